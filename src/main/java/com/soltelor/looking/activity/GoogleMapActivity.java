/*
 * Shows one named place on a map. The position comes from the "LatLons" extra as comma-separated
 * text and the label from "name". When ActivityMethod.isCN returns true, a Baidu MapView gets the
 * marker at once at zoom 18. Otherwise the Google SupportMapFragment loads, and onMapReady places
 * the same marker. This activity extends AppCompatActivity directly, so it binds its own views
 * with ButterKnife in onCreate and unbinds them in onDestroy.
 */
package com.soltelor.looking.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.soltelor.looking.R;
import com.soltelor.looking.utils.ActivityMethod;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import com.soltelor.looking.utils.ToastUtil;

public class GoogleMapActivity extends AppCompatActivity implements OnMapReadyCallback {

    public MapView mMapView = null;
    public BaiduMap aMap;
    public String latLons ,name;
    /**
     * Returned by ButterKnife.bind; onDestroy uses it to null the bound container fields.
     */
    public Unbinder mUnbinder;
    @BindView(R.id.rl_amap_map)
    public RelativeLayout rlAmap;
    @BindView(R.id.rl_google_map)
    public RelativeLayout rlGoogleMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_map);
        // Must follow setContentView, because binding searches the decor view for rl_amap_map and
        // rl_google_map.
        mUnbinder = ButterKnife.bind(this);
        // Latitude comes first and longitude second, so "1.5,2.5" yields latitude 1.5 and
        // longitude 2.5. A value with no comma throws ArrayIndexOutOfBoundsException at index 1.
        latLons = getIntent().getStringExtra("LatLons");
        name = getIntent().getStringExtra("name");
        if (ActivityMethod.isCN(this)) {
            //中国地区使用百度地图
            rlAmap.setVisibility(View.VISIBLE);
            rlGoogleMap.setVisibility(View.GONE);
            mMapView = (MapView) findViewById(R.id.amap);
            if (aMap == null) {
                aMap = mMapView.getMap();
            }
            // The string is split twice, once for each coordinate.
            LatLng latlon = new LatLng(Double.parseDouble(latLons.split(",")[0]), Double.parseDouble(latLons.split(",")[1]));
            aMap.addOverlay(new MarkerOptions().position(latlon).title(name).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.marker_icon))));
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(latlon).zoom(18.0f);
            aMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            aMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    ToastUtil.show(marker.getTitle());
                    return false;
                }
            });
        } else {
            rlAmap.setVisibility(View.GONE);
            rlGoogleMap.setVisibility(View.VISIBLE);
            SupportMapFragment supportMapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map);
            supportMapFragment.getMapAsync(this);
        }
    }


    /**
     * 销毁地图
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips unbinding when binding never happened.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // mMapView is set only in the Baidu branch, so the Google branch never reaches this call.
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
        // Parses the same "LatLons" text again, this time into the Google map's own LatLng type.
        com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(Double.parseDouble(latLons.split(",")[0]), Double.parseDouble(latLons.split(",")[1]));
        com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
        markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.marker_icon));
        googleMap.addMarker(markerOptions.position(latLng).title(name));
        // newLatLng recentres on the place without changing the current zoom.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }
}
