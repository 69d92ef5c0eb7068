/*
 * Shows one store's detail page: the store id comes from the launching intent's "id" extra, a
 * signed JSON POST fetches the detail, and the response fills the header views, the sale-time list
 * and a marker on the map. onCreate picks one map by ActivityMethod.isCN: a Baidu TextureMapView
 * that is available at once, or a Google map fragment that hands back its map later in onMapReady.
 * The detail response and the Google map can arrive in either order, so both the response handler
 * and onMapReady place the marker, each checking what the other has already set. When the stored
 * "isLogin" flag is true, a second request reads the favorite state into isCollected, which the
 * favorite toggle sends and flips.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.ShopTimeAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.bean.ShopDetailBean;
import com.soltelor.looking.bean.ShopIsCollectBean;
import com.soltelor.looking.pushbean.ShopInfoVo;
import com.soltelor.looking.pushbean.ShopIsCollectVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.SignUtil;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.zhy.http.okhttp.OkHttpUtils;
import com.google.gson.Gson;
import com.bumptech.glide.Glide;

/**
 * Implements OnMapReadyCallback so that the Google map fragment can deliver its map to onMapReady.
 */
public class ShopInfoActivity extends BaseActivity implements OnMapReadyCallback {

    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R.id.iv_shop_pic)
    public ImageView ivShopPic;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_country)
    public TextView tvCountry;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.rv_time)
    public RecyclerView rvTime;
    @BindView(R.id.rl_amap_map)
    public RelativeLayout rlAmap;
    @BindView(R.id.rl_google_map)
    public RelativeLayout rlGoogleMap;
    public ShopTimeAdapter shopTimeAdapter;
    /**
     * Starts empty so the adapter has a list before any detail arrives; the response replaces it
     * with the server's sale-time list.
     */
    public ArrayList<ShopDetailBean.SaletimeDTO> shopTimes = new ArrayList<>();

    public LoadingUtils loadingUtils;
    /**
     * Store id from the intent; it goes into all three requests and is passed on to the goods
     * list.
     */
    public String id;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_info;
    }

    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        id = getIntent().getStringExtra("id");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvTime.setLayoutManager(layoutManager);
        // Nested scrolling is off, so the list does not scroll by itself; auto-measure lets it
        // take the height of its rows.
        rvTime.setHasFixedSize(true);
        rvTime.setNestedScrollingEnabled(false);

        shopTimeAdapter = new ShopTimeAdapter(R.layout.item_shop_time, shopTimes, this);
        rvTime.setAdapter(shopTimeAdapter);
        // The detail is always requested; the favorite state only when logged in, because that
        // request carries the user's token.
        getShopDetail();
        if ((boolean) SPUtils.get(this, "isLogin", false)) {
            shopIsCollect();
        }
    }

    /**
     * Shows the progress dialog, builds a ShopInfoVo and posts it as JSON; both callbacks dismiss
     * the dialog first, so it never stays up.
     */
    private void getShopDetail() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();//时间戳
        // The signature covers only language and time, not the store id; for example, language 1
        // and time 123456 sign "1&time=123456".
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        ShopInfoVo shopInfoVo = new ShopInfoVo();
        shopInfoVo.setLType(language + "");
        shopInfoVo.setSign(sign);
        shopInfoVo.setTime(time + "");
        shopInfoVo.setStoreId(id);
        // tag(this) groups the request under this activity, so OkHttpUtils can cancel it by that
        // tag.
        OkHttpUtils
                .postString()
                .url("https://api.storefront.example/app/Store/getStoreInfo")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(shopInfoVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        // The class match is exact, so any other exception, subclasses of
                        // ConnectException included, gets the timeout message.
                        if (e.getClass().equals(ConnectException.class)) {
                            showToast(getResources().getString(R.string.noWify));
                        } else {
                            showToast(getResources().getString(R.string.timeout));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // Kept in a field so that the click handlers and onMapReady can read the
                        // detail later.
                        shopDetailBean = JSON.parseObject(response, ShopDetailBean.class);
                        // Code 0 means success; any other code shows the server's message and
                        // leaves the views as they are.
                        if (shopDetailBean.getCode() == 0) {
                            ShopDetailBean.ShopDetail data = shopDetailBean.getData();
                            Glide.with(ShopInfoActivity.this)
                                    .load("" + data.getStorethumb())
                                    .into(ivShopPic);
                            tvAddress.setText(data.getAddress());
                            tvShopName.setText(data.getStorename());
                            tvCountry.setText(data.getCountry());
                            // The number is shown with a leading plus, so a tel of "44123"
                            // displays as "+44123".
                            tvPhone.setText("+" + data.getTel());
                            shopTimes = data.getSaletime();
                            shopTimeAdapter.setNewInstance(shopTimes);
                            shopTimeAdapter.notifyDataSetChanged();
                            // googleMap is non-null only if onMapReady has already run; if it has
                            // not, onMapReady draws this marker itself from shopDetailBean.
                            if (googleMap != null) {
                                // Latitude and longitude arrive as strings and are parsed here;
                                // for example, "31.2" and "121.5" become a point at 31.2, 121.5.
                                LatLng storyLatLon = new LatLng(Double.parseDouble(data.getLat()), Double.parseDouble(data.getLng()));
                                googleMap.addMarker(new MarkerOptions().icon(
                                        com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.marker_icon)).position(storyLatLon).title(data.getStorename()));
                                googleMap.moveCamera(CameraUpdateFactory.newLatLng(storyLatLon));
                            }
                            // map is set only in the Baidu branch of onCreate, so at most one of
                            // these two blocks draws a marker.
                            if (map != null) {
                                com.baidu.mapapi.model.LatLng storyLatLon = new com.baidu.mapapi.model.LatLng(Double.parseDouble(data.getLat()), Double.parseDouble(data.getLng()));
                                map.addOverlay(new com.baidu.mapapi.map.MarkerOptions().position(storyLatLon)
                                        .title(data.getStorename())
                                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.marker_icon))));
                                MapStatus.Builder builder2 = new MapStatus.Builder();
                                // The Baidu map animates to the store at zoom 18, while the Google
                                // map only moves its camera and keeps its current zoom.
                                builder2.target(storyLatLon).zoom(18.0f);
                                map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder2.build()));
                            }
                        } else {
                            ToastUtil.show(shopDetailBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Uses the same signing scheme as the detail request, adds the user id from FinalDate.TOKEN
     * and shows no progress dialog.
     */
    private void shopIsCollect() {
        long time = System.currentTimeMillis();//时间戳
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        ShopIsCollectVo shopIsCollectVo = new ShopIsCollectVo();
        shopIsCollectVo.setLType(language + "");
        shopIsCollectVo.setSign(sign);
        shopIsCollectVo.setTime(time + "");
        shopIsCollectVo.setUserId(FinalDate.TOKEN);
        shopIsCollectVo.setStoreId(id);
        OkHttpUtils.postString()
                .url("https://api.storefront.example/app/Store/isFavorite")
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(shopIsCollectVo))
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e.getClass().equals(ConnectException.class)) {
                            showToast(getResources().getString(R.string.noWify));
                        } else {
                            showToast(getResources().getString(R.string.timeout));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ShopIsCollectBean shopIsCollectBean = JSON.parseObject(response, ShopIsCollectBean.class);
                        int code = shopIsCollectBean.getCode();
                        String message = shopIsCollectBean.getMessage();
                        if (code == 0) {
                            // Only "1" counts as a favorite; any other value shows the empty icon
                            // and stores "0".
                            if (shopIsCollectBean.getData().getIsfavorite().equals("1")) {
                                ivCollect.setImageResource(R.mipmap.collectioned);
                                isCollected = "1";
                            } else {
                                ivCollect.setImageResource(R.mipmap.collection);
                                isCollected = "0";
                            }
                        }
                    }
                });
    }

    /**
     * Holds "0" or "1" and starts at "0", so the toggle adds the store unless the favorite query
     * has reported "1".
     */
    public String isCollected = "0";//0未收藏1已收藏

    public ShopDetailBean shopDetailBean;

    /**
     * One handler for the four views that the binding class wires to it; it dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.iv_collect, R.id.tv_look, R.id.tv_map, R.id.iv_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_collect:
                // Without login the favorite request is not sent; the user is sent to the login
                // screen instead.
                if ((boolean) SPUtils.get(this, "isLogin", false)) {
                    collect();
                } else {
                    ToastUtil.show(getString(R.string.pleaselogin));
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_look:
                Intent intent = new Intent();
                // The goods list needs only the store id; the name is its title once the detail has
                // arrived. tv_map does nothing until then.
                intent.putExtra("name", shopDetailBean != null && shopDetailBean.getData() != null
                        ? shopDetailBean.getData().getStorename() : "");
                intent.putExtra("id", id);
                intent.setClass(ShopInfoActivity.this, ShopGoodsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_map:
                if (shopDetailBean == null || shopDetailBean.getData() == null) {
                    break;
                }
                // The map screen gets the position as one "lat,lng" string, for example
                // "31.2,121.5", together with the store name.
                startActivity(new Intent(ShopInfoActivity.this, GoogleMapActivity.class).putExtra("LatLons", shopDetailBean.getData().getLat() + "," + shopDetailBean.getData().getLng()).putExtra("name",shopDetailBean.getData().getStorename()));
                break;
        }
    }

    /**
     * Sends the state from before the toggle in isfavorite; the local flag, the icon and the toast
     * change only when the response code is 0, so a failed request leaves them as they were.
     */
    public void collect() {
        long time = System.currentTimeMillis();//时间戳
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        ShopIsCollectVo shopCollectVo = new ShopIsCollectVo();
        shopCollectVo.setLType(language + "");
        shopCollectVo.setSign(sign);
        shopCollectVo.setTime(time + "");
        shopCollectVo.setUserId(FinalDate.TOKEN);
        shopCollectVo.setStoreId(id);
        shopCollectVo.setIsfavorite(isCollected);
        OkHttpUtils.postString()
                .url("https://api.storefront.example/app/Store/toFavorite")
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(shopCollectVo)).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e.getClass().equals(ConnectException.class)) {
                            showToast(getResources().getString(R.string.noWify));
                        } else {
                            showToast(getResources().getString(R.string.timeout));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        int code = baseBean.getCode();
                        String message = baseBean.getMessage();
                        if (code == 0) {
                            // Flips to the opposite of the state that was sent: "1" becomes "0"
                            // with the cancel message, and "0" becomes "1".
                            if (isCollected.equals("1")) {
                                ivCollect.setImageResource(R.mipmap.collection);
                                isCollected = "0";
                                ToastUtil.show(getString(R.string.collectcancel));
                            } else {
                                ivCollect.setImageResource(R.mipmap.collectioned);
                                isCollected = "1";
                                ToastUtil.show(getString(R.string.collected));
                            }
                        } else showToast(message);
                    }
                });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Only one map is used per screen: mMapView and map in the Baidu branch, or googleMap in the
     * Google branch.
     */
    public TextureMapView mMapView = null;
    public BaiduMap map;
    public GoogleMap googleMap;

    @Override
    public void onCreate(@Nullable Bundle outState) {
        // The layout views are used right after super.onCreate, so they must already be bound by
        // then.
        super.onCreate(outState);
        if (ActivityMethod.isCN(this)) {
            rlAmap.setVisibility(View.VISIBLE);
            rlGoogleMap.setVisibility(View.GONE);
            mMapView = ((TextureMapView) findViewById(R.id.amap));
            // Reads the BaiduMap once from the view; the response handler draws on it through this
            // field.
            if (map == null) {
                map = mMapView.getMap();
            }
        } else {
            rlAmap.setVisibility(View.GONE);
            rlGoogleMap.setVisibility(View.VISIBLE);
            SupportMapFragment mapFragment =
                    (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            // The Google map is not ready yet; it arrives later in onMapReady.
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The TextureMapView must get the activity's lifecycle calls; in the Google branch
        // mMapView stays null, so this and the next three overrides do nothing.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // This covers the case where the detail response arrived before the map; if it arrives
        // later, the response handler draws the marker instead.
        if (shopDetailBean != null && shopDetailBean.getData().getLat() != null) {
            LatLng storyLatLon = new LatLng(Double.parseDouble(shopDetailBean.getData().getLat()), Double.parseDouble(shopDetailBean.getData().getLng()));
            googleMap.addMarker(new MarkerOptions().icon(
                    com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.marker_icon)).position(storyLatLon).title(shopDetailBean.getData().getStorename()));
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(storyLatLon));
        }
    }
}
