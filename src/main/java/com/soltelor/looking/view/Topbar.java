/*
 * A title bar view that inflates a shared layout into itself and configures it once, in the
 * constructor, from the Topbar styled attributes. The left image, the title and an optional right
 * text are each set from an attribute or a default. Taps on the left image and the right text are
 * passed to listeners that callers set through the setters. The public setters then change the
 * inflated children directly.
 */
package com.soltelor.looking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltelor.looking.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 自定义标题栏
 */

public class Topbar extends AutoRelativeLayout {
    /**
     * Listeners are read only when a click happens, so they can be set at any time; until one is
     * set, the matching tap does nothing.
     */
    public TopbarLeftClickListener leftListener;
    public TopbarRightClickListener rightListener;

    public RelativeLayout layout;
    public TextView tvTitle, tvRight;
    public ImageView leftImg;
    public int titleTextColor;//标题文本颜色
    /**
     * Read only in the constructor, so changing it afterwards does not show or hide the right
     * text.
     */
    public boolean isShow = false;
    public String title;//标题文本
    public int background;//整体背景
    public float titleTextSize;//标题文本大小
    public String rightText;//右边的文字
    public int rightTextColor;//右边的文本颜色
    public float rightTextSize;//右边文本大小
    public int btnLeftImageId;//左边的图片

    /**
     * Expects a color value, not a resource id, and paints the inner layout rather than this view
     * itself.
     */
    public void setLayoutBackground(int background){
        layout.setBackgroundColor(background);
    }
    public void setOnTopbarLeftClickListener(TopbarLeftClickListener leftListener){
        this.leftListener=leftListener;
    }
    public void setOnTopbarRightClickListener(TopbarRightClickListener rightListener){
        this.rightListener=rightListener;
    }
    /**
     * 设置标题文本
     */
    public void setTitleText(String text) {
        tvTitle.setText(text);
    }
    /**
     * 左边的图片不显示了
     */
    public void setleftImgGone(){
        // GONE also removes the image's space from the layout, so the title and right text can
        // shift.
        leftImg.setVisibility(View.GONE);
    }
    public Topbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        //把布局文件首先实例化进来
        LayoutInflater.from(context).inflate(R.layout.common_titlebar, this);
        //找到对应的控件
        layout= (RelativeLayout) findViewById(R.id.common_back);
        leftImg= (ImageView) findViewById(R.id.common_img_left);
        tvTitle= (TextView) findViewById(R.id.common_tv_title);
        tvRight= (TextView) findViewById(R.id.common_tv_right);
        //获得自定义属性值
        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.Topbar);
        // Attributes are read by their position in the Topbar styleable array, so reordering that
        // declaration changes which value each line gets.
        titleTextColor=typedArray.getColor(7,Color.BLACK);
        background=typedArray.getColor(0,0);
        title=typedArray.getString(6);
        // Without the attribute, the fallback is the size the inflated title already has, in
        // pixels, so applying it below leaves the title unchanged.
        titleTextSize = typedArray.getDimension(8, tvTitle.getTextSize());
        btnLeftImageId = typedArray.getResourceId(1, R.mipmap.back_shadow);
        rightText=typedArray.getString(2);
        rightTextColor= typedArray.getColor(3, Color.BLACK);
        rightTextSize = typedArray.getDimension(4, tvRight.getTextSize());
        // The right text stays hidden unless this attribute is true.
        isShow = typedArray.getBoolean(5, false);
        //获得属性值，然后设置到控件对象中
        leftImg.setImageResource(btnLeftImageId);
        leftImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(leftListener!=null){
                    leftListener.leftClick();
                }
            }
        });
        tvTitle.setText(title);
        tvTitle.setTextColor(titleTextColor);
        // getDimension returns pixels, so the size is applied in pixels; an unset size keeps
        // the title's size from the inflated layout.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        if (isShow) {
            tvRight.setText(rightText);
            tvRight.setTextColor(rightTextColor);
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null!=rightListener){
                        rightListener.rightClick();
                    }
                }
            });
        } else {
            // Hidden with GONE and given no click listener, so right-side taps never reach
            // rightListener.
            tvRight.setVisibility(View.GONE);
        }
    }
    public interface TopbarLeftClickListener{
        void leftClick();
    }
    public interface TopbarRightClickListener{
        void rightClick();
    }
}
