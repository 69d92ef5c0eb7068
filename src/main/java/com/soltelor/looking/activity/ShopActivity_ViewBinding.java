/*
 * Holds the ButterKnife binding for ShopActivity. The constructor looks up the target's view
 * fields and attaches debounced click listeners that forward to target.onViewClicked. unbind nulls
 * those fields and detaches the listeners. Each clickable view is also kept in a view* field so
 * unbind can reach views that have no field in the target.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltelor.looking.R;

/**
 * Binds ShopActivity's fields and its onViewClicked targets (back, search bar and the three
 * filter tabs), as its annotations name them.
 */
public class ShopActivity_ViewBinding implements Unbinder {
  public ShopActivity target;

  /**
   * These references exist only so unbind can remove the click listeners; ll_category,
   * ll_classification and ll_sort have no matching target field.
   */
  public View viewIvBack;

  public View viewLlSearch;

  public View viewLlCategory;

  public View viewLlClassification;

  public View viewLlSort;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // With no source view given, the lookup runs over the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description names what needed it in
    // the error text. castView then checks the type before the assignment.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener drops a click that arrives before an earlier click has
    // finished being handled on the main thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are bound by type in one call.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    // Plain View fields need no cast, so findRequiredView alone is enough.
    target.vCategory = Utils.findRequiredView(source, R.id.v_category, "field 'vCategory'");
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    target.vSort = Utils.findRequiredView(source, R.id.v_sort, "field 'vSort'");
    target.ivClassification = Utils.findRequiredViewAsType(source, R.id.iv_classification, "field 'ivClassification'", ImageView.class);
    target.vClassification = Utils.findRequiredView(source, R.id.v_classification, "field 'vClassification'");
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    // These three tabs only get a click listener; the target has no field for them, so the view is
    // kept only in this binding.
    view = Utils.findRequiredView(source, R.id.ll_category, "method 'onViewClicked'");
    viewLlCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_classification, "method 'onViewClicked'");
    viewLlClassification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
    viewLlSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llSearch = null;
    target.etSearch = null;
    target.rvShop = null;
    target.refresh = null;
    target.ivCategory = null;
    target.vCategory = null;
    target.ivSort = null;
    target.vSort = null;
    target.ivClassification = null;
    target.vClassification = null;
    target.root_view = null;

    // The anonymous listeners hold the target, so removing them stops the views from keeping the
    // activity alive after unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
    viewLlCategory.setOnClickListener(null);
    viewLlCategory = null;
    viewLlClassification.setOnClickListener(null);
    viewLlClassification = null;
    viewLlSort.setOnClickListener(null);
    viewLlSort = null;
  }
}
