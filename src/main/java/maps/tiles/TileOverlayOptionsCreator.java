/*
 * Rebuilds TileOverlayOptions from a SafeParcel-style parcel. Fields are read until the end offset
 * taken from the header, and each field id chooses which option it fills. The options are then
 * built from whatever was read.
 */
package maps.tiles;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.TileOverlayOptions;

public final class TileOverlayOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.b(parcel);
        float zIndex = 0.0f;
        float transparency = 0.0f;
        IBinder iBinder = null;
        boolean visible = false;
        // Defaults apply when a field is missing. Fade-in starts true while visibility starts
        // false, both floats start at zero and the binder at null, so an empty parcel passes
        // fadeIn true to the constructor.
        boolean fadeIn = true;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            switch (SafeParcelReader.a(header)) {
                case 2:
                    iBinder = SafeParcelReader.S(parcel, header);
                    break;
                case 3:
                    visible = SafeParcelReader.K(parcel, header);
                    break;
                case 4:
                    zIndex = SafeParcelReader.Q(parcel, header);
                    break;
                case 5:
                    fadeIn = SafeParcelReader.K(parcel, header);
                    break;
                case 6:
                    transparency = SafeParcelReader.Q(parcel, header);
                    break;
                // Ids other than 2 to 6 take this branch.
                default:
                    SafeParcelReader.Z(parcel, header);
                    break;
            }
        }
        SafeParcelReader.J(parcel, end);
        return new TileOverlayOptions(iBinder, visible, zIndex, fadeIn, transparency);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TileOverlayOptions[i];
    }
}
