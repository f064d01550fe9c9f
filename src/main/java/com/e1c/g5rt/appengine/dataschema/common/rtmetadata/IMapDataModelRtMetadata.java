/*
 * Extends the data-model representation with a name and a namespace, alongside the inherited data
 * kind.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

/**
 * Представление отображения модели данных в scheme.xml
 */
@RtMetadata("DataSchemaSetRtMetadata.MapDataModel")
public interface IMapDataModelRtMetadata extends IDataModelRtMetadata
{

	@RtMetadataField
	String name();

	@RtMetadataField
	String namespace();
}
