/*
 * Base for image load requests: each of the three setters turns a bitmap, nothing, or the
 * resourceId drawable into one onImageLoaded call with its own stillLoading and done flags, and
 * subclasses decide where that result goes.
 */
package app.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.base.zak;

import com.google.android.gms.common.internal.Asserts;

public abstract class ImageRequest {
    public final ImageKey key;

    public int retryCount = 0;

    /**
     * Specify the resource as a backup, or as a placeholder.
     */
    public int resourceId = 0;

    public boolean fetchIgnored = false;

    /**
     * Whether or not fading is enabled for this request.
     */
    public boolean fadeEnabled = true;
    public boolean isLoaded = false;
    public boolean showEmptyOnNull = true;

    public ImageRequest(Uri uri, int defaultId) {
        this.key = new ImageKey(uri);
        resourceId = defaultId;
    }

    /**
     * A final result: stillLoading is false and done is true, while wasSync is passed through and
     * only affects fading.
     */
    public final void setBitmap(Context context, Bitmap bitmap, boolean wasSync) {
        Asserts.checkNotNull(bitmap);
        onImageLoaded(new BitmapDrawable(context.getResources(), bitmap), wasSync, false, true);
    }

    public final void setEmptyDrawable(Context context, zak placeholder) {
        // When showEmptyOnNull is false nothing is delivered; otherwise a null drawable goes out
        // flagged as still loading and never synchronous.
        if (showEmptyOnNull) {
            onImageLoaded(null, false, true, false);
        }
    }

    public final void setResource(Context context, zak placeholder, boolean wasSync) {
        int resId = resourceId;
        // A zero resourceId means there is no fallback, so a null drawable is delivered, flagged
        // neither loading nor done.
        Drawable drawable = resId != 0 ? context.getResources().getDrawable(resId) : null;
        onImageLoaded(drawable, wasSync, false, false);
    }

    public abstract void onImageLoaded(@Nullable Drawable drawable, boolean wasSync, boolean stillLoading, boolean done);

    public final boolean shouldFade(boolean wasSync, boolean stillLoading) {
        // Example: with fadeEnabled true, wasSync false and stillLoading false the result is true;
        // a synchronous or still-loading result never fades.
        return this.fadeEnabled && !stillLoading && !wasSync;
    }
}
