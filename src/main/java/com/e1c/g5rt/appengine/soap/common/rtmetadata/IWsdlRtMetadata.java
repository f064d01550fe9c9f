/*
 * Gathers the runtime metadata of one WSDL service. Structures, enums and faults are keyed by
 * their runtime type, and methods are keyed by a string. The service URL and the SOAP version are
 * stored with them.
 */
package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;

@RtMetadata("Wsdl")
public interface IWsdlRtMetadata extends IRtMetadata {

	@RtMetadataField
	MdMap<IG5Type, IWsdlStructureRtMetadata> structures();

	@RtMetadataField
	MdMap<IG5Type, IEnumRtMetadata> enums();

	@RtMetadataField
	MdMap<IG5Type, IFaultRtMetadata> faults();

	@RtMetadataField
	MdMap<String, IMethodRtMetadata> methods();

	@RtMetadataField
	String url();

	@RtMetadataField
	SoapVersion soapVersion();
}
