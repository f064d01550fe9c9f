/*
 * Describes the runtime metadata of one SOAP service: its WSDL model, project type, name,
 * namespace, WSDL and XSD texts, and method access entries keyed by string. Each service sits
 * under the root path SoapService. getXmlWsdl turns the stored WSDL text into the document that is
 * served by filling in the two address placeholders.
 */
package com.e1c.g5rt.appengine.soap.service.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlRtMetadata;
import com.e1c.g5rt.appengine.soap.service.common.types.SoapServiceG5ProjectType;

@RtMetadata("SoapService")
public interface ISoapServiceRtMetadata extends IReferenceableRtMetadata
{
	static RtMetadataPath path(SoapServiceG5ProjectType type)
	{
		// The child path segment is the type's full name taken from
		// getQNames().getFullNameInDefault().
		return MD_PATH_ROOT.createChildPath(type.getQNames().getFullNameInDefault());
	}

	static RtMetadataPathWithType<ISoapServiceRtMetadata> pathWithType(SoapServiceG5ProjectType type)
	{
		return new RtMetadataPathWithType<>(ISoapServiceRtMetadata.class, path(type));
	}

	String XML_WSDL_XSD_ADDRESS_PLACEHOLDER = "{{__XML_WSDL_XSD_ADDRESS_PLACEHOLDER__}}";
	String XML_WSDL_SVC_ADDRESS_PLACEHOLDER = "{{__XML_WSDL_SVC_ADDRESS_PLACEHOLDER__}}";

	@RtMetadataField
	IWsdlRtMetadata wsdl();

	@RtMetadataField
	SoapServiceG5ProjectType soapServiceType();

	@RtMetadataField
	String serviceName();

	@RtMetadataField
	String serviceNamespace();

	@RtMetadataField
	String xmlWsdl();

	@RtMetadataField
	String xmlXsd();

	@RtMetadataField
	MdMap<String, ISoapServiceMethodAccessRtMetadata> methodAccess();

	RtMetadataPath MD_PATH_ROOT = new RtMetadataPath("SoapService");

	default String getXmlWsdl(String svcAddress, String xsdAddress)
	{
		// String.replace swaps every literal occurrence, the service address first and the XSD
		// address second; xmlXsd is not touched here.
		return this.xmlWsdl()
			.replace(ISoapServiceRtMetadata.XML_WSDL_SVC_ADDRESS_PLACEHOLDER, svcAddress)
			.replace(ISoapServiceRtMetadata.XML_WSDL_XSD_ADDRESS_PLACEHOLDER, xsdAddress);
	}
}
