/*
 * Describes one metric: its UUID, name, name for monitoring, description and the metadata of its
 * parameters. ISchemaRtMetadata.getMetrics holds these in a map keyed by UUID.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

import java.util.UUID;

@RtMetadata("IMetricInfoRtMetadata")
public interface IMetricInfoRtMetadata extends IRtMetadata {
    @RtMetadataField
    UUID getId();

    @RtMetadataField
    String getName();

    @RtMetadataField
    String getNameForMonitoring();

    @RtMetadataField
    String getDescription();

    /**
     * Each parameter has the same id, name, monitoring name and description fields as the metric
     * itself.
     */
    @RtMetadataField
    MdList<IMetricParameterInfoRtMetadata> getParameterInfos();
}
