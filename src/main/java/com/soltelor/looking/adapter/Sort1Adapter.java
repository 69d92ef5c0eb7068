/*
 * Drives a two-level category list. Outer groups are Sort1 items, and each of their children is
 * drawn as its own freshly built ExpandableListView that holds a single Sort2 as its only group,
 * with that Sort2's children shown through ChildAdapter. The nested list starts one 48dp row tall
 * and is resized when its group expands or collapses, because it sits as a fixed-height row inside
 * the outer list. Clicks in the nested list, and expansions of a Sort2 without children, are
 * passed up through the listener set by setOnChildTreeViewClickListener. Group rows reuse their
 * inflated views through GroupHolder.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltelor.looking.R;
import com.soltelor.looking.bean.SortBean;
import com.soltelor.looking.utils.ScreenUtil;

import java.util.ArrayList;

/**
 * 分类列表的adapter，每个子项是一个嵌套的ExpandableListView
 */
public class Sort1Adapter extends BaseExpandableListAdapter {
    public Context mContext;
    /**
     * Outer data. It may be null, which getGroupCount treats as zero groups, but the other lookups
     * index it directly.
     */
    public ArrayList<SortBean.Sort1> mParents;
    /**
     * Optional, and every callback site checks it for null, so leaving it unset just drops the
     * click reports.
     */
    public OnChildTreeViewClickListener mTreeViewClickListener;

    public Sort1Adapter(Context context, ArrayList<SortBean.Sort1> parents) {
        this.mContext = context;
        this.mParents = parents;
    }

    //取子项
    @Override
    public SortBean.Sort2 getChild(int groupPosition, int childPosition) {
        // Assumes the group's child list is non-null and childPosition is in range, since the list
        // view only asks for positions below getChildrenCount.
        return mParents.get(groupPosition).getChild().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    //取2级分类个数
    @Override
    public int getChildrenCount(int groupPosition) {
        // A Sort1 with a null child list counts as having no children instead of failing.
        if (mParents.get(groupPosition).getChild() != null) {
            return mParents.get(groupPosition).getChild().size();
        } else {
            return 0;
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {


        // convertView is not reused, so each call builds a new nested list and adapter and nothing
        // from an earlier row carries over.
        final ExpandableListView eListView = getExpandableListView();

        // The nested adapter receives a one-item list, so the inner list has exactly one group,
        // this Sort2, and its children form the third level.
        final ArrayList<SortBean.Sort2> list = new ArrayList<>();
        final SortBean.Sort2 child = getChild(groupPosition, childPosition);
        list.add(child);

        eListView.setAdapter(new ChildAdapter(mContext, list));

        eListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition2, int childPosition2, long id) {
                // groupPosition and childPosition come from the outer call, and childPosition2 is
                // the third-level index inside this Sort2; returning false leaves the click
                // unconsumed.
                if (mTreeViewClickListener != null) {
                    mTreeViewClickListener.onClickPosition(groupPosition, childPosition, childPosition2);
                }
                return false;
            }
        });

        eListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int expandedGroup) {
                // Only a Sort2 with haschild 1 grows, to one header row plus one row per child.
                // For example, 3 children give (3 + 1) * 48dp = 192dp, converted by dip2px.
                // Otherwise nothing is resized and the expansion itself is reported as a
                // selection, with -1 as the third-level index.
                if (child.getHaschild() == 1) {
                    AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (child.getChild().size() + 1) * ScreenUtil.dip2px(mContext, 48));
                    eListView.setLayoutParams(lp);
                } else {
                    if (mTreeViewClickListener != null) {
                        mTreeViewClickListener.onClickPosition(groupPosition, childPosition, -1);
                    }
                }
            }        // 展开某个分组
        });
        eListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // Returns to the single header-row height set in getExpandableListView, hiding the
                // child rows again.
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(mContext, 48));
                eListView.setLayoutParams(lp);
            }    // 关闭某个分组
        });

        // The listeners are attached before this loop, so expanding here also runs the expand
        // listener and resizes the row. The list has one element, so i is always 0, and the group
        // is expanded when any third-level child is marked checked.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getChild() != null && list.get(i).getChild().size() > 0) {
                for (int j = 0; j < list.get(i).getChild().size(); j++) {
                    if (list.get(i).getChild().get(j).isCheck()) {
                        eListView.expandGroup(i);
                    }
                }
            }

        }

        return eListView;
    }

    /**
     * Builds the bare nested list: match-parent width, one 48dp row high, with dividers and the
     * default group indicator removed.
     */
    public ExpandableListView getExpandableListView() {
        ExpandableListView expandableListView = new ExpandableListView(mContext);
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(mContext, 48));
        expandableListView.setLayoutParams(lp);
        expandableListView.setDividerHeight(0);
        expandableListView.setChildDivider(null);
        expandableListView.setGroupIndicator(null);

        return expandableListView;
    }

    // 取分类
    @Override
    public Object getGroup(int groupPosition) {
        return mParents.get(groupPosition);
    }

    // 取分类个数
    @Override
    public int getGroupCount() {

        return mParents == null ? 0 : mParents.size();

    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so ids are not kept across data
        // changes.
        return groupPosition;
    }

    // 分类的view
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // View-holder reuse: inflate and tag the view on first use, otherwise read the holder back
        // from the tag.
        GroupHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sort1, null);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.update(mParents.get(groupPosition));

        // Runs after update so the arrow image follows the expanded state; update only decides
        // whether the arrow is shown at all.
        if (isExpanded) {
            holder.ivRight.setImageResource(R.mipmap.arrow_right_down);
        } else {
            holder.ivRight.setImageResource(R.mipmap.arrow_right);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        // The outer list cannot select child rows; clicks are handled by the nested list's own
        // child-click listener.
        return false;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    public void setOnChildTreeViewClickListener(
            OnChildTreeViewClickListener listener) {
        this.mTreeViewClickListener = listener;
    }

    public interface OnChildTreeViewClickListener {
        /**
         * childPosition is the third-level index, or -1 when a Sort2 without children was
         * expanded.
         */
        void onClickPosition(int parentPos, int childPos, int childPosition);
    }

    public class GroupHolder {
        public TextView parentGroupTV;
        public ImageView ivRight;
        public ImageView ivChoose;

        public GroupHolder(View view) {
            parentGroupTV = (TextView) view.findViewById(R.id.tv_name);
            ivRight = view.findViewById(R.id.iv_right);
            ivChoose = view.findViewById(R.id.iv_choose);
        }

        public void update(SortBean.Sort1 sort) {
            parentGroupTV.setText(sort.getCatename());

            // The arrow is shown unless haschild is exactly 0, and the check mark is shown only
            // for checked categories.
            if (sort.getHaschild() == 0) {
                ivRight.setVisibility(View.GONE);
            } else {
                ivRight.setVisibility(View.VISIBLE);
            }

            if (sort.isCheck()) {
                ivChoose.setVisibility(View.VISIBLE);
            } else {
                ivChoose.setVisibility(View.GONE);
            }
        }
    }

}
