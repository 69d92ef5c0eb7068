/*
 * Feeds a ViewPager with one image page per string in uri, each loaded through Glide. With from 1,
 * each page is a plain ImageView that opens PhotoInfoActivity at its position when tapped.
 * Otherwise each page is a ZZoomImageView with no click action. The page view itself serves as the
 * page key.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.soltelor.looking.activity.PhotoInfoActivity;
import com.soltelor.looking.view.ZZoomImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PicturePagerAdapter extends PagerAdapter {

    public Context context;
    public ArrayList<String> uri;
    public final int from;

    public PicturePagerAdapter(Context context, ArrayList<String> uri, int from) {

        this.context = context;
        this.uri = uri;
        this.from = from;
    }

    @Override
    public int getCount() {
        // The page count follows the list size. After uri changes, notifyDataSetChanged is needed
        // for the pager to see the new count.
        return uri.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Comparing by identity works because instantiateItem returns the very view it added.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        if (from == 1) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(context).load(uri.get(position)).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, PhotoInfoActivity.class);
                    // position is the page index captured when the page was created, and the whole
                    // uri list is sent under "list".
                    intent.putExtra("position", position);
                    intent.putExtra("list", uri);
                    context.startActivity(intent);
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        } else {
            ImageView imageView = new ZZoomImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(context).load(uri.get(position)).into(imageView);
            // Zoom pages wrap their height instead of filling the container.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return imageView;
        }

    }


}
