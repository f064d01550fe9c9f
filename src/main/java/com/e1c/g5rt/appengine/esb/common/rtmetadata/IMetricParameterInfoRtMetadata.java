/*
 * Describes one parameter of a metric. It has the same four fields the metric carries (UUID, name,
 * name for monitoring and description), and IMetricInfoRtMetadata lists these.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

import java.util.UUID;

@RtMetadata("IMetricParameterInfoRtMetadata")
public interface IMetricParameterInfoRtMetadata extends IRtMetadata {
    @RtMetadataField
    UUID getId();

    @RtMetadataField
    String getName();

    @RtMetadataField
    String getNameForMonitoring();

    @RtMetadataField
    String getDescription();
}
