/*
 * Nested runtime metadata of a data conversion that records only which kind of data schema the
 * conversion embeds, read through dataSchemaKind.
 */
package com.e1c.g5rt.appengine.dataconversion.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;

@RtMetadata("DataConversionRtMetadata.EmbeddedDataSchema")
public interface IEmbeddedDataSchemaRtMetadata extends IRtMetadata {

	@RtMetadataField
	DataSchemaKind dataSchemaKind();

}
