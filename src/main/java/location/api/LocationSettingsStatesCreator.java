/*
 * Rebuilds a LocationSettingsStates from a safe-parcel of six boolean fields, ids 1 to 6, passed
 * to the constructor in id order.
 */
package location.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel (Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // All six start false through the chained assignments, so any field the sender omitted
        // reads as false. For example, a parcel carrying only field 3 = true gives
        // LocationSettingsStates(false, false, true, false, false, false).
        boolean firstState = false;
        boolean secondState = firstState;
        boolean thirdState = secondState;
        boolean fourthState = thirdState;
        boolean fifthState = fourthState;
        boolean sixthState = fifthState;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each case reads one boolean and moves the position past it. A repeated id keeps the
            // last value read.
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    firstState = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 2: {
                    secondState = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 3: {
                    thirdState = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 4: {
                    fourthState = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 5: {
                    fifthState = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 6: {
                    sixthState = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                default: {
                    // Unknown ids are skipped by their size, so decoding continues with the next
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Throws if the loop ended anywhere other than the end offset given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationSettingsStates(firstState, secondState, thirdState, fourthState, fifthState, sixthState);
    }

    @Override
    public final Object[] newArray (int size) {
        return new LocationSettingsStates[size];
    }
}
