package maps.tiles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;

public final class StreetViewPanoramaLinkCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.b(parcel);
        String panoId = null;

        float bearing = 0.0F;

        // Id 2 is the panorama id and 3 is the bearing. Any other id goes to the default branch.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            switch (SafeParcelReader.a(header)) {
                case 2:
                    panoId = SafeParcelReader.F(parcel, header);
                    break;
                case 3:
                    bearing = SafeParcelReader.Q(parcel, header);
                    break;
                default:
                    SafeParcelReader.Z(parcel, header);
            }
        }

        SafeParcelReader.J(parcel, end);
        // A missing panorama id stays null, and a missing bearing stays 0.
        return new StreetViewPanoramaLink(panoId, bearing);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaLink[size];
    }


}
