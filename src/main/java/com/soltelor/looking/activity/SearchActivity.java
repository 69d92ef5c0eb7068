/*
 * Search screen that keeps past queries in a local database and shows them as tappable labels in
 * lineBreakLayout. doBusiness loads the stored history into lable and hands it to the layout. A
 * tapped label, the keyboard's search, done or enter key in etSearch, or a tap on tv_cancel each
 * open SearchResultActivity with the query under the "search" extra. Typed queries are first
 * stored through DbController, and iv_eliminate deletes the history. The handlers share mList,
 * lable and mDbController, and they rely on doBusiness having set mDbController.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.HistorySearchBean;
import com.soltelor.looking.dao.DbController;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.LineBreakLayout;

import java.util.ArrayList;

import com.soltelor.looking.utils.ToastUtil;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.iv_eliminate)
    public ImageView ivEliminate;
    @BindView(R.id.rv_youlike_search)
    public RecyclerView rvYoulikeSearch;
    @BindView(R.id.lineBreakLayout)
    public LineBreakLayout lineBreakLayout;
    /**
     * History rows last read from the database; replaced wholesale on each reload rather than
     * appended to.
     */
    public ArrayList<HistorySearchBean> mList=new ArrayList<>();
    public DbController mDbController;
    /**
     * Label texts shown by lineBreakLayout, kept in the same order as mList when rebuilt from it.
     */
    public ArrayList<String> lable=new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_search;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    /**
     * Reads the history, fills lable from it and shows it, then attaches the label-tap and
     * keyboard-submit handlers; the labels are passed with true here and with false on later
     * refreshes.
     */
    @Override
    public void doBusiness(Context mContext) {
        mDbController=DbController.getInstance(this) ;
        // The cast requires searchAllHistory to return an ArrayList instance.
        mList= (ArrayList<HistorySearchBean>) mDbController.searchAllHistory();
        for (int i=0;i<mList.size();i++){
            lable.add(mList.get(i).getHistoryName());
        }
        lineBreakLayout.setLables(lable, true);
        //搜索操作
        lineBreakLayout.setListener(new LineBreakLayout.onChooseListener() {
            @Override
            public void onChooseListener(String key) {
                // A tapped label opens results directly, without storing it again in the history.
                Intent intent = new Intent();
                intent.putExtra("search", key);
                intent.setClass(SearchActivity.this, SearchResultActivity.class);
                startActivity(intent);

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the search or done IME actions, or a hardware enter key on its down
                // event only; the null check covers IME actions that deliver no KeyEvent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null &&
                        KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                // Trimming means surrounding spaces are neither checked nor stored, so a query
                // that is only spaces is judged by TextUtil.isNull as "".
                String search = etSearch.getText().toString().trim();
                if (TextUtil.isNull(search)){
                    ToastUtil.show("请输入搜索内容");

                }else {
                    HistorySearchBean bean = new HistorySearchBean();
                    bean.setHistoryName(search);
                    mDbController.insertHistory(bean);
                    // Old label views are removed before setLables so the list is not drawn twice;
                    // the new query is appended to lable in memory instead of reloading from the
                    // database.
                    lineBreakLayout.removeAllViews();
                    lable.add(search);
                    lineBreakLayout.setLables(lable, false);
                    Intent intent = new Intent();
                    intent.putExtra("search", search);
                    intent.setClass(SearchActivity.this, SearchResultActivity.class);
                    startActivity(intent);

                    }
                }
                // Returns false in every branch, so the editor action is reported as not handled.
                return false;
            }
        });

    }


    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * tv_cancel does the same store-and-search as the keyboard, while iv_back only closes the
     * screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.iv_eliminate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                String search = etSearch.getText().toString().trim();
                if (TextUtil.isNull(search)){
                    ToastUtil.show("请输入搜索内容");
                    return;
                }else {
                    HistorySearchBean bean = new HistorySearchBean();
                    bean.setHistoryName(search);
                    mDbController.insertHistory(bean);
                    lineBreakLayout.removeAllViews();
                    // After inserting, the history is read again from the database, so lable
                    // mirrors what was actually stored rather than only appending locally.
                    mDbController= DbController.getInstance(this);
                    lable.clear();
                    mList= (ArrayList<HistorySearchBean>) mDbController.searchAllHistory();
                    for (int i=0;i<mList.size();i++){
                        lable.add(mList.get(i).getHistoryName());
                    }
                    Log.d("======",""+lable.size());
                    lineBreakLayout.setLables(lable, false);
                    Intent intent = new Intent();
                    intent.putExtra("search", search);
                    intent.setClass(this, SearchResultActivity.class);
                    startActivity(intent);

                }
                break;
            case R.id.iv_eliminate:
                // Deletes the stored history, then empties lable and the label views so the screen
                // matches the empty table.
                mDbController.deleteSearch();
                lable.clear();
                lineBreakLayout.removeAllViews();
                break;
        }
    }
}
