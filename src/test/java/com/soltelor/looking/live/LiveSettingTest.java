/*
 * Tests an anchor's room setup, room goods, own page and application through the zhibo screens,
 * checking each step against backend room rows read with room(). The first test walks the place
 * chooser through continent, country and city screens and expects all three to finish while the
 * setting screen shows the joined place. Its cover comes from a picker result with code 188 before
 * the live screen starts with the room id. Other tests cover refusals when the cover, place,
 * chosen goods or application fields are missing, and user 1002 managing room 1's goods and
 * records.
 */
package com.soltelor.looking.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.zhibo.MyZhiBoActivity;
import com.soltelor.looking.activity.zhibo.TxLiveOnLineActivity;
import com.soltelor.looking.activity.zhibo.ZhiBoApplyActivity;
import com.soltelor.looking.activity.zhibo.ZhiBoAreaSettingActivity;
import com.soltelor.looking.activity.zhibo.ZhiBoBrandActivity;
import com.soltelor.looking.activity.zhibo.ZhiBoCitySettingActivity;
import com.soltelor.looking.activity.zhibo.ZhiBoCountrySettingActivity;
import com.soltelor.looking.activity.zhibo.ZhiBoGoodsAddActivity;
import com.soltelor.looking.activity.zhibo.ZhiBoGoodsSettingActivity;
import com.soltelor.looking.activity.zhibo.ZhiBoOnApplyActivity;
import com.soltelor.looking.activity.zhibo.ZhiBoSettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** An anchor's settings: the room's cover, title, place and goods, and the application. */
public class LiveSettingTest extends LiveTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void setsUpTheRoomAndBeginsTheShow() throws Exception {
        // User 1001's settings land in room 2, whose place, title and cover the assertions read.
        logIn("1001");
        ZhiBoSettingActivity setting = open(ZhiBoSettingActivity.class);
        // "请选择>" is the text shown while no place is set.
        assertEquals("请选择>", setting.tvCountry.getText().toString());

        click(setting.findViewById(R.id.ll_country));
        ZhiBoAreaSettingActivity areas = next(setting, ZhiBoAreaSettingActivity.class);
        click(row(areas.rvArea, 0));
        ZhiBoCountrySettingActivity countries = next(areas, ZhiBoCountrySettingActivity.class);
        assertEquals("德国", text(row(countries.rvArea, 0), R.id.tv_name));
        click(row(countries.rvArea, 0));
        ZhiBoCitySettingActivity cities = next(countries, ZhiBoCitySettingActivity.class);
        // Choosing row 1 stores cityid 112 in continent 1 at once, shows "设置成功" and finishes all
        // three chooser screens.
        click(row(cities.rvArea, 1));
        assertEquals("设置成功", toast());
        assertEquals(112, room("2").getIntValue("cityid"));
        assertEquals(1, room("2").getIntValue("continentid"));
        assertTrue(cities.isFinishing() && countries.isFinishing() && areas.isFinishing());
        assertEquals("欧洲,德国,慕尼黑>", setting.tvCountry.getText().toString());

        // A real three-byte file is written so the picker result has a path that exists for the
        // upload.
        File picture = File.createTempFile("cover", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        setting.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        settle();
        setting.etTitle.setText("慕尼黑的秋装");
        click(setting.findViewById(R.id.tv_begin));
        assertEquals("慕尼黑的秋装", room("2").getString("anchorTitle"));
        // The stored cover must be a URL under live/upload with a numeric file name, and the live
        // screen gets room 2 as the int extra "id".
        assertTrue(room("2").getString("anchorCover").matches("https://img.shop.example/live/upload/\\d+\\.jpg"));
        Intent started = shadowOf(setting).getNextStartedActivity();
        assertEquals(TxLiveOnLineActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("id", 0));
    }

    @Test
    public void aShowNeedsACoverATitleAndAPlace() throws InterruptedException {
        logIn("1001");
        ZhiBoSettingActivity setting = open(ZhiBoSettingActivity.class);
        setting.etTitle.setText("慕尼黑的秋装");
        // Checks run in order, cover first and then place, and while one fails the title is not
        // saved, so anchorTitle stays empty.
        click(setting.findViewById(R.id.tv_begin));
        assertEquals("请上传封面图片", toast());
        // imgUrl is set directly to pass the cover check without an upload.
        setting.imgUrl = "https://img.shop.example/live/cover.png";
        click(setting.findViewById(R.id.tv_begin));
        assertEquals("请选择所在地", toast());
        assertEquals("", room("2").getString("anchorTitle"));
    }

    @Test
    public void aCityOfAnotherContinentIsRefused() throws InterruptedException {
        logIn("1001");
        // Picking row 0 under these extras is refused with "所在地有误", and room 2's cityid stays 0.
        ZhiBoCitySettingActivity cities = open(ZhiBoCitySettingActivity.class, new Intent(app, ZhiBoCitySettingActivity.class)
                .putExtra("id", "11").putExtra("areaid", "2").putExtra("aid", "2").putExtra("name", "德国"));
        click(row(cities.rvArea, 0));
        assertEquals("所在地有误", toast());
        assertEquals(0, room("2").getIntValue("cityid"));
    }

    @Test
    public void addsGoodsToTheRoomAndTakesThemOff() throws InterruptedException {
        logIn("1002");
        ZhiBoGoodsSettingActivity goods = open(ZhiBoGoodsSettingActivity.class,
                new Intent(app, ZhiBoGoodsSettingActivity.class).putExtra("aid", "1"));
        // Room 1 starts with goods "1,2" in anchorGoods, and adding appends the chosen id after
        // them.
        assertEquals(2, goods.mList.size());
        click(goods.findViewById(R.id.tv_add));
        ZhiBoBrandActivity brands = next(goods, ZhiBoBrandActivity.class);
        assertEquals("Boss", text(row(brands.rvBrand, 2), R.id.tv_name));
        click(row(brands.rvBrand, 2));
        ZhiBoGoodsAddActivity add = next(brands, ZhiBoGoodsAddActivity.class);
        View first = row(add.rvGoods, 0);
        click(first.findViewById(R.id.cb_choose));
        // The id is read from the list after ticking its first row, to build the expected
        // "1,2,<id>".
        String id = add.mList.get(0).getId() + "";
        click(add.findViewById(R.id.tv_add));
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        assertEquals("1,2," + id, room("1").getString("anchorGoods"));
        assertEquals("Boss", goods.mList.get(2).getBrandname());

        // Goods are grouped by brand, each brand row holding its own RecyclerView; deleting the
        // first line after the dialog turns "1,2,<id>" into "2,<id>".
        View brand = row(goods.rvBrand, 0);
        View line = row((RecyclerView) brand.findViewById(R.id.rv_goods), 0);
        assertEquals("删除", text(line, R.id.tv_delete));
        click(line.findViewById(R.id.tv_delete));
        sayYes();
        assertEquals("2," + id, room("1").getString("anchorGoods"));
        assertEquals(2, goods.mList.size());
    }

    @Test
    public void addingNeedsAChosenGoods() throws InterruptedException {
        logIn("1002");
        ZhiBoGoodsAddActivity add = open(ZhiBoGoodsAddActivity.class, new Intent(app, ZhiBoGoodsAddActivity.class)
                .putExtra("brandId", "3").putExtra("title", "Boss").putExtra("aid", "1"));
        // With nothing ticked the add is refused and anchorGoods stays "1,2".
        click(add.findViewById(R.id.tv_add));
        assertEquals("未选择商品", toast());
        assertEquals("1,2", room("1").getString("anchorGoods"));
    }

    @Test
    public void managesTheOwnPage() throws InterruptedException {
        logIn("1002");
        // "type" 1 opens the user's own page, where the start area and the delete buttons are
        // visible.
        MyZhiBoActivity page = open(MyZhiBoActivity.class, new Intent(app, MyZhiBoActivity.class).putExtra("type", 1));
        assertEquals("我的直播", page.topbar.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, page.rlBegin.getVisibility());
        assertEquals(View.VISIBLE, row(page.dynamicFragment.rvVideo, 0).findViewById(R.id.tv_delete).getVisibility());
        click(page.findViewById(R.id.ll_goods));
        assertEquals(View.VISIBLE, page.tvAdd.getVisibility());
        View brand = row(page.goodsFragment.rvBrand, 0);
        click(row((RecyclerView) brand.findViewById(R.id.rv_goods), 0).findViewById(R.id.tv_delete));
        sayYes();
        assertEquals("2", room("1").getString("anchorGoods"));

        // Deleting the first record on the live tab removes record 1 from the table and hides
        // llBackLook.
        click(page.findViewById(R.id.ll_zhibo));
        click(row(page.dynamicFragment.rvVideo, 0).findViewById(R.id.tv_delete));
        sayYes();
        assertEquals(null, backend.find("records", "id", "1"));
        assertEquals(View.GONE, page.dynamicFragment.llBackLook.getVisibility());
    }

    @Test
    public void appliesAgainAfterARefusal() throws InterruptedException {
        logIn("1001");
        // Status 2 shows the refused text; the first submit lacks the mail box and is refused.
        ZhiBoOnApplyActivity refused = open(ZhiBoOnApplyActivity.class, new Intent(app, ZhiBoOnApplyActivity.class).putExtra("status", 2));
        assertEquals("审核未通过！", refused.tvStatus.getText().toString());
        click(refused.tvApply);
        ZhiBoApplyActivity form = next(refused, ZhiBoApplyActivity.class);
        form.etName.setText("李娜");
        form.etIdcard.setText("110101199001011234");
        click(form.findViewById(R.id.tv_apply));
        assertEquals("请完善申请信息", toast());
        form.etMailbox.setText("lina@mail.example");
        click(form.findViewById(R.id.tv_apply));
        // A complete form sets room 2's authenticationStatus to 1 and opens the status screen
        // showing the application as submitted.
        assertEquals(1, room("2").getIntValue("authenticationStatus"));
        ZhiBoOnApplyActivity applied = next(form, ZhiBoOnApplyActivity.class);
        assertEquals("申请已提交！", applied.tvStatus.getText().toString());
    }
}
