/*
 * Covers the settings screen's update check and its entries, the language choice restarting home,
 * the country list returning an area code, and the merchant application. The update check reads a
 * version entry that the tests replace in the backend. List rows are tapped through a click
 * overload that lays the RecyclerView out first. Merchant tests feed a picked image to the
 * activity through onActivityResult, then submit and look at the backend's merchants table.
 */
package com.soltelor.looking.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.AboutUsActivity;
import com.soltelor.looking.activity.ChooseLanguageActivity;
import com.soltelor.looking.activity.CountryActivity;
import com.soltelor.looking.activity.HomeActivity;
import com.soltelor.looking.activity.MerchantInActivity;
import com.soltelor.looking.activity.MerchantInFinishedActivity;
import com.soltelor.looking.activity.PrivateContentActivity;
import com.soltelor.looking.activity.RegisterActivity;
import com.soltelor.looking.activity.SettingActivity;
import com.soltelor.looking.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

/** Settings (version, privacy, about), the language, the country list and applying as a merchant. */
public class SettingTest extends AccountTest {
    /**
     * Replaces the backend's version entry with this number and a download url; the tests use 2 to
     * offer an update and 1 to find none.
     */
    static void version(int version) {
        JSONObject v = new JSONObject();
        v.put("version", version);
        v.put("url", "https://api.shop.example/app/apk");
        backend.db.put("version", v);
    }

    /**
     * findViewHolderForAdapterPosition finds only rows that have been laid out, so the list is
     * measured and laid out at 1000 by 3000 first. A position that doesn't fit would give null and
     * fail here.
     */
    static void click(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void newerVersionIsMarkedAndOffered() throws Exception {
        version(2);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settle();
        assertEquals(View.VISIBLE, setting.ivAboutIcon.getVisibility());
        click(setting.findViewById(R.id.rl_update12));
        settle();
        // A newer version is offered in a dialog whose message is the havenewcode string.
        assertEquals(setting.getString(R.string.havenewcode), ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        click(setting.findViewById(R.id.tv_serct));
        assertEquals(PrivateContentActivity.class.getName(), next(setting).getComponent().getClassName());
        click(setting.findViewById(R.id.tv_mine_about));
        assertEquals(AboutUsActivity.class.getName(), next(setting).getComponent().getClassName());
    }

    @Test
    public void currentVersionSaysSo() throws Exception {
        version(1);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settle();
        assertEquals(View.GONE, setting.ivAboutIcon.getVisibility());
        click(setting.findViewById(R.id.rl_update12));
        settle();
        assertEquals("当前已是最新版本", toast());
    }

    @Test
    public void germanChosenRestartsHomeInGerman() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "language", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        ChooseLanguageActivity choose = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        click(choose.rvLanguage, 1);
        // Worked: row 1 is tapped and 2 is stored, replacing the 1 set before home was built.
        assertEquals(2, SPUtils.get(choose, "language", 0));
        // Choosing a language finishes the running home and starts a new one; that one, built from
        // the restart intent, reads German strings.
        assertTrue(home.isFinishing());
        Intent restart = next(choose);
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        HomeActivity german = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        assertEquals("Abmelden", german.getString(R.string.mine_loginout));
    }

    @Test
    public void chosenCountrySetsTheAreaCode() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register.ivCountry);
        Intent pick = next(register);
        CountryActivity country = Robolectric.buildActivity(CountryActivity.class, pick).setup().get();
        settle();
        click(country.rvCountry, 2);
        // Row 2 leaves the list open, while row 0 finishes it with RESULT_OK.
        assertTrue(!country.isFinishing());
        click(country.rvCountry, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(country).getResultCode());
        // The country screen's result is handed to the register screen by hand through
        // receiveResult. The screen then shows "+86", while areaCode keeps "86" without the plus.
        shadowOf(register).receiveResult(pick, Activity.RESULT_OK, shadowOf(country).getResultIntent());
        assertEquals("+86", register.tvPhonePlace.getText().toString());
        assertEquals("86", register.areaCode);
    }

    /**
     * Logs in as 1001 and, if asked, writes an empty licence.jpg to the cache and passes it as a
     * LocalMedia pick under request code 188. Accepting the pick hides llPic. Then it types the
     * phone, submits and settles.
     */
    MerchantInActivity apply(String phone, boolean withImage) throws Exception {
        logIn("1001");
        MerchantInActivity merchant = Robolectric.buildActivity(MerchantInActivity.class).setup().get();
        if (withImage) {
            File img = new File(merchant.getCacheDir(), "licence.jpg");
            new java.io.FileOutputStream(img).close();
            LocalMedia media = new LocalMedia();
            media.setPath(img.getPath());
            ArrayList<LocalMedia> images = new ArrayList<>();
            images.add(media);
            merchant.onActivityResult(188, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, images));
            assertEquals(View.GONE, merchant.llPic.getVisibility());
        }
        merchant.etPhone.setText(phone);
        click(merchant.findViewById(R.id.tv_submit));
        settle();
        return merchant;
    }

    @Test
    public void appliesAsMerchantWithImage() throws Exception {
        MerchantInActivity merchant = apply("13800000001", true);
        JSONObject row = backend.table("merchants").getJSONObject(0);
        assertEquals("1001", row.getString("userId"));
        // The merchants row keeps the image's file name, not its full path.
        assertEquals("licence.jpg", row.getString("img"));
        assertEquals(MerchantInFinishedActivity.class.getName(), next(merchant).getComponent().getClassName());
        // The finished screen is only built, to check that its setup runs.
        Robolectric.buildActivity(MerchantInFinishedActivity.class).setup();
    }

    @Test
    public void applicationWithoutImageIsRefused() throws Exception {
        MerchantInActivity merchant = apply("13800000001", false);
        assertEquals("请上传营业执照", toast());
        // Without an image the server refuses, no merchants row is made and the form stays open.
        assertTrue(backend.table("merchants").isEmpty());
        assertTrue(!merchant.isFinishing());
    }
}
