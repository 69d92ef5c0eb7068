/*
 * Rebuilds a Tile from a parcel in SafeParcel form. The object header gives the end position. Each
 * field header's id then picks width, height or the byte data, and unknown ids are skipped.
 */
package maps.tiles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.Tile;

public final class TileCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This is the end offset of this object's data; the loop reads fields until the parcel
        // position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, so a parcel holding only field 4
        // yields a Tile with width 0, height 0 and that data.
        int width = 0;
        byte[] data = null;
        int height = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    data = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading finished at end before the Tile is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Tile(width, height, data);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Tile[i];
    }
}
