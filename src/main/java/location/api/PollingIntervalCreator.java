/*
 * Rebuilds a PollingInterval from a safe-parcel of two int fields (ids 1 and 2) and two long
 * fields (ids 3 and 4), skipping unknown ids.
 */
package location.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.PollingInterval;

public final class PollingIntervalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel (Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: 1 for the ints and -1 for the longs. For example, a
        // parcel with only field 3 = 500 yields PollingInterval(1, 1, 500, -1).
        long firstTime = -1;
        long secondTime = -1;
        int secondCode = 1;
        int firstCode = 1;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    firstCode = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    secondCode = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    firstTime = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 4: {
                    secondTime = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Throws if the read position does not match the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are in field-id order: field 1, field 2, field 3, field 4.
        return new PollingInterval(firstCode, secondCode, firstTime, secondTime);
    }

    @Override
    public final Object[] newArray (int size) {
        return new PollingInterval[size];
    }
}
