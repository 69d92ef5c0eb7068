/*
 * Rebuilds a LocationResult from a safe-parcel whose only known field, id 1, is a typed list of
 * android Location objects. The list is handed to LocationResult.create.
 */
package location.api;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel (Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Without field 1 the list stays null, and create gives the result its default list.
        List locations = null;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Any id other than 1 is skipped, so extra fields do not stop decoding. A second field
            // 1 replaces the first list.
            if(SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
            else {
                locations = SafeParcelReader.createTypedList(parcel, header, Location.CREATOR);
            }
        }
        // Throws if the read position does not match the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return LocationResult.create(locations);
    }

    @Override
    public final Object[] newArray (int size) {
        return new LocationResult[size];
    }
}
