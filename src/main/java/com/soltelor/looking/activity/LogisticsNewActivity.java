/*
 * Shows tracking for an order as a web page inside an AgentWeb view. doBusiness reads the "oid"
 * and "nns" extras and loads a tracking URL carrying the token, order id and order number, each
 * URI-encoded. The WebViewClient blocks navigation to URLs containing "paySubject". The
 * WebChromeClient opens a system file picker and parks the page's callback in mUploadMessage until
 * onActivityResult answers it. The back key and the pause, resume and destroy events are forwarded
 * to AgentWeb, so page history and the WebView lifecycle follow the activity.
 */
package com.soltelor.looking.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LogUtils;
import com.soltelor.looking.view.Topbar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class LogisticsNewActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    public String oid, nns;
    @BindView(R.id.web_view)
    public FrameLayout webView;

    public AgentWeb mAgentWeb;


    @Override
    public void onClick(View v) {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_logistics_new;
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
        oid = getIntent().getStringExtra("oid");
        nns = getIntent().getStringExtra("nns");
        ActivityMethod.setTopbar(this, this.topbar, getString(R.string.trackinginfo));
        // This must run before onPause, onResume or onKeyDown, which use mAgentWeb without a null
        // check.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(webView, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator().setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用前询问用户
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go("https://backend.example/app/track/wuliu?userId=" + Uri.encode(FinalDate.TOKEN) + "&oid=" + Uri.encode(oid) + "&ordersn=" + Uri.encode(nns));
    }

    public WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The framework default for this overload passes the request URL to the string
            // overload below, so the paySubject rule applies on both paths.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e(url + "网址为");
            // Returning true cancels the load in this WebView; returning false lets the WebView
            // load the URL itself.
            if (url.contains("paySubject")) {
                return true;
            }

            return false;
        }
    };

    /**
     * Holds the page's pending file callback between onShowFileChooser and onActivityResult; it is
     * null when nothing is pending.
     */
    public ValueCallback mUploadMessage;
    /**
     * Request code that pairs the chooser launch with its result in onActivityResult.
     */
    public static final int FILECHOOSER_RESULTCODE = 10000;
    public WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        @SuppressLint("NewApi")
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A callback that is still pending is answered with null first, because the WebView
            // expects each callback to be answered.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }

            mUploadMessage = filePathCallback;
            Intent intent;
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            // Only the first accept type is used; a missing list or an empty first entry, for
            // example an accept list of [""], falls back to any file type.
            if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0 && !"".equals(fileChooserParams.getAcceptTypes()[0])) {
                intent.setType(fileChooserParams.getAcceptTypes()[0]);
            } else {

                intent.setType("*/*");
            }

            LogisticsNewActivity.this.startActivityForResult(
                    Intent.createChooser(intent, "File Chooser"),
                    FILECHOOSER_RESULTCODE
            );
            // Returning true tells the WebView that the app now owns the callback and will answer
            // it.
            return true;
        }

    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE && mUploadMessage != null) {
            Uri[] results = null;
            // A cancelled picker, or a result without a URI, sends null, which the page sees as no
            // file chosen.
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                results = new Uri[]{data.getData()};
            }
            mUploadMessage.onReceiveValue(results);
            // Cleared so that a later result with the same request code is not delivered to a
            // callback already used.
            mUploadMessage = null;
        }
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            // Releases the web view through AgentWeb before the activity's own teardown.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // AgentWeb consumes the key when the page can go back; otherwise the activity closes,
            // and the key counts as handled either way.
            if (mAgentWeb.handleKeyEvent(keyCode, event)) {
                return true;
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // The web view is paused before the activity's own pause handling, and resumed the same
        // way in onResume.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }
}
