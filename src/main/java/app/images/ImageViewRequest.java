/*
 * Delivers load results into an ImageView held through a WeakReference, so once the view is
 * collected every delivery does nothing. onImageLoaded skips a placeholder the view already
 * reports, cross-fades from the current drawable when shouldFade allows, and then records the
 * delivered uri and resource id on views of type zai. Equality is by the referenced view, and
 * hashCode is a constant so it stays consistent with that view-based equality.
 */
package app.images;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import c.Nullable;

import com.google.android.gms.internal.base.zai;

import java.lang.ref.WeakReference;

import common.internal.Asserts;
import common.internal.Objects;

import o9.CrossFadeDrawable;

/**
 * A class for managing the loading of a specific image Uri into an ImageView.
 */
public final class ImageViewRequest extends ImageRequest {
    public WeakReference<ImageView> imageViewRef;

    public ImageViewRequest(ImageView view, Uri uri) {
        /**
         * Passing zero for the resource ID means there is no placeholder resource.
         */
        super(uri, 0);
        Asserts.checkNotNull(view);
        imageViewRef = new WeakReference(view);
    }

    public ImageViewRequest(ImageView view, int defaultImageRes) {
        super(Uri.EMPTY, defaultImageRes);
        Asserts.checkNotNull(view);
        imageViewRef = new WeakReference(view);
    }

    @Override
    public final void onImageLoaded(@Nullable Drawable drawable, boolean wasSync, boolean stillLoading, boolean done) {
        ImageView imageView = imageViewRef.get();
        if (imageView != null) {
            // Only setResource sends neither stillLoading nor done, so this flag marks a
            // placeholder delivery.
            boolean isPlaceholder = !stillLoading && !done;
            if (isPlaceholder && (imageView instanceof zai)) {
                zai loadingView = (zai) imageView;
                int loadedResId = loadingView.a();
                int resId = resourceId;
                // If the value returned by the view's a() already equals the nonzero resourceId,
                // the same placeholder is not set again.
                if (resId != 0 && loadedResId == resId) {
                    return;
                }
            }
            boolean shouldFade = shouldFade(wasSync, stillLoading);
            Drawable crossFadeDrawable = drawable;
            if (shouldFade) {
                Drawable current = imageView.getDrawable();
                if (current instanceof CrossFadeDrawable) {
                    // Starting from the end drawable of an existing cross-fade keeps fades from
                    // nesting inside one another.
                    current = ((CrossFadeDrawable) current).getEndDrawable();
                }
                crossFadeDrawable = new CrossFadeDrawable(current, drawable);
            }
            imageView.setImageDrawable(crossFadeDrawable);
            if (imageView instanceof zai) {
                zai loadingView = (zai) imageView;
                // A non-final result stores Uri.EMPTY instead of the key's uri, and any
                // non-placeholder result stores 0 as the resource id.
                loadingView.a(done ? this.key.uri : Uri.EMPTY);
                loadingView.a(isPlaceholder ? resourceId : 0);
            }
            // Fading is checked again so the cast runs only when crossFadeDrawable was built as a
            // CrossFadeDrawable above.
            if (shouldFade) {
                ((CrossFadeDrawable) crossFadeDrawable).setDuration(250);
            }
        }
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ImageViewRequest)) {
            return false;
        } else {
            ImageViewRequest imageViewRequest = (ImageViewRequest) obj;
            ImageView imageView = this.imageViewRef.get();
            ImageView imageView2 = imageViewRequest.imageViewRef.get();
            if (imageView2 == null || imageView == null || !Objects.equal(imageView2, imageView)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
