/*
 * Rebuilds a LocationRequest from a safe-parcel. The loop reads eight fields by id, each replacing
 * a default, and skips unknown ids. The values go to the constructor in id order.
 */
package location.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel (Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults stand for fields the sender left out. For example, a parcel with only field 1 =
        // 100 and field 2 = 5000 gives LocationRequest(100, 5000, 600000, false, Long.MAX_VALUE,
        // Integer.MAX_VALUE, 0.0f, 0).
        int mode = 102;
        long interval = 3600000L;
        long shortInterval = 600000L;
        boolean flag = false;
        long expiration = Long.MAX_VALUE;
        int maxCount = Integer.MAX_VALUE;
        float threshold = 0.0F;
        long delay = 0L;
        // The loop stops at the end offset from validateObjectHeader. If a field appears twice,
        // the later value wins.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    mode = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    interval = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 3: {
                    shortInterval = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 4: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 5: {
                    expiration = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 6: {
                    maxCount = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 7: {
                    threshold = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 8: {
                    delay = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Throws a parse exception if the reads did not land exactly on the end offset, so a
        // truncated or overrun payload does not yield a request.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequest(mode, interval, shortInterval, flag, expiration, maxCount, threshold, delay);
    }

    @Override
    public final Object[] newArray (int size) {
        return new LocationRequest[size];
    }
}
