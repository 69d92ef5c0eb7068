/*
 * Backs an expandable list where each group is a second-level category and its children are the
 * third-level categories. Group and child rows share one layout, built in row, showing the name, a
 * chosen mark and, for groups with children, an arrow that turns when the group is expanded. Ids
 * are plain positions and are not stable, so the list must be refreshed after the data changes.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltelor.looking.R;
import com.soltelor.looking.bean.SortBean;

import java.util.ArrayList;

/**
 * 分类列表里的二级分类（组）及其三级分类（子项），Sort1Adapter 每行嵌套一个
 */
public class ChildAdapter extends BaseExpandableListAdapter {
    public Context mContext;
    public ArrayList<SortBean.Sort2> mList;

    public ChildAdapter(Context context, ArrayList<SortBean.Sort2> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups rather than failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<SortBean.Sort3> child = mList.get(groupPosition).getChild();
        // A group whose child list is null reports zero children, so getChild is never asked for
        // that group.
        return child == null ? 0 : child.size();
    }

    @Override
    public SortBean.Sort2 getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public SortBean.Sort3 getChild(int groupPosition, int childPosition) {
        // This needs a non-null child list; the counts above keep the list view within it.
        return mList.get(groupPosition).getChild().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        SortBean.Sort2 sort = getGroup(groupPosition);
        // The arrow shows only when haschild is 1, and it points down when the group is expanded
        // and right when it is collapsed.
        return row(convertView, parent, sort.getCatename(), sort.isCheck(), sort.getHaschild() == 1,
                isExpanded ? R.mipmap.arrow_right_down : R.mipmap.arrow_right);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SortBean.Sort3 sort = getChild(groupPosition, childPosition);
        // Child rows never show an arrow, so the arrow resource passed is unused.
        return row(convertView, parent, sort.getCatename(), sort.isCheck(), false, 0);
    }

    /** 一行：名称、选中标记，有下级时显示箭头 */
    private View row(View convertView, ViewGroup parent, String name, boolean check, boolean arrow, int arrowRes) {
        // Groups and children inflate the same item_sort2 layout, so a recycled view of either
        // kind can be reused for the other.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sort2, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        ImageView ivRight = convertView.findViewById(R.id.iv_right);
        ImageView ivChoose = convertView.findViewById(R.id.iv_choose);
        tvName.setText(name);
        // The arrow and the chosen mark are set on every call, because a recycled view may still
        // show values from another row.
        ivRight.setVisibility(arrow ? View.VISIBLE : View.GONE);
        if (arrow) {
            ivRight.setImageResource(arrowRes);
        }
        ivChoose.setVisibility(check ? View.VISIBLE : View.GONE);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on third-level rows reach the list's child click listener.
        return true;
    }
}
