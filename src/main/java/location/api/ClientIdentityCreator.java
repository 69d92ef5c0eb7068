/*
 * Rebuilds a ClientIdentity from a safe-parcel. createFromParcel walks the field headers up to the
 * object's end, keeps three string fields by id and skips the rest. newArray supplies typed arrays
 * for Parcelable support.
 */
package location.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ClientIdentity;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel (Parcel parcel) {
        int header;
        int fieldId;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String extraValue = "";
        String firstValue = extraValue;
        String secondValue = firstValue;
        // Each header is read before its field so the reader knows the field's id and size. A
        // repeated id overwrites the earlier value, and a field that is absent keeps its initial
        // value.
        while(parcel.dataPosition() < end) {
            header = SafeParcelReader.readHeader(parcel);
            fieldId = SafeParcelReader.getFieldId(header);
            if(fieldId != 5) {
                switch(fieldId) {
                    case 1: {
                        firstValue = SafeParcelReader.createString(parcel, header);
                        break;
                    }
                    case 2: {
                        secondValue = SafeParcelReader.createString(parcel, header);
                        break;
                    }
                    default: {
                        // Skipping moves the position past the unknown field's payload, so a
                        // sender with extra fields still parses.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                    }
                }
            }
            else {
                extraValue = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes field 5 first, then fields 1 and 2, so argument order differs from
        // id order.
        return new ClientIdentity(extraValue, firstValue, secondValue);
    }

    @Override
    public final Object[] newArray (int size) {
        return new ClientIdentity[size];
    }
}
