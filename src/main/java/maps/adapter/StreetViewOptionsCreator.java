/*
 * Rebuilds a StreetViewPanoramaOptions from a SafeParcel-encoded Parcel by reading field headers
 * until the object's end position and keeping each known id in a local. Unknown ids are skipped,
 * and the read must stop exactly at the end before construction. newArray supplies the typed array
 * Parcelable needs.
 */
package maps.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        StreetViewPanoramaCamera streetViewPanoramaCamera = null;
        LatLng latLng = null;
        Integer num = null;
        StreetViewSource streetViewSource = null;
        // Unlike the map options reader, these five byte options default to 0 when their field is
        // absent; the objects, string and Integer default to null.
        byte option6 = (byte) 0;
        byte option7 = (byte) 0;
        byte option8 = (byte) 0;
        byte option9 = (byte) 0;
        byte option10 = (byte) 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Id 2 carries the camera, 3 the string, 4 the position, 5 the Integer, 6 through 10
            // the bytes and 11 the source; the constructor takes them in that same id order.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    streetViewPanoramaCamera = SafeParcelReader.createParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    num = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 6:
                    option6 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 7:
                    option7 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 8:
                    option8 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 9:
                    option9 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 10:
                    option10 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 11:
                    streetViewSource = SafeParcelReader.createParcelable(parcel, header, StreetViewSource.CREATOR);
                    break;
                default:
                    // Any other id, including 1, is skipped by the size in its header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading ended anywhere but end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Example: a parcel with only ids 4 and 7 gives a LatLng and option7, null for the other
        // objects, and 0 for the other bytes.
        return new StreetViewPanoramaOptions(streetViewPanoramaCamera, str, latLng, num, option6, option7, option8, option9, option10, streetViewSource);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StreetViewPanoramaOptions[i];
    }
}
