/*
 * Shows a list of shops, passed under the extra key "name", as markers on one of two maps.
 * ActivityMethod.isCN picks a Baidu MapView when it returns true and a Google SupportMapFragment
 * otherwise, and the unused container is set to GONE. The Baidu branch draws its markers at once
 * in doBusiness, while the Google branch waits for onMapReady. Only the Baidu branch assigns
 * mMapView, so the lifecycle overrides forward to it in that case and do nothing on the Google
 * path. The back icon finishes the screen.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.ShopBean;
import com.soltelor.looking.utils.ActivityMethod;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import java.util.ArrayList;

import com.soltelor.looking.utils.ToastUtil;

public class GoogleMap1Activity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Non-null only after the Baidu branch of doBusiness runs, which is why every lifecycle
     * override checks it.
     */
    public MapView mMapView = null;
    public BaiduMap aMap;
    /**
     * Read in doBusiness and again in onMapReady, so it is set before getMapAsync is called.
     */
    public ArrayList<ShopBean.Shop> data;
    @BindView(R.id.rl_amap_map)
    public RelativeLayout rlAmap;
    @BindView(R.id.rl_google_map)
    public RelativeLayout rlGoogleMap;

    @Override
    public int bindLayout() {
        return R.layout.activity_google_map1;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {
        // Each shop gives its latitude and longitude as strings that are parsed with
        // Double.parseDouble. A non-numeric value throws NumberFormatException.
        data = getIntent().getParcelableArrayListExtra("name");
        if (ActivityMethod.isCN(this)) {
            //中国地区使用百度地图
            rlAmap.setVisibility(View.VISIBLE);
            rlGoogleMap.setVisibility(View.GONE);
            mMapView = (MapView) findViewById(R.id.amap);
            if (aMap == null) {
                aMap = mMapView.getMap();
            }
            // Each pass adds one marker and animates to that shop at zoom 18, so the camera ends
            // on the last shop in the list. The marker listener is also set on every pass, each
            // one replacing an identical earlier one.
            for (int i=0;i<data.size();i++) {
                LatLng latlon = new LatLng(Double.parseDouble(data.get(i).getLat()), Double.parseDouble(data.get(i).getLng()));
                aMap.addOverlay(new MarkerOptions().position(latlon).title(data.get(i).getStorename()).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.marker_icon))));
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latlon).zoom(18.0f);
                aMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                aMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        // A tapped marker shows its title, which is the shop's store name.
                        ToastUtil.show(marker.getTitle());
                        return false;
                    }
                });
            }
        } else {
            rlAmap.setVisibility(View.GONE);
            rlGoogleMap.setVisibility(View.VISIBLE);
            SupportMapFragment supportMapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map);
            // The Google map arrives later through this activity's onMapReady.
            supportMapFragment.getMapAsync(this);
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.bigmap_reback})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.bigmap_reback:
                finish();
                break;
        }
    }

    /**
     * 销毁地图
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁地图
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //地图生命周期管理
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //地图生命周期管理
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //实现暂停
        if (mMapView != null) {
            mMapView.onPause();
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Unlike the Baidu loop, this one skips entries whose latitude is null; only latitude is
        // tested.
        for (int i=0;i<data.size();i++) {
            if (data.get(i).getLat() != null) {
                com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(Double.parseDouble(data.get(i).getLat()), Double.parseDouble(data.get(i).getLng()));
                com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
                markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.marker_icon));
                googleMap.addMarker(markerOptions.position(latLng).title(data.get(i).getStorename()));
                // newLatLng recentres without changing the zoom and without animation, so the view
                // ends centred on the last shop drawn.
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        }
    }
}
