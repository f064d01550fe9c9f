/*
 * Describes the simple-content extension of a WSDL structure: the runtime type and term name of
 * the extended value, plus an optional XML type. IWsdlStructureRtMetadata points to it when a
 * structure has one.
 */
package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("WsdlSimpleContentExtension")
public interface IWsdlSimpleContentExtension extends IRtMetadata {

	@RtMetadataField
	IG5Type g5Type();

	@RtMetadataField
	Term g5Name();

	@Nullable
	@RtMetadataField
	XmlType xmlType();
}
