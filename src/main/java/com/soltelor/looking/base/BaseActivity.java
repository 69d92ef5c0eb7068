/*
 * Base screen whose onCreate runs a fixed sequence. It reads the stored language (default 0) and
 * applies it, hands the intent extras to initParms, and sets bindView's view or else bindLayout's
 * layout. It then binds views with ButterKnife and calls setListener and doBusiness. Subclasses
 * fill in those five steps, and the binding is released in onDestroy.
 */
package com.soltelor.looking.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.soltelor.looking.utils.LangUtils;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The screens' frame: the language is applied, then the intent's extras are handed to
 * initParms, the layout is set (bindView's view, else bindLayout's) and bound, and setListener
 * and doBusiness run.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    public String TAG = getClass().getSimpleName();
    public int language;
    public Unbinder unbinder;

    public abstract int bindLayout();

    public abstract void initParms(Bundle parms);

    public abstract View bindView();

    public abstract void setListener();

    public abstract void doBusiness(Context mContext);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        language = (int) SPUtils.get(this, "language", 0);
        // Runs before setContentView, so any resource change it makes is in place when the layout
        // inflates.
        LangUtils.changeResLanguage(this, language);
        // getExtras returns null when the intent carries no extras, so initParms must accept null.
        initParms(getIntent().getExtras());
        View view = bindView();
        if (view != null) {
            setContentView(view);
        } else {
            setContentView(bindLayout());
        }
        // Must follow setContentView, since the bound views are looked up in the content just set.
        unbinder = ButterKnife.bind(this);
        setListener();
        doBusiness(this);
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
