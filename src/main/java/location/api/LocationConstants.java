/*
 * Inherits the common status codes and adds the clientVersion constant 8502.
 */
package location.api;

import com.google.android.gms.common.api.CommonStatusCodes;

public class LocationConstants extends CommonStatusCodes {

    public static final int clientVersion = 8502;
}
