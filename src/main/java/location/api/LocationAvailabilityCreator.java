/*
 * Rebuilds a LocationAvailability from a safe-parcel. It reads up to five fields by id, keeps
 * defaults for any that are absent and skips unknown ids.
 */
package location.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.PollingInterval;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel (Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PollingInterval[] intervals = null;
        // Defaults for missing fields: field 4 is 1000, fields 1 and 2 are 1, field 3 is 0 and
        // field 5 is null.
        int availability = 1000;
        int firstStatus = 1;
        int secondStatus = 1;
        long time = 0L;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    firstStatus = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    secondStatus = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    time = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 4: {
                    availability = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 5: {
                    // Field 5 is an array of PollingInterval objects, each decoded with
                    // PollingInterval.CREATOR.
                    intervals = SafeParcelReader.createTypedArray(parcel, header, PollingInterval.CREATOR);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments do not follow id order, because field 4 comes first. For example, a parcel
        // holding only field 4 with value 0 yields LocationAvailability(0, 1, 1, 0, null).
        // ensureAtEnd above throws if the reads overran or fell short of the end.
        return new LocationAvailability(availability, firstStatus, secondStatus, time, intervals);
    }

    @Override
    public final Object[] newArray (int size) {
        return new LocationAvailability[size];
    }
}
