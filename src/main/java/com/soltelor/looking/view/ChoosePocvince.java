/*
 * Bottom popup for a four-level address pick (province, city, district and street), read from the
 * area.json asset and parsed with fastjson. Each level is a RecyclerView. A tap on one level loads
 * that item's children into the next adapter, records the choice in province1, city1 or dis1, and
 * hides deeper levels. The pick ends at a street tap, or at the first city or district without
 * children; then the listener is called and the popup dismissed. The constructor dims the activity
 * window to half alpha right away, and dismissal restores it.
 */
package com.soltelor.looking.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.ProvinceAdapter;
import com.soltelor.looking.adapter.ProvinceCityAdapter;
import com.soltelor.looking.adapter.ProvinceCityDisAdapter;
import com.soltelor.looking.adapter.ProvinceCityDisStreetAdapter;
import com.soltelor.looking.bean.ProvinceBean;
import com.soltelor.looking.utils.GetJsonDataUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

/**
 * @desc: 选择省市区的弹窗
 */
public class ChoosePocvince {
    public PopupWindow mPopWindow;
    public Activity activity;
    /**
     * Called once per completed pick; setListener must run before the user reaches a final level,
     * since the click handlers call it without a null check.
     */
    public onChooseListener listener;
    /**
     * Data for each level. The city, district and street lists are replaced by the parent's
     * children on every tap, and the click handlers read these fields, so a tap always indexes the
     * list currently shown.
     */
    public ArrayList<ProvinceBean.Province> province = new ArrayList<>();
    public ArrayList<ProvinceBean.City> cities = new ArrayList<>();
    public ArrayList<ProvinceBean.Dis> diss = new ArrayList<>();
    public ArrayList<ProvinceBean.Street> streets = new ArrayList<>();
    /**
     * Choices made so far, kept across taps, so a later city tap still reports the last province
     * picked.
     */
    public ProvinceBean.Province province1;
    public ProvinceBean.City city1;
    public ProvinceBean.Dis dis1;


    public void setListener(onChooseListener listener) {
        this.listener = listener;
    }

    public ChoosePocvince(Activity countryInfoActivity)  {
        this.activity = countryInfoActivity;
        creatPop();
    }

    private void creatPop() {
        GetJsonDataUtil dataUtil = new GetJsonDataUtil();
        String json = dataUtil.getJson(activity, "area.json");
        ProvinceBean provinceBean = JSON.parseObject(json, ProvinceBean.class);
        province = provinceBean.getData();
        View view;
        LinearLayout wrapper = new LinearLayout(activity);
        view = LayoutInflater.from(activity).inflate(R.layout.pop_province, wrapper);
        RecyclerView rv_province = view.findViewById(R.id.rv_province);
        RecyclerView rv_city = view.findViewById(R.id.rv_city);
        RecyclerView rv_street = view.findViewById(R.id.rv_street);
        RecyclerView rv_dis = view.findViewById(R.id.rv_dis);
        final TextView tv_chooseprovince = view.findViewById(R.id.tv_chooseprovince);
        final TextView tv_choosecity = view.findViewById(R.id.tv_choosecity);
        final TextView tv_choosestreet = view.findViewById(R.id.tv_choosestreet);
        final TextView tv_choosedis = view.findViewById(R.id.tv_choosedis);
        // The close icon dismisses without calling the listener; the dismiss listener still
        // restores the window alpha.
        ImageView iv_close= view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        rv_province.setLayoutManager(new LinearLayoutManager(activity));
        ProvinceAdapter mAdater;//省份
        // Only the province level starts with data; the other three adapters start on empty lists
        // until a parent is tapped.
        mAdater = new ProvinceAdapter(R.layout.item_province, province, activity);
        rv_province.setAdapter(mAdater);

        rv_city.setLayoutManager(new LinearLayoutManager(activity));
        ProvinceCityAdapter mAdater1;//城市
        mAdater1 = new ProvinceCityAdapter(R.layout.item_province, cities, activity);
        rv_city.setAdapter(mAdater1);
        rv_dis.setLayoutManager(new LinearLayoutManager(activity));
        ProvinceCityDisAdapter mAdater2;//地区
        mAdater2 = new ProvinceCityDisAdapter(R.layout.item_province, diss, activity);
        rv_dis.setAdapter(mAdater2);
        rv_street.setLayoutManager(new LinearLayoutManager(activity));
        ProvinceCityDisStreetAdapter mAdater3;//街道
        mAdater3 = new ProvinceCityDisStreetAdapter(R.layout.item_province, streets, activity);
        rv_street.setAdapter(mAdater3);
        //省份点击事件
        mAdater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Swapping in the province's cities and hiding the district and street levels
                // keeps lists from an earlier province from staying visible.
                cities = province.get(position).getChildren();
                province1 = province.get(position);
                mAdater1.setNewInstance(cities);
                mAdater1.notifyDataSetChanged();
                tv_choosecity.setVisibility(View.VISIBLE);
                tv_choosecity.setText(activity.getText(R.string.choosecity));
                tv_chooseprovince.setText(province1.getCityname());
                rv_dis.setVisibility(View.INVISIBLE);
                tv_choosedis.setVisibility(View.INVISIBLE);
                rv_street.setVisibility(View.INVISIBLE);
                tv_choosestreet.setVisibility(View.INVISIBLE);
            }
        });
        //城市的点击事件
        mAdater1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                diss = cities.get(position).getChildren();
                city1 =cities.get(position);
                // A city without districts ends the pick here; for example, a city whose children
                // list is empty reports (province, city, null, null).
                if (diss == null||diss.size()==0){
                    listener.onChooseListener(province1, city1, null, null);
                    mPopWindow.dismiss();
                }else {
                    mAdater2.setNewInstance(diss);
                    mAdater2.notifyDataSetChanged();
                    tv_choosedis.setVisibility(View.VISIBLE);
                    tv_choosedis.setText(activity.getText(R.string.choosex));
                    rv_dis.setVisibility(View.VISIBLE);
                    tv_choosestreet.setVisibility(View.INVISIBLE);
                    rv_street.setVisibility(View.INVISIBLE);
                    tv_choosecity.setText(city1.getCityname());
                }

            }
        });

        //地区的点击事件
        mAdater2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                streets = diss.get(position).getChildren();
                dis1 =diss.get(position);
                // Same rule one level down: a district without streets reports a null street.
                if (streets == null||streets.size()==0){
                    listener.onChooseListener(province1, city1, dis1, null);
                    mPopWindow.dismiss();
                }else {
                    mAdater3.setNewInstance(streets);
                    mAdater3.notifyDataSetChanged();
                    tv_choosestreet.setVisibility(View.VISIBLE);
                    rv_street.setVisibility(View.VISIBLE);
                    tv_choosedis.setText(dis1.getCityname());
                }
            }
        });

        //最底层的点击事件
        mAdater3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The street comes from the list last loaded by a district tap, so all four values
                // passed belong to one path.
                listener.onChooseListener(province1, city1, dis1,streets.get(position));
                mPopWindow.dismiss();
            }
        });

        mPopWindow = new PopWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setContentView(view);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(false);
        mPopWindow.setTouchable(true);

        // Dimming happens at construction, not in show, so the activity stays at half alpha from
        // creation until the popup is dismissed.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
    }


    public void show() {
        // Pinned to the bottom of the activity's decor view with no offset; with MATCH_PARENT
        // width the popup spans the bottom of the screen.
        mPopWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Receives the finished pick; dis and street may be null when the path stopped at a city or
     * district with no children.
     */
    public interface onChooseListener {
        void onChooseListener(ProvinceBean.Province province, ProvinceBean.City city, ProvinceBean.Dis dis,ProvinceBean.Street street);
    }
}
