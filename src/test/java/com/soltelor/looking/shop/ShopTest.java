/*
 * Checks the shop list for Berlin, opened through CityActivity, against the test backend. It
 * covers the city's shops, the distance to each once the user's place is known, the search box,
 * the shop-type popup and paging. LocationService writes the user's place into FinalDate's static
 * fields, so it outlives a test unless the @After step puts the start values back.
 * pagingAndFailures also swaps the server property and a backend route and restores each in a
 * finally block.
 */
package com.soltelor.looking.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.alibaba.fastjson.JSONObject;
import com.soltelor.looking.BackendTest;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.CityActivity;
import com.soltelor.looking.activity.ShopActivity;
import com.soltelor.looking.activity.ShopInfoActivity;
import com.soltelor.looking.service.LocationService;
import com.soltelor.looking.utils.FinalDate;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** ShopActivity: a city's shops, their distance from the user, the filters, paging. */
public class ShopTest extends BackendTest {
    /**
     * The Robolectric application, for permissions, system services and strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Where the user is, as the app starts: not known until LocationService runs. */
    private static final String[] START = {FinalDate.LATITUDE, FinalDate.LONGITUDW};

    /**
     * Static fields are shared by every test in the run, so the place written by LocationService
     * is put back after each test. A later test then sees no known place, as shopTypes expects.
     */
    @After
    public void forgetWhereTheUserIs() {
        FinalDate.LATITUDE = START[0];
        FinalDate.LONGITUDW = START[1];
    }

    /** Berlin, the first city in CityActivity, opens its shops. */
    private ShopActivity open() throws InterruptedException {
        // Row 0 of the city list is Berlin, city id 1, and its click starts ShopActivity with that
        // id.
        CityActivity cities = Robolectric.buildActivity(CityActivity.class).setup().get();
        settle();
        row(cities.rvCity, 0).performClick();
        Intent intent = shadowOf(cities).getNextStartedActivity();
        assertEquals("1", intent.getStringExtra("id"));
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void cityShopsNearTheUser() throws InterruptedException {
        // Location permission and a last known GPS fix at 52.52, 13.405 are set up before the
        // screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.405);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ShopActivity activity = open();

        // Berlin starts with two shops. The screen starts LocationService, but Robolectric does
        // not run it, so the test creates the service, which writes the fix into FinalDate.
        assertEquals(2, activity.mAdapter.getItemCount());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(LocationService.class, service).create();
        assertEquals("52.52", FinalDate.LATITUDE);

        // Searching for the Mitte shop's name and pressing done leaves one row.
        activity.etSearch.setText("米特");
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        assertEquals(1, activity.mAdapter.getItemCount());
        View row = row(activity.rvShop, 0);
        assertEquals("Looking 米特综合店", text(row, R.id.tv_name));
        // 52.52,13.405 to 52.5219,13.4132 is about 594 m.
        String distance = text(row, R.id.tv_distance);
        assertTrue(distance, distance.startsWith(app.getString(R.string.distancetome)) && distance.endsWith("M"));
        // Keeps only digits, dots and commas and reads a comma as the decimal point, so the check
        // holds whether the locale writes 594,3 or 594.3. The 550 to 650 m range allows for
        // rounding and for the distance formula.
        double metres = Double.parseDouble(distance.replaceAll("[^0-9.,]", "").replace(',', '.'));
        assertTrue(distance, metres > 550 && metres < 650);

        // Clicking the row opens the shop detail with shop id 2.
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
    }

    /** The classification popup: "all", then the server's shop types; choosing one reloads the city's shops of it. */
    @Test
    public void shopTypes() throws InterruptedException {
        ShopActivity activity = open();
        // Where the user is isn't known yet: no distance.
        assertEquals("", text(row(activity.rvShop, 0), R.id.tv_distance));
        // Opening the classification popup sets isShow. Row 0 is the all option placed before the
        // server's types, and row 2 is the bags-and-shoes type.
        activity.findViewById(R.id.ll_classification).performClick();
        settle();
        assertTrue(activity.isShow);
        RecyclerView options = activity.mPopWindow.getContentView().findViewById(R.id.rv_sort);
        assertEquals(app.getString(R.string.all), text(row(options, 0), R.id.tv_name));
        View bags = row(options, 2);
        assertEquals("鞋包", text(bags, R.id.tv_name));
        // Choosing it sets salesType 2 and reloads the city's shops of that type, which leaves
        // only shop 2.
        bags.performClick();
        settle();

        assertEquals("2", activity.salesType);
        assertEquals(1, activity.mAdapter.getItemCount());
        assertEquals("2", activity.mList.get(0).getId());
    }

    /**
     * Load-more appends the next page; a page whose request fails steps the page counter back,
     * and a server answer with code 1 shows its message and keeps the list.
     */
    @Test
    public void pagingAndFailures() throws InterruptedException {
        // 22 copies of shop 2 with ids 10 to 31 give Berlin 24 shops: a first page of 20, then 4
        // on page 2.
        for (int i = 10; i < 32; i++) {
            JSONObject shop = (JSONObject) backend.find("shops", "id", "2").clone();
            shop.put("id", "" + i);
            backend.table("shops").add(shop);
        }
        ShopActivity activity = open();
        assertEquals(20, activity.mAdapter.getItemCount());

        activity.refresh.autoLoadMore();
        settle();
        assertEquals(24, activity.mAdapter.getItemCount());
        assertEquals(2, activity.page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the footer's closing animation

        String server = System.getProperty("looking.server");
        // Port 1 on the loopback address has nothing listening, so the next load-more request
        // fails. The page counter steps back to 2 and the list keeps its 24 rows, and the finally
        // block puts the server back even if the load throws.
        System.setProperty("looking.server", "http://127.0.0.1:1");
        try {
            activity.refresh.autoLoadMore();
            settle();
        } finally {
            System.setProperty("looking.server", server);
        }
        assertEquals(2, activity.page);
        assertEquals(24, activity.mAdapter.getItemCount());

        // The list route is swapped for one that answers with a failure message. A search reloads
        // through it, the toast shows the message and the 24 rows stay. The old route is put back
        // in finally so later tests get the real list.
        Backend.Route list = backend.route("/app/Store/getStoreList");
        backend.on("/app/Store/getStoreList", req -> Backend.fail("城市暂无店铺"));
        try {
            activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
            settle();
        } finally {
            backend.on("/app/Store/getStoreList", list);
        }
        assertEquals(24, activity.mAdapter.getItemCount());
        assertEquals("城市暂无店铺", ShadowToast.getTextOfLatestToast());
    }
}
