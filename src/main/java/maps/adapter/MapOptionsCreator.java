/*
 * Rebuilds a GoogleMapOptions from a SafeParcel-encoded Parcel. createFromParcel reads the object
 * header to find where the object ends, then loops over field headers, storing each known field id
 * in its own local and skipping the rest. It then checks that it stopped exactly at the end before
 * calling the seventeen-argument constructor. newArray supplies the typed array Parcelable needs.
 */
package maps.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class MapOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute parcel position where this object's data
        // stops; the loop below must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every byte option starts at -1 and keeps that value when the parcel lacks its field id;
        // i starts at 0 and the objects at null.
        byte option2 = (byte) -1;
        byte option3 = (byte) -1;
        int i = 0;
        CameraPosition cameraPosition = null;
        byte option6 = (byte) -1;
        byte option7 = (byte) -1;
        byte option8 = (byte) -1;
        byte option9 = (byte) -1;
        byte option10 = (byte) -1;
        byte option11 = (byte) -1;
        byte option12 = (byte) -1;
        byte option14 = (byte) -1;
        byte option15 = (byte) -1;
        Float f = null;
        Float f2 = null;
        LatLngBounds latLngBounds = null;
        byte option19 = (byte) -1;
        // Fields may arrive in any order and each id overwrites its local, so a duplicated id
        // keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    option2 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 3:
                    option3 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 4:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    cameraPosition = SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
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
                    option11 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 12:
                    option12 = SafeParcelReader.readByte(parcel, header);
                    break;
                // Id 13 has no case, so a field with that id falls to the default branch and is
                // skipped.
                case 14:
                    option14 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 15:
                    option15 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 16:
                    f = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 17:
                    f2 = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 18:
                    latLngBounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 19:
                    option19 = SafeParcelReader.readByte(parcel, header);
                    break;
                default:
                    // skipUnknownField advances past the field using the size in its header,
                    // keeping the loop aligned on the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not finish exactly at end, which catches a field whose size
        // overruns the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Example: a parcel holding only ids 5 and 16 yields a camera position and f, with i 0, f2
        // and latLngBounds null, and every byte -1.
        return new GoogleMapOptions(option2, option3, i, cameraPosition, option6, option7, option8, option9, option10, option11, option12, option14, option15, f, f2, latLngBounds, option19);
    }

    @Override
    public final Object[] newArray(int i) {
        // Elements start null.
        return new GoogleMapOptions[i];
    }
}
