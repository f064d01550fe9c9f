/*
 * Data model for a sequence, whose item() holds the data models of its elements as a list.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata("DataSchemaSetRtMetadata.SequenceDataModel")
public interface ISequenceDataModelRtMetadata extends IDataModelRtMetadata {
    @RtMetadataField()
    MdList<? extends IDataModelRtMetadata> item();
}
