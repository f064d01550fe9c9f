package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;

/**
 * Представление модели данных в scheme.xml
 */
@RtMetadata("DataSchemaSetRtMetadata.DataModel")
public interface IDataModelRtMetadata extends IRtMetadata
{

	/**
	 * Признак модели данных
	 *
	 * @return признак модели данных
	 *
	 */
	@RtMetadataField
	DataKind dataKind();
}
