/*
 * Hosts a video fragment under a titled top bar and passes it the launching intent's source code,
 * search text, position, video and list in a Bundle. The fragment is created once into the
 * R.id.fragment container; if the manager already holds one there, it is shown instead. Every
 * touch event is also fanned out to listeners that other code registers, before normal dispatch
 * runs.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.VideoBean;
import com.soltelor.looking.fragment.VideoFragment1;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;

import java.util.ArrayList;

public class CollectVideoInfoActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;

    public FragmentTransaction transaction;
    public VideoFragment1 videoFragment;
    public VideoBean.Video video;

    public ArrayList<VideoBean.Video> videoList = new ArrayList<>();
    public int from,p;
    public String search;

    @Override
    public int bindLayout() {
        return R.layout.activity_collect_video_info;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // from defaults to 1 when missing; values 1 to 4 read a single video, and only 3 also
        // reads a list.
        from = getIntent().getIntExtra("from",1);
        search = getIntent().getStringExtra("search");
        p = getIntent().getIntExtra("position",0);
        if(from == 1 || from == 2 || from == 3 || from == 4){//点击列表中的视频信息
            video = getIntent().getParcelableExtra("video");
        }
        if(from == 3){
            // When this extra is absent the read returns null, which replaces the empty list and
            // is passed on in the bundle.
            videoList = getIntent().getParcelableArrayListExtra("videoList");
        }
        //碎片控制器
        transaction = getSupportFragmentManager().beginTransaction();

        //视频界面
        videoFragment = (VideoFragment1) getSupportFragmentManager().findFragmentById(R.id.fragment);
        // A fragment the manager restored into the container is reused; a new one is built only
        // when none is found, so restoring does not stack a second copy.
        if (videoFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putString("search",search);
            bundle.putInt("from",from);
            bundle.putInt("p",p);
            bundle.putParcelable("video", video);
            bundle.putParcelableArrayList("videoList", videoList);
            // The fragment always receives an empty "uri" from this screen.
            bundle.putString("uri","");
            videoFragment = new VideoFragment1();
            videoFragment.setArguments(bundle);
            transaction.add(R.id.fragment, videoFragment);
        } else {
            transaction.show(videoFragment);
        }
        // commit schedules the transaction rather than running it at once, so the fragment
        // attaches after doBusiness returns.
        transaction.commit();

        //设置标题
        ActivityMethod.setTopbar(this, topbar,getString(R.string.videoname));

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //把触摸事件分发给所有已注册的监听
        for (MyOnTouchListener listener : onTouchListeners) {
            // Each listener's return value is ignored, so no listener can consume the event, and
            // super always runs afterwards.
            listener.onTouch(event);
        }
        return super.dispatchTouchEvent(event);
    }

    public interface MyOnTouchListener {
        boolean onTouch(MotionEvent ev);
    }

    //保存MyOnTouchListener接口的列表
    public ArrayList<MyOnTouchListener> onTouchListeners = new ArrayList<MyOnTouchListener>(10);

    /**
     * 此处为添加、注册到Activity的touch列表中的方法。
     */
    public void registerMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        // Duplicates are not checked, so a listener registered twice is called twice per event.
        onTouchListeners.add(myOnTouchListener);
    }


    /**
     * 此处为移除、反注册到Activity的touch列表中的方法。
     */
    public void unregisterMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        // remove takes out only the first matching entry, so a listener added twice needs two
        // calls to unregister.
        onTouchListeners.remove(myOnTouchListener);
    }
}
