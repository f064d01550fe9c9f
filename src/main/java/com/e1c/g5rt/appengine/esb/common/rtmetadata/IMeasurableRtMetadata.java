/*
 * Adds metrics to any metadata that extends it, such as nodes and routes. It carries an optional
 * metrics update string, which is null when absent, and a list of metrics to update.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadata("IMeasurableRtMetadata")
public interface IMeasurableRtMetadata extends IRtMetadata {
    @Nullable
    @RtMetadataField
    String getMetricsUpdate();

    @RtMetadataField
    MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics();
}
