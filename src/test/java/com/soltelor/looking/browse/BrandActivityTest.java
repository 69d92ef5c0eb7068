package com.soltelor.looking.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.looking.BackendTest;
import com.soltelor.looking.activity.BrandActivity;
import com.soltelor.looking.bean.BrandBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** The brand picker: the backend's brands by name, the chosen ones ticked and handed back. */
public class BrandActivityTest extends BackendTest {
    @Test
    public void choosesBrandsAndHandsThemBack() throws Exception {
        BrandBean.Brand chosen = new BrandBean.Brand();
        chosen.setId("3");
        ArrayList<BrandBean.Brand> list = new ArrayList<>();
        list.add(chosen);
        Intent intent = new Intent().putParcelableArrayListExtra("brand", list);
        BrandActivity activity = Robolectric.buildActivity(BrandActivity.class, intent).setup().get();
        settle();
        RecyclerView rv = activity.rvBrand;
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        assertEquals("Adidas", activity.mList.get(0).getBrandname());
        assertEquals(4, rv.getAdapter().getItemCount());
        assertTrue(((CheckBox) rv.findViewHolderForAdapterPosition(2).itemView.findViewById(com.soltelor.looking.R.id.cb_brand)).isChecked());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.tvConfirm.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ArrayList<BrandBean.Brand> result = shadow.getResultIntent().getParcelableArrayListExtra("brand");
        assertEquals("Boss", result.get(0).getBrandname());
        assertEquals("Adidas", result.get(1).getBrandname());
    }
}
