/*
 * Declares four features the location client can ask for, each at version 1. It gathers them in
 * the features array in this order: ulr private, sleep segment, context feature id, current
 * location.
 */
package location.api;

import com.google.android.gms.common.Feature;

public final class LocationFeatures {

    public static final Feature ulrPrivateFeature = new Feature("name_ulr_private", 1);

    public static final Feature sleepSegmentFeature = new Feature("name_sleep_segment_request", 1);

    public static final Feature contextFeatureId = new Feature("support_context_feature_id", 1);

    public static final Feature currentLocationFeature = new Feature("get_current_location", 1);

    public static final Feature[] features = new Feature[] {ulrPrivateFeature, sleepSegmentFeature, contextFeatureId, currentLocationFeature};
}
