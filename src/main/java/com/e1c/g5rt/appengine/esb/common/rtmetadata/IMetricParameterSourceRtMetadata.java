/*
 * Pairs a metric parameter, named by getParameterName, with the value source metadata for it. That
 * source is turned into a runtime object through its own visitor-based accept.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadata("IMetricParameterSourceRtMetadata")
public interface IMetricParameterSourceRtMetadata extends IRtMetadata {
    @RtMetadataField
    String getParameterName();

    @RtMetadataField
    IValueSourceRtMetadata getValueSource();
}
