/*
 * Rebuilds a LocationSettingsResult from a safe-parcel holding a Status in field 1 and
 * LocationSettingsStates in field 2. Each is decoded as a nested parcelable by its own CREATOR.
 */
package location.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel (Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Either part stays null when its field is absent, and the result is built with that null.
        Status status = null;
        LocationSettingsStates states = null;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Nested checks act as a switch: id 1 is the status, id 2 is the states, and
            // everything else is skipped.
            if(fieldId != 1) {
                if(fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
                else {
                    states = SafeParcelReader.createParcelable(parcel, header, LocationSettingsStates.CREATOR);
                }
            }
            else {
                status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            }
        }
        // Throws if the position does not match the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationSettingsResult(status, states);
    }

    @Override
    public final Object[] newArray (int size) {
        return new LocationSettingsResult[size];
    }
}
