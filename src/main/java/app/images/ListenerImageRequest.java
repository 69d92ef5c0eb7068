/*
 * Delivers load results to an OnImageLoadedListener held through a WeakReference and drops any
 * result flagged stillLoading, so the empty-drawable call never reaches the listener. Two requests
 * are equal when both listeners are still reachable and equal and their keys match; hashCode uses
 * only the key, which equal requests share.
 */
package app.images;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.common.images.ImageManager;

import java.lang.ref.WeakReference;

import com.google.android.gms.common.internal.Asserts;
import com.google.android.gms.common.internal.Objects;

public final class ListenerImageRequest extends ImageRequest {
    public WeakReference<ImageManager.OnImageLoadedListener> listenerRef;

    public ListenerImageRequest(ImageManager.OnImageLoadedListener onImageLoadedListener, Uri uri) {
        super(uri, 0);
        Asserts.checkNotNull(onImageLoadedListener);
        this.listenerRef = new WeakReference(onImageLoadedListener);
    }

    @Override
    public final void onImageLoaded(@Nullable Drawable drawable, boolean wasSync, boolean stillLoading, boolean done) {
        if (!stillLoading) {
            ImageManager.OnImageLoadedListener listener = listenerRef.get();
            if (listener != null) {
                // The listener gets the key's uri, a drawable that may be null, and done, which is
                // true only for setBitmap results.
                listener.onImageLoaded(this.key.uri, drawable, done);
            }
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.key);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListenerImageRequest)) {
            return false;
        }
        ListenerImageRequest listenerImageRequest = (ListenerImageRequest) obj;
        ImageManager.OnImageLoadedListener onImageLoadedListener = this.listenerRef.get();
        ImageManager.OnImageLoadedListener onImageLoadedListener2 = listenerImageRequest.listenerRef.get();
        // Once either listener is collected the requests compare unequal, even when their keys
        // match.
        if (onImageLoadedListener2 == null || onImageLoadedListener == null || !Objects.equal(onImageLoadedListener2, onImageLoadedListener) || !Objects.equal(listenerImageRequest.key, this.key)) {
            return false;
        }
        return true;
    }
}
