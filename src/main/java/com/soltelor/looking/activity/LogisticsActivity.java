/*
 * Shows the shipment tracking events for one order as a vertical list. doBusiness reads the order
 * id from the intent and sets the top bar title. initData then builds the RecyclerView and its
 * adapter around the shared mList and calls getTracking, which posts a signed JSON request. The
 * response callback walks a deeply nested tracking structure. When it finds a non-empty event list
 * it swaps that list into mList and the adapter; otherwise it shows a message, closes the screen,
 * or leaves the list empty.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.LogisticAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.TrackingBean;
import com.soltelor.looking.pushbean.ChangeAddressVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import com.soltelor.looking.utils.ToastUtil;

public class LogisticsActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    /**
     * Created in initData before getTracking runs, because getTracking shows it at once and both
     * callbacks dismiss it.
     */
    public LoadingUtils loadingUtils;
    public LogisticAdapter logisticAdapter;
    /**
     * Order id from the "oid" intent extra; if the extra is absent this is null, and getTracking
     * then sends the text "null".
     */
    public String oid;
    @BindView(R.id.rv_logistics)
    public RecyclerView rvLogistics;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    /**
     * Starts empty so the adapter has a list to bind before the response arrives; onResponse
     * replaces this reference rather than filling the list.
     */
    public List<TrackingBean.ArrayOfPieceEventItemDTO> mList = new ArrayList<>();

    @Override
    public void onClick(View v) {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_logistics;
    }

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {
    }

    @Override
    public void doBusiness(Context mContext) {
        this.oid = getIntent().getStringExtra("oid");
        ActivityMethod.setTopbar(this, this.topbar, getString(R.string.trackinginfo));
        initData();
    }

    private void initData() {
        this.loadingUtils = new LoadingUtils(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        this.rvLogistics.setLayoutManager(layoutManager);
        this.rvLogistics.setHasFixedSize(true);
        this.rvLogistics.setNestedScrollingEnabled(false);
        // The adapter receives the initial empty mList; later data reaches it through
        // setNewInstance, not through this reference.
        this.logisticAdapter = new LogisticAdapter(R.layout.item_logistics, this.mList, this);
        this.rvLogistics.setAdapter(this.logisticAdapter);
        getTracking();
    }

    private void getTracking() {
        this.loadingUtils.showProgress();
        long timeStamp = System.currentTimeMillis();
        // The signed text is the inherited language value, then "&time=", then the millisecond
        // timestamp; for example, language 1 at time 12345 gives "1&time=12345".
        String str = language + "&time=" + timeStamp;
        String sIgn = SignUtil.getSignaData(str);
        ChangeAddressVo changeAddressVo = new ChangeAddressVo();
        changeAddressVo.setLType(language + "");
        changeAddressVo.setSign(sIgn);
        // The same timestamp goes in the body so the receiver can rebuild the signed text and
        // check the signature against it.
        changeAddressVo.setTime(timeStamp + "");
        changeAddressVo.setUserId(FinalDate.TOKEN);
        // Concatenating with "" turns a missing oid into the string "null" instead of leaving the
        // field null.
        changeAddressVo.setOid(this.oid + "");
        OkHttpUtils.postString().url("https://backend.example/app/order/tracking").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(changeAddressVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // The comparison is on the exact class, so only a plain ConnectException gets the
                // no-network message; every other failure, including a ConnectException subclass,
                // gets the timeout message.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(LogisticsActivity.this.getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(LogisticsActivity.this.getResources().getString(R.string.timeout));
                }
                LogisticsActivity.this.loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String result, int id) {
                // The dialog is dismissed before parsing, so it closes whatever the payload holds.
                LogisticsActivity.this.loadingUtils.dissDialog();
                TrackingBean trackingBean = JSON.parseObject(result, TrackingBean.class);
                if (trackingBean.getCode() == 0) {
                    // This chain expects every level down to the AWB item to be present; only the
                    // pieces object at its end is checked for null.
                    TrackingBean.PiecesDTO piecesDTO = trackingBean.getData().getTrackShipmentRequestResponse().getTrackingResponse().getTrackingResponse().getAWBInfo().getArrayOfAWBInfoItem().getPieces();
                    if (piecesDTO != null) {
                        TrackingBean.PieceEventDTO pieceEventDTO = piecesDTO.getPieceInfo().getArrayOfPieceInfoItem().getPieceEvent();
                        if (pieceEventDTO != null) {
                            List<TrackingBean.ArrayOfPieceEventItemDTO> listData = pieceEventDTO.getArrayOfPieceEventItem();
                            // A null or empty event list, like a null piece event, returns without
                            // any message and leaves the empty list on screen.
                            if (listData != null && listData.size() > 0) {
                                LogisticsActivity.this.mList = listData;
                                // The adapter gets the new count before it receives the list
                                // itself.
                                LogisticsActivity.this.logisticAdapter.changeSize(LogisticsActivity.this.mList.size());
                                LogisticsActivity.this.logisticAdapter.setNewInstance(LogisticsActivity.this.mList);
                                LogisticsActivity.this.logisticAdapter.notifyDataSetChanged();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Only a missing pieces object reaches this fixed message, and the screen then
                    // closes.
                    LogisticsActivity.this.showToast("暂无物流信息");
                    LogisticsActivity.this.finish();
                    return;
                }
                // Any non-zero code shows the server's own message and keeps the screen open.
                LogisticsActivity.this.showToast(trackingBean.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
