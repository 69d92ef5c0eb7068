/*
 * Shows size groups, each with a three-column nested grid of items, and keeps the caller's ids
 * list matched to which items are chosen. Each bind adds the group's preset choices to ids and
 * reports the whole list through onChooseListener. A tap in a nested grid makes the tapped item
 * the group's only choice, in both the item flags and ids, and reports again. setListener must be
 * called before the first bind.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.SizeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SizeNameAdapter extends BaseQuickAdapter<SizeBean.Size, BaseHolder> {

    public final Context context;
    public onChooseListener listener;
    /**
     * Shared with the caller and changed in place. Entries are matched by getId rather than by
     * reference.
     */
    public ArrayList<SizeBean.SizeItem> ids;
    public SizeNameAdapter(int layoutResId, @Nullable List<SizeBean.Size> data, Context context,ArrayList<SizeBean.SizeItem> ids) {
        super(layoutResId, data);
        this.context=context;
        this.ids = ids;
    }

    /**
     * Required before any row is bound, because convert calls the listener without a null check.
     */
    public void setListener(onChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseHolder helper,  SizeBean.Size size) {
        helper.setText(R.id.tv_name,size.getTitle());

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_color);
        // Every bind appends the group's chosen items to ids unless an item with the same id is
        // already there.
        for(int i=0;i<size.getItems().size();i++){
            if(size.getItems().get(i).isChoose() && !hasId(size.getItems().get(i))){
                ids.add(size.getItems().get(i));
            }
        }
        // Runs on every bind, including rebinds while scrolling, so the listener can receive the
        // same list many times.
        listener.onChooseListener(ids);
        // A new layout manager and ChooseSizeAdapter are created on each bind, so the nested grid
        // always reflects this group's current item flags.
        GridLayoutManager layoutManager = new GridLayoutManager(context,3);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        ChooseSizeAdapter mAdater = new ChooseSizeAdapter(R.layout.item_pop_size,size.getItems(),context);
        recyclerView.setAdapter(mAdater);
        mAdater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single choice within this group: clear the group's items from the selection first
                for(int i=0;i<size.getItems().size();i++){
                    size.getItems().get(i).setChoose(false);
                    for(int j=0;j<ids.size();j++){
                        if(ids.get(j).getId().equals(size.getItems().get(i).getId()) ){
                            // Remove by the matched index and step back so no entry is skipped.
                            ids.remove(j);
                            j--;
                        }
                    }
                }
                // Example: with items A, B and C and B chosen, tapping C clears all three flags
                // and removes B from ids. It then sets C and appends it, so ids holds C in place
                // of B.
                size.getItems().get(position).setChoose(true);
                ids.add(size.getItems().get(position));
                mAdater.notifyDataSetChanged();
                listener.onChooseListener(ids);
            }
        });
    }

    /**
     * Linear scan comparing ids with equals, so an entry in ids with a null id throws.
     */
    private boolean hasId(SizeBean.SizeItem item) {
        for (SizeBean.SizeItem chosen : ids) {
            if (chosen.getId().equals(item.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Receives the whole shared ids list, not only the change.
     */
    public interface onChooseListener{
        void onChooseListener(ArrayList<SizeBean.SizeItem> ids);
    }
}
