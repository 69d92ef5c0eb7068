/*
 * Response wrapper around a LocationSettingsResult. getLocationSettingsStates reads the states
 * from the wrapped result, so a result must be present, as the one-argument constructor supplies.
 */
package location.api;

import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

import com.google.android.gms.common.api.Response;

public class LocationSettingsResponse extends Response<LocationSettingsResult> {

    public LocationSettingsResponse() {
        super();
    }

    public LocationSettingsResponse(LocationSettingsResult result) {
        super(result);
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return getResult().getLocationSettingsStates();
    }
}
