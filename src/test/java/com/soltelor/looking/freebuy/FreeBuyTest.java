/*
 * Tests the free-buy flow against a backend whose tables ("freebuys", "addresses") are read and
 * edited directly, so assertions check both the screen and the stored row. @Before acts as user
 * 1001 and sets "first_free" to false; two tests set it back to true to get the first-visit offer.
 * The tests cover the hall and own lists, deletion, and creating a request with a picture. They
 * also cover the detail screen by status, receipt confirmation and Alipay payment. pay() is shared
 * by the two payment tests, and their outcome depends on whether PayTask.payNextOrder() was called
 * first.
 */
package com.soltelor.looking.freebuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltelor.looking.BackendTest;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.FreeBuyActivity;
import com.soltelor.looking.activity.FreeBuyAddActivity;
import com.soltelor.looking.activity.FreeBuyChooseBrandActivity;
import com.soltelor.looking.activity.FreeBuyCountryActivity;
import com.soltelor.looking.activity.FreeBuyDetailActivity;
import com.soltelor.looking.activity.FreeBuyPayActivity;
import com.soltelor.looking.activity.SuccessActivity;
import com.soltelor.looking.bean.AddressBean;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Free buy: the hall and the user's requests, a new request, its detail, confirming and paying. */
public class FreeBuyTest extends BackendTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        // Every test acts as user 1001; with "first_free" false the offer popup is not expected
        // unless a test sets it to true.
        FinalDate.TOKEN = "1001";
        SPUtils.put(app, "first_free", false);
    }

    /**
     * Looks up a "freebuys" row by numeric id and yields null once the row is gone, as after a
     * delete.
     */
    private JSONObject request(int id) {
        return backend.find("freebuys", "id", id);
    }

    @Test
    public void hallListsEveryonesRequestsAndMineOnlyMine() throws InterruptedException {
        FreeBuyActivity activity = open(FreeBuyActivity.class, new Intent(app, FreeBuyActivity.class));
        // The hall shows all five seeded requests, while the own tab, read after settle(), shows
        // four, so the seed holds requests of another user.
        assertEquals(5, activity.fbFragment.orderAdapter.getItemCount());
        assertEquals("徒步靴", text(row(activity.fbFragment.rvFreeBuy, 0), R.id.tv_name));

        activity.tvMyFb.performClick();
        settle();
        assertTrue(activity.myFbFragment.isVisible() && activity.fbFragment.isHidden());
        assertEquals(4, activity.myFbFragment.orderAdapter.getItemCount());
        assertEquals(app.getString(R.string.fbstatus6), text(row(activity.myFbFragment.rvFreeBuy, 0), R.id.tv_status));
    }

    @Test
    public void firstVisitOffersToAsk() throws InterruptedException {
        SPUtils.put(app, "first_free", true);
        FreeBuyActivity activity = open(FreeBuyActivity.class, new Intent(app, FreeBuyActivity.class));
        // The offer is the latest popup window; asking opens the brand chooser and stores
        // "first_free" as false so the offer does not return.
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.tv_add).performClick();
        assertEquals(FreeBuyChooseBrandActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse((Boolean) SPUtils.get(app, "first_free", true));
    }

    @Test
    public void notNowClosesTheOfferForGood() throws InterruptedException {
        SPUtils.put(app, "first_free", true);
        open(FreeBuyActivity.class, new Intent(app, FreeBuyActivity.class));
        PopupWindow offer = shadowOf(app).getLatestPopupWindow();
        offer.getContentView().findViewById(R.id.tv_noadd).performClick();
        // Declining closes the popup and also stores "first_free" as false.
        assertFalse(offer.isShowing());
        assertFalse((Boolean) SPUtils.get(app, "first_free", true));
    }

    @Test
    public void deletingMyRequestDropsItFromTheList() throws InterruptedException {
        FreeBuyActivity activity = open(FreeBuyActivity.class, new Intent(app, FreeBuyActivity.class));
        activity.tvMyFb.performClick();
        settle();
        // Row 3 of the own list holds request 1; the confirmation dialog must be accepted before
        // the row leaves the table.
        row(activity.myFbFragment.rvFreeBuy, 3).findViewById(R.id.tv_delele).performClick();
        sayYes();
        assertEquals(null, request(1));
        assertEquals(3, activity.myFbFragment.orderAdapter.getItemCount());
    }

    @Test
    public void aNewRequestIsSentWithItsPicturesAndShowsInMyList() throws Exception {
        // The second type, "箱包配饰", is saved on the request as typeid "2".
        FreeBuyChooseBrandActivity types = open(FreeBuyChooseBrandActivity.class, new Intent(app, FreeBuyChooseBrandActivity.class));
        assertEquals("箱包配饰", text(row(types.rvBrand, 1), R.id.tv_name));
        row(types.rvBrand, 1).performClick();
        FreeBuyAddActivity form = next(types, FreeBuyAddActivity.class);

        // The country chooser is opened on its own, and its result Intent is handed to the form by
        // hand; row 13 yields "德国".
        FreeBuyCountryActivity countries = open(FreeBuyCountryActivity.class, new Intent(app, FreeBuyCountryActivity.class));
        row(countries.rvCountry, 13).performClick();
        form.onActivityResult(FreeBuyAddActivity.CHOOSECOUNTRY, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        form.etName.setText("双肩包");
        form.etBrand.setText("Fjällräven");
        form.etColor.setText("绿色");
        form.etNum.setText("1");
        form.etRemark.setText("经典款");
        // Address 1 is read from the backend, turned into AddressBean.Address and passed as the
        // "address" extra.
        form.onActivityResult(FreeBuyAddActivity.CHOOSEADDRESS, Activity.RESULT_OK, new Intent().putExtra("address",
                JSON.parseObject(backend.find("addresses", "id", "1").toJSONString(), AddressBean.Address.class)));
        // Request code 188 carries the picker answer built by picked(), so the saved request holds
        // one image.
        form.onActivityResult(188, Activity.RESULT_OK, picked(form));
        form.findViewById(R.id.tv_add).performClick();
        settle();

        // The new request is expected at id 6, after the five seeded rows.
        JSONObject made = request(6);
        assertEquals("2", made.getString("typeid"));
        assertEquals("德国", made.getString("country"));
        assertEquals(1, made.getJSONArray("images").size());
        assertTrue(form.isFinishing());
        FreeBuyActivity list = open(FreeBuyActivity.class, new Intent(app, FreeBuyActivity.class));
        list.tvMyFb.performClick();
        settle();
        assertEquals("双肩包", text(row(list.myFbFragment.rvFreeBuy, 0), R.id.tv_name));
    }

    /** What the picture picker answers after one picture was picked. */
    public static Intent picked(Activity activity) throws Exception {
        // Writes three bytes so the path names a real file, wraps it in a single LocalMedia and
        // lets PictureSelector build the result Intent.
        File file = File.createTempFile("picked", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    @Test
    public void aRequestNeedsPicturesAndAnAddressOfTheUser() throws Exception {
        // The form is opened with only the "id" extra and a name; with no picture the send is
        // refused with the inputfbimg text.
        FreeBuyAddActivity form = open(FreeBuyAddActivity.class, new Intent(app, FreeBuyAddActivity.class).putExtra("id", "1"));
        form.etName.setText("双肩包");
        form.findViewById(R.id.tv_add).performClick();
        settle();
        assertEquals(app.getString(R.string.inputfbimg), ShadowToast.getTextOfLatestToast());

        form.onActivityResult(188, Activity.RESULT_OK, picked(form));
        form.etBrand.setText("Fjällräven");
        form.etColor.setText("绿色");
        form.etNum.setText("1");
        form.etRemark.setText("经典款");
        // Address 3 is not accepted: the refusal toast appears and the table keeps its five rows.
        form.addressId = "3";
        form.findViewById(R.id.tv_add).performClick();
        settle();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(5, backend.table("freebuys").size());
    }

    @Test
    public void aFoundRequestShowsItsPhotosAndOpensPayment() throws InterruptedException {
        // Status 3 with one photo shows the picture list and the pay button, and the button passes
        // oid "2" to FreeBuyPayActivity.
        FreeBuyDetailActivity detail = open(FreeBuyDetailActivity.class, new Intent(app, FreeBuyDetailActivity.class).putExtra("oid", "2").putExtra("status", 3));
        assertEquals(View.VISIBLE, detail.rvPic.getVisibility());
        assertEquals(1, detail.rvPic.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.tvPay.getVisibility());
        detail.tvPay.performClick();
        assertEquals("2", next(detail, FreeBuyPayActivity.class).oid);
    }

    @Test
    public void anotherUsersRequestFromTheHallCannotBePaidHere() throws InterruptedException {
        // Opened from the hall ("from" 2) for request 5, the found section shows but the pay
        // button does not.
        FreeBuyDetailActivity detail = open(FreeBuyDetailActivity.class, new Intent(app, FreeBuyDetailActivity.class).putExtra("oid", "5").putExtra("from", 2));
        assertEquals(View.VISIBLE, detail.llFind.getVisibility());
        assertEquals(View.GONE, detail.tvPay.getVisibility());
    }

    @Test
    public void confirmingReceiptFinishesTheRequest() throws InterruptedException {
        // With status 5 the same tvPay button confirms receipt; after the dialog the row is at
        // status 6 and the finished section replaces the button.
        FreeBuyDetailActivity detail = open(FreeBuyDetailActivity.class, new Intent(app, FreeBuyDetailActivity.class).putExtra("oid", "3").putExtra("status", 5));
        detail.tvPay.performClick();
        sayYes();
        assertEquals(6, request(3).getIntValue("status"));
        assertEquals(View.VISIBLE, detail.llFinished.getVisibility());
        assertEquals(View.GONE, detail.tvPay.getVisibility());
    }

    @Test
    public void confirmingBeforeTheGoodsAreSentIsRefused() throws InterruptedException {
        // The stored row is set back to 4 while the Intent still says 5, so the screen offers
        // confirmation and the backend's refusal is what the test sees; the row stays at 4.
        request(3).put("status", 4);
        FreeBuyDetailActivity detail = open(FreeBuyDetailActivity.class, new Intent(app, FreeBuyDetailActivity.class).putExtra("oid", "3").putExtra("status", 5));
        detail.click(detail.tvPay);
        sayYes();
        assertEquals("订单状态不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(4, request(3).getIntValue("status"));
    }

    /** Pays request 2 with Alipay and waits for the pay result's screen. */
    private Intent pay() throws InterruptedException {
        // Request 2 totals ￥2040.00; tv_sure starts the payment.
        FreeBuyPayActivity pay = open(FreeBuyPayActivity.class, new Intent(app, FreeBuyPayActivity.class).putExtra("oid", "2"));
        assertEquals("￥2040.00", pay.tvAllPrice.getText().toString());
        pay.findViewById(R.id.tv_sure).performClick();
        Intent result = null;
        // A single settle() may not be enough for the next activity to start, so it is polled for
        // up to 200 rounds; if it is still null, the check below throws.
        for (int i = 0; i < 200 && result == null; i++) {
            settle();
            result = shadowOf(pay).getNextStartedActivity();
        }
        assertEquals(SuccessActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    @Test
    public void anUnpaidPaymentLeavesTheRequestToBePaid() throws InterruptedException {
        // Without payNextOrder() the success screen gets type 2 and request 2 stays at status 3.
        assertEquals(2, pay().getIntExtra("type", 0));
        assertEquals(3, request(2).getIntValue("status"));
    }

    @Test
    public void aPaidPaymentMarksTheRequestPaid() throws InterruptedException {
        // With PayTask.payNextOrder() called first, the success screen gets type 1 and the request
        // moves to status 4.
        PayTask.payNextOrder();
        assertEquals(1, pay().getIntExtra("type", 0));
        assertEquals(4, request(2).getIntValue("status"));
    }
}
