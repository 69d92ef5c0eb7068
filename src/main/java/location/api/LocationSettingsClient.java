/*
 * Task-based client for checking location settings. checkLocationSettings wraps a
 * CheckSettingsCall in a TaskApiCall and runs it through doRead, on a GoogleApi bound to
 * LocationServices.api with default settings. LocationSettingsCallback turns a
 * LocationSettingsResult or a failed Status into the outcome of a Task of
 * LocationSettingsResponse.
 */
package location.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import annotation.NonNull;
import common.api.Api;
import common.api.GoogleApi;
import common.api.internal.BaseImplementation;
import common.api.internal.TaskApiCall;
import tasks.Task;
import tasks.TaskCompletionSource;

public class LocationSettingsClient extends GoogleApi<Api.ApiOptions.NoOptions> {

    public LocationSettingsClient(@NonNull Activity activity) {
        // No options object is passed because the Api uses NoOptions.
        super(activity, LocationServices.api, null, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public LocationSettingsClient(@NonNull Context context) {
        super(context, LocationServices.api, null, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public Task<LocationSettingsResponse> checkLocationSettings (LocationSettingsRequest locationSettingsRequest) {
        return doRead(TaskApiCall.builder().run(new CheckSettingsCall(locationSettingsRequest)).build());
    }

    /**
     * Both methods complete the source with setResult or setException, which throw if it is
     * already complete. So only one outcome may reach a given source.
     */
    public static final class LocationSettingsCallback implements BaseImplementation.ResultHolder {
        public final TaskCompletionSource<LocationSettingsResponse> taskSource;

        public LocationSettingsCallback(TaskCompletionSource<LocationSettingsResponse> c) {
            super();
            this.taskSource = c;
        }

        @Override
        public final void setFailedResult (Status status) {
            this.taskSource.setException(new ApiException(status));
        }

        @Override
        public final void setResult (Object s) {
            LocationSettingsResult object = (LocationSettingsResult) s;
            Status result = object.getStatus();
            // There are three outcomes. A successful status gives a LocationSettingsResponse. A
            // failed status with a resolution gives a ResolvableApiException, which callers can
            // use to start the resolution. Any other status gives a plain ApiException.
            if(result.isSuccess()) {
                this.taskSource.setResult(new LocationSettingsResponse(object));
            }
            else if(result.hasResolution()) {
                this.taskSource.setException(new ResolvableApiException(result));
            }
            else {
                this.taskSource.setException(new ApiException(result));
            }
        }
    }
}
