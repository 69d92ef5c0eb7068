package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.TrackingBean;

import java.util.List;

/**
 * 物流信息: one event of the shipment a row, newest first; the newest is written darker and the
 * line below the last one is left out.
 */
public class LogisticAdapter extends BaseQuickAdapter<TrackingBean.ArrayOfPieceEventItemDTO, BaseHolder> {
    public final Context context;
    /**
     * size stays 0 until changeSize is called. While it is 0, no row equals size - 1, so every row
     * shows its line.
     */
    public int size;

    public LogisticAdapter(int layoutResId, @Nullable List<TrackingBean.ArrayOfPieceEventItemDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /** How many events there are, for the last row's line. */
    public void changeSize(int size) {
        this.size = size;
    }

    @Override
    public void convert(BaseHolder helper, TrackingBean.ArrayOfPieceEventItemDTO item) {
        // The row at position 0 is the newest event and is coloured text_22, while the rest get
        // text_99. The colour is set on every bind so recycled rows switch back.
        int position = helper.getLayoutPosition();
        // A missing event or area shows as empty text instead of throwing.
        helper.setText(R.id.tv_content, item.getServiceEvent() == null ? "" : item.getServiceEvent().getDescription());
        helper.setText(R.id.tv_address, item.getServiceArea() == null ? "" : item.getServiceArea().getDescription());
        helper.setText(R.id.tv_time, item.getDate() + "  " + item.getTime());
        ((TextView) helper.getView(R.id.tv_content)).setTextColor(context.getResources().getColor(position == 0 ? R.color.text_22 : R.color.text_99));
        // The line is hidden only under the row at size - 1. For example, with changeSize(5) it is
        // hidden under position 4.
        helper.setGone(R.id.view_line, position == size - 1);
    }
}
