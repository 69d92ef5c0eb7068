/*
 * Rebuilds a LocationSettingsRequest from a safe-parcel. It reads a typed list of LocationRequest
 * objects, two booleans and a nested ClientIdentity by field id, and skips unknown ids.
 */
package location.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ClientIdentity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel (Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Missing fields stay null or false. A body with no fields gives
        // LocationSettingsRequest(null, false, false, null).
        ClientIdentity identity = null;
        ArrayList requests = null;
        boolean secondFlag = false;
        boolean firstFlag = false;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field 5 is checked before the switch. It holds the ClientIdentity, decoded as a
            // nested safe-parcel by ClientIdentity.CREATOR.
            if(fieldId != 5) {
                switch(fieldId) {
                    case 1: {
                        requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                        break;
                    }
                    case 2: {
                        // Field 2 fills firstFlag and field 3 fills secondFlag, matching the
                        // constructor's argument order despite the declaration order above.
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    }
                    case 3: {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    }
                    default: {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                    }
                }
            }
            else {
                identity = SafeParcelReader.createParcelable(parcel, header, ClientIdentity.CREATOR);
            }
        }
        // Throws if decoding did not end exactly at the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationSettingsRequest(requests, firstFlag, secondFlag, identity);
    }

    @Override
    public final Object[] newArray (int size) {
        return new LocationSettingsRequest[size];
    }
}
