/*
 * Checks the shop detail screen and the map and scanner screens around it against the test
 * backend. Whether the Baidu map host shows depends on the SIM country set by inChina(), and
 * collecting depends on the login written by login(). open() builds ShopInfoActivity for a shop id
 * and settles so the detail request has answered. The map tests read markers from the map's
 * overlay list, and the scanner test drives the camera permission and the activity's lifecycle by
 * hand.
 */
package com.soltelor.looking.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.view.View;

import com.baidu.mapapi.map.Marker;
import com.soltelor.looking.BackendTest;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.GoogleMap1Activity;
import com.soltelor.looking.activity.GoogleMapActivity;
import com.soltelor.looking.activity.LoginActivity;
import com.soltelor.looking.activity.ScanQRCodeActivity;
import com.soltelor.looking.activity.ShopInfoActivity;
import com.soltelor.looking.bean.ShopBean;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.SPUtils;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.CaptureManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** ShopInfoActivity, the two map screens and the QR scanner. */
public class ShopInfoTest extends BackendTest {
    /**
     * The Robolectric application, used for system services, preferences, strings and started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** ActivityMethod.isCN: the SIM's country "cn" picks the Baidu map. */
    private void inChina() {
        // Sets the shadow telephony manager's SIM country; tests that skip this call get the
        // Google map.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("cn");
    }

    /**
     * Marks the app as logged in and uses the user number as the token. Collecting then adds that
     * number to the shop's favorites.
     */
    private void login(String perNo) {
        SPUtils.put(app, "isLogin", true);
        FinalDate.TOKEN = perNo;
    }

    /**
     * The shop id travels as a string extra named id. settle lets the detail request answer before
     * any fields are read.
     */
    private ShopInfoActivity open(String id) throws InterruptedException {
        ShopInfoActivity activity = Robolectric.buildActivity(ShopInfoActivity.class,
                new Intent(app, ShopInfoActivity.class).putExtra("id", id)).setup().get();
        settle();
        return activity;
    }

    /**
     * Overlays keep the order they were added in, so index 0 is the first marker placed.
     */
    private static Marker marker(com.baidu.mapapi.map.BaiduMap map, int i) {
        return (Marker) map.overlays.get(i);
    }

    @Test
    public void detailOnTheBaiduMapAndCollect() throws InterruptedException {
        inChina();
        login("1002");
        ShopInfoActivity activity = open("1");

        assertEquals("Looking 柏林旗舰店", activity.tvShopName.getText().toString());
        assertEquals("+49 30 1234567", activity.tvPhone.getText().toString());
        // There are seven opening-hour rows, one per weekday, and row 6 is Sunday with its hours.
        assertEquals(7, activity.shopTimeAdapter.getItemCount());
        View sunday = row(activity.rvTime, 6);
        assertEquals(app.getString(R.string.sunday), text(sunday, R.id.tv_week));
        assertEquals("12:00-18:00", text(sunday, R.id.tv_time));
        // Within China the Baidu host is visible and the Google one is gone. The shop's marker
        // sits at its coordinates under its name, and the camera is centred there at zoom 18.
        assertEquals(View.VISIBLE, activity.rlAmap.getVisibility());
        assertEquals(View.GONE, activity.rlGoogleMap.getVisibility());
        Marker marker = marker(activity.map, 0);
        assertEquals(52.5036, marker.getPosition().latitude, 1e-9);
        assertEquals(13.3327, marker.getPosition().longitude, 1e-9);
        assertEquals("Looking 柏林旗舰店", marker.getTitle());
        assertEquals(18f, activity.map.getMapStatus().zoom, 0);
        assertEquals(52.5036, activity.map.getMapStatus().target.latitude, 1e-9);

        // Collecting flips isCollected from 0 to 1, toasts, and adds 1002 to the shop's favorites
        // in the backend. A freshly opened screen reads 1 back, so the state is held by the
        // backend.
        assertEquals("0", activity.isCollected);
        activity.ivCollect.performClick();
        settle();
        assertEquals("1", activity.isCollected);
        assertEquals(app.getString(R.string.collected), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.find("shops", "id", "1").getJSONArray("favorites").contains("1002"));
        assertEquals("1", open("1").isCollected);
    }

    @Test
    public void collectingAsksToLogIn() throws InterruptedException {
        inChina();
        // With no login, collecting toasts the login prompt, opens LoginActivity and leaves the
        // favorites at their one entry.
        ShopInfoActivity activity = open("1");
        activity.ivCollect.performClick();
        settle();
        assertEquals(app.getString(R.string.pleaselogin), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, backend.find("shops", "id", "1").getJSONArray("favorites").size());
    }

    @Test
    public void unknownShop() throws InterruptedException {
        // An unknown id gets the backend's error text as a toast.
        open("99");
        assertEquals("store not found", ShadowToast.getTextOfLatestToast());
    }

    /** Outside China the Google map is shown and asked for; the map host is absent, the detail still shows. */
    @Test
    public void outsideChinaTheGoogleMap() throws InterruptedException {
        // Without inChina() the Google host shows and map stays null, but the address still fills
        // in.
        ShopInfoActivity activity = open("1");
        assertEquals(View.GONE, activity.rlAmap.getVisibility());
        assertEquals(View.VISIBLE, activity.rlGoogleMap.getVisibility());
        assertNull(activity.map);
        assertEquals("Kurfürstendamm 21, Berlin", activity.tvAddress.getText().toString());
    }

    /** "查看地图" opens GoogleMapActivity on the shop's "lat,lng", which puts its marker there. */
    @Test
    public void theShopOnTheMap() throws InterruptedException {
        inChina();
        ShopInfoActivity activity = open("2");
        // The map link passes the latitude and longitude joined by a comma in LatLons.
        // GoogleMapActivity places the named marker there and centres on it.
        activity.findViewById(R.id.tv_map).performClick();
        settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("52.5219,13.4132", intent.getStringExtra("LatLons"));

        GoogleMapActivity map = Robolectric.buildActivity(GoogleMapActivity.class, intent).setup().get();
        Marker marker = marker(map.aMap, 0);
        assertEquals(52.5219, marker.getPosition().latitude, 1e-9);
        assertEquals(13.4132, marker.getPosition().longitude, 1e-9);
        assertEquals("Looking 米特综合店", marker.getTitle());
        assertEquals(13.4132, map.aMap.getMapStatus().target.longitude, 1e-9);
    }

    /** A good's shops (as GoodsInfoActivity passes them) as markers; the camera ends on the last. */
    @Test
    public void shopsOnTheMap() throws InterruptedException {
        inChina();
        // Each shop gets a name and string coordinates and goes in the name extra.
        ArrayList<ShopBean.Shop> shops = new ArrayList<>();
        for (String[] s : new String[][]{{"Looking 柏林旗舰店", "52.5036", "13.3327"}, {"Looking 慕尼黑店", "48.1374", "11.5755"}}) {
            ShopBean.Shop shop = new ShopBean.Shop();
            shop.setStorename(s[0]);
            shop.setLat(s[1]);
            shop.setLng(s[2]);
            shops.add(shop);
        }
        GoogleMap1Activity map = Robolectric.buildActivity(GoogleMap1Activity.class,
                new Intent(app, GoogleMap1Activity.class).putParcelableArrayListExtra("name", shops)).setup().get();
        // There is one marker per shop, and the camera is centred on the Munich one, which was
        // added last.
        assertEquals(2, map.aMap.overlays.size());
        assertEquals("Looking 慕尼黑店", marker(map.aMap, 1).getTitle());
        assertEquals(48.1374, map.aMap.getMapStatus().target.latitude, 1e-9);
        // The back button finishes the map screen.
        map.findViewById(R.id.bigmap_reback).performClick();
        settle();
        assertTrue(map.isFinishing());
    }

    /** Opened by its intent, the scanner asks for the camera, then starts it on resume and stops it on pause. */
    @Test
    public void scannerUpToTheCamera() {
        ActivityController<ScanQRCodeActivity> controller = Robolectric.buildActivity(ScanQRCodeActivity.class,
                new Intent(app, ScanQRCodeActivity.class)).setup();
        ScanQRCodeActivity activity = controller.get();
        // Setup asks for the camera permission and leaves the camera closed until it is granted.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        CameraPreview preview = activity.bv_barcode.getBarcodeView();
        assertTrue(preview.isCameraClosed());

        // The permission is granted in the shadow first, and then the result is delivered with
        // CaptureManager's request code, after which the camera is open.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(CaptureManager.getCameraPermissionReqCode(),
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(preview.isCameraClosed());
        // Pausing releases the camera instance.
        controller.pause();
        assertTrue(preview.getCameraInstance() == null);
    }
}
