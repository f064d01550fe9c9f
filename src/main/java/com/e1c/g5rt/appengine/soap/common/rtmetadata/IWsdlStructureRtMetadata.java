/*
 * Describes a WSDL structure type by its XML qualified name, an optional structural runtime type,
 * a list of field descriptions and an optional simple-content extension.
 */
package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("WsdlStructure")
public interface IWsdlStructureRtMetadata extends IRtMetadata, IQNameRtMetadata {

	@Nullable
	@RtMetadataField
	IG5StructuralType g5StructType();

	@RtMetadataField
	MdList<IWsdlStructureFieldRtMetadata> fieldsMd();

	@Nullable
	@RtMetadataField
	IWsdlSimpleContentExtension simpleContentExtension();

	/**
	 * A field is a data item with two additions: a flag saying it maps to an XML attribute rather
	 * than an element, and an optional term name on the runtime side.
	 */
	@RtMetadata("WsdlStructure.Field")
	interface IWsdlStructureFieldRtMetadata extends ISoapDataItemRtMetadata {

		@RtMetadataField
		boolean isAttribute();

		@Nullable
		@RtMetadataField
		Term g5Name();
	}
}
