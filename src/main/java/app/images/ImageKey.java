/*
 * Wraps a Uri as a key whose equality and hash come only from that Uri, so two keys built from
 * equal Uris match in hashed collections.
 */
package app.images;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

public final class ImageKey {
    public final Uri uri;

    public ImageKey(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageKey)) {
            return false;
        }
        return Objects.equal(((ImageKey) obj).uri, this.uri);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.uri);
    }
}
