/*
 * Checks the city list opened with type "0". It shows three cities from the backend: tapping the
 * third starts nothing, and tapping the first opens ShopActivity with that city's id and name.
 */
package com.soltelor.looking.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.soltelor.looking.activity.CityActivity;
import com.soltelor.looking.activity.ShopActivity;

import org.junit.Test;

/** The cities with shops: an open city opens its shops, the others do nothing. */
public class CityTest extends BrowseTestBase {
    @Test
    public void openCityOpensItsShops() throws Exception {
        CityActivity city = open(CityActivity.class, new Intent().putExtra("type", "0"));
        assertEquals(asList("柏林", "慕尼黑", "汉堡"), names(city.rvCity));
        // The third city is not open, so no screen is expected to start.
        click(city.rvCity, 2);
        assertNull(next(city));
        click(city.rvCity, 0);
        Intent intent = next(city);
        assertEquals(ShopActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("id"));
        assertEquals("柏林", intent.getStringExtra("name"));
    }
}
