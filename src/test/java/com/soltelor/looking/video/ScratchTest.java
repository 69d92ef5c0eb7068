package com.soltelor.looking.video;

import android.content.Intent;
import android.view.View;

import com.soltelor.looking.BackendTest;
import com.soltelor.looking.activity.VideoActivity;
import com.soltelor.looking.fragment.VideoFragment;
import com.soltelor.looking.utils.SPUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ScratchTest extends BackendTest {
    @Test
    public void scratch() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "first_open", false);
        VideoActivity a = Robolectric.buildActivity(VideoActivity.class).setup().get();
        settle();
        VideoFragment f = (VideoFragment) a.getSupportFragmentManager().getFragments().get(0);
        System.out.println("LIST " + f.mList.size() + " rv w=" + f.rvVideo.getWidth() + " h=" + f.rvVideo.getHeight() + " children=" + f.rvVideo.getChildCount());
        System.out.println("PLAY " + GSYVideoManager.instance().url + " " + GSYVideoManager.instance().isPlaying() + " toast=" + ShadowToast.getTextOfLatestToast());
    }
}
