/*
 * Rebuilds a WebImage from a parcel by reading tagged fields up to the end position returned by
 * the first reader call, then passing version, uri, width and height to the constructor.
 */
package app.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WebImageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int height = 0;
        int end = SafeParcelReader.b(parcel);
        Uri uri = null;
        int width = 0;
        int versionCode = 0;
        // Field numbers 1 to 4 map to versionCode, uri, width and height; any other number goes to
        // the default branch, and an absent field keeps its starting 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            switch (SafeParcelReader.a(header)) {
                case 1:
                    versionCode = SafeParcelReader.T(parcel, header);
                    break;
                case 2:
                    uri = (Uri) SafeParcelReader.a(parcel, header, Uri.CREATOR);
                    break;
                case 3:
                    width = SafeParcelReader.T(parcel, header);
                    break;
                case 4:
                    height = SafeParcelReader.T(parcel, header);
                    break;
                default:
                    SafeParcelReader.Z(parcel, header);
                    break;
            }
        }
        SafeParcelReader.J(parcel, end);
        return new WebImage(versionCode, uri, width, height);
    }

    @Override
    public final Object[] newArray(int size) {
        // Only allocates the array, and its slots stay null.
        return new WebImage[size];
    }
}
