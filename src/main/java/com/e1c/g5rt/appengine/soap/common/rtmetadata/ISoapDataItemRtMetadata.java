/*
 * Describes one typed XML data item, the common base of method parameters and structure fields. It
 * holds the runtime type, XML type and qualified name, the required, nillable, array and qualified
 * flags, and optional default and fixed values kept as strings.
 */
package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.IG5Type;

@RtMetadata("SoapServiceDataItem")
public interface ISoapDataItemRtMetadata extends IQNameRtMetadata {

	@RtMetadataField
	IG5Type g5Type();

	@RtMetadataField
	boolean isRequired();

	@RtMetadataField
	boolean isNillable();

	@RtMetadataField
	boolean isArray();

	@RtMetadataField
	XmlType xmlType();

	@RtMetadataField
	boolean isQualified();

	@Nullable
	@RtMetadataField
	String defaultValue();

	@Nullable
	@RtMetadataField
	String fixedValue();
}
