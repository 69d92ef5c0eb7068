/*
 * Exercises the address list and the add and edit screen against the backend's addresses table,
 * where user 1001 starts with two listed rows and a new row gets id 4. add() builds the add screen
 * from any intent and fills in the name and postal code every case needs, leaving phone and
 * address fields to each test; sure() taps confirm and settles. The two tests that set language 1
 * use the province picker and the phone length check, and the others fill in free address lines.
 * The saved row is read back to check what the screen sent.
 */
package com.soltelor.looking.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.AddressActivity;
import com.soltelor.looking.activity.AddressAddActivity;
import com.soltelor.looking.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** User 1001's addresses (Beijing by default, Berlin): listing, adding with or without the province picker, editing. */
public class AddressTest extends OrderTest {
    static AddressAddActivity add(Intent intent) throws Exception {
        AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class, intent).setup().get();
        settle();
        add.etNameFirst.setText("王");
        add.etName.setText("芳");
        add.etYb.setText("100020");
        return add;
    }

    static void sure(AddressAddActivity add) throws Exception {
        add.findViewById(R.id.tv_sure).performClick();
        settle();
    }

    @Test
    public void mineListsAddressesAndAddsOne() throws Exception {
        // fromMine gives the intent that the mine tab's address entry starts, and the controller
        // is kept so the list can be resumed later.
        ActivityController<AddressActivity> controller = Robolectric.buildActivity(AddressActivity.class, fromMine(R.id.tv_mine_address)).setup();
        AddressActivity list = controller.get();
        settle();
        assertEquals(2, list.rvAddress.getAdapter().getItemCount());
        assertEquals("李  娜", text(row(list.rvAddress, 0), R.id.tv_name));
        list.findViewById(R.id.tv_add).performClick();
        // next(list) yields the started intent, which add() builds into the add screen.
        AddressAddActivity add = add(next(list));
        add.etPhone.setText("0301234567");
        add.etAddressLineOne.setText("Unter den Linden 1");
        add.etAddressLineTwo.setText("Haus B");
        add.etAddressCity.setText("Berlin");
        add.etAddressLand.setText("Berlin");
        sure(add);
        // A successful save finishes the add screen.
        assertTrue(add.isFinishing());
        JSONObject row = backend.find("addresses", "id", "4");
        // The country name is stored even though no field here set it, and the second address line
        // is kept at index 1 of the address array.
        assertEquals("德国", row.getString("countryname"));
        assertEquals("Haus B", row.getJSONArray("address").getString(1));
        // Resuming reloads the list from 2 rows to 3.
        controller.pause().resume();
        settle();
        assertEquals(3, list.rvAddress.getAdapter().getItemCount());
    }

    @Test
    public void chineseAddressIsPickedFromTheProvinces() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "language", 1);
        AddressAddActivity add = add(new Intent());
        add.findViewById(R.id.ll_province).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Picks the second province, then the first city, district and street, in that order
        // inside the popup; the four names are joined into etProvince.
        for (int list : new int[]{R.id.rv_province, R.id.rv_city, R.id.rv_dis, R.id.rv_street}) {
            click((RecyclerView) pop.getContentView().findViewById(list), list == R.id.rv_province ? 1 : 0, 0);
        }
        assertEquals("上海市上海市浦东新区陆家嘴街道", add.etProvince.getText().toString());
        add.etPhone.setText("13900000000");
        add.etStreet.setText("光华路1号");
        // Checking default gives the new row isdefault "1" and clears it to "0" on address 1, the
        // previous default.
        add.cbAddress.setChecked(true);
        sure(add);
        JSONObject row = backend.find("addresses", "id", "4");
        assertEquals("浦东新区", row.getString("areaname"));
        // The street is stored as its code rather than its name.
        assertEquals("310115004", row.getString("street"));
        assertEquals("1", row.getString("isdefault"));
        assertEquals("0", backend.find("addresses", "id", "1").getString("isdefault"));
    }

    @Test
    public void chinesePhoneMustHaveElevenDigits() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "language", 1);
        AddressAddActivity add = add(new Intent());
        // Five digits fail the eleven-digit rule: a toast appears and no row 4 is created.
        add.etPhone.setText("12345");
        sure(add);
        assertEquals(add.getString(R.string.rightphone), toast());
        assertNull(backend.find("addresses", "id", "4"));
    }

    @Test
    public void addressIsEdited() throws Exception {
        // A third address line is added in the backend before the list loads, so the edit must
        // carry it through.
        backend.find("addresses", "id", "2").getJSONArray("address").add("Hinterhaus");
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        settle();
        click(list.rvAddress, 1, R.id.tv_edit);
        Intent edit = next(list);
        // type 1 marks edit mode, which shows deAddress and fills the fields from row 2.
        assertEquals(1, edit.getIntExtra("type", 0));
        AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class, edit).setup().get();
        assertEquals(View.VISIBLE, add.deAddress.getVisibility());
        assertEquals("Kurfürstendamm 21", add.etAddressLineOne.getText().toString());
        add.etPhone.setText("0309999");
        sure(add);
        // Only the phone changed; the town and the third line are kept as they were.
        assertEquals("0309999", backend.find("addresses", "id", "2").getString("mobile"));
        assertEquals("Berlin", backend.find("addresses", "id", "2").getString("townname"));
        assertEquals("Hinterhaus", backend.find("addresses", "id", "2").getJSONArray("address").getString(2));
    }
}
