/*
 * Rebuilds a TrackingRequest from a safe-parcel of five fields read by id. It uses defaults for
 * any field the sender left out and skips unknown ids.
 */
package location.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.TrackingRequest;

public final class TrackingRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel (Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults: field 1 true, field 2 50, field 3 0.0f, field 4 Long.MAX_VALUE, field 5
        // Integer.MAX_VALUE. For example, a parcel with only field 2 = 1000 yields
        // TrackingRequest(true, 1000, 0.0f, Long.MAX_VALUE, Integer.MAX_VALUE).
        boolean flag = true;
        long interval = 50L;
        long expiration = Long.MAX_VALUE;
        float threshold = 0.0F;
        int maxCount = Integer.MAX_VALUE;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each case uses the reader for its field's type: field 3 is a float and field 4 a
            // long. The constructor takes the values in id order.
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 2: {
                    interval = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 3: {
                    threshold = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 4: {
                    expiration = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 5: {
                    maxCount = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Throws if decoding did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TrackingRequest(flag, interval, threshold, expiration, maxCount);
    }

    @Override
    public final Object[] newArray (int size) {
        return new TrackingRequest[size];
    }
}
