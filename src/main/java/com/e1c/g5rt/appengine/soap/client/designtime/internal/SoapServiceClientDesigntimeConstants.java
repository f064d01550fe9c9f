/*
 * Holds naming constants and builds file names for stored WSDL and XSD resources in the form
 * name.Wsdl.number.extension. For example, name "Weather", number 2 and type XSD give
 * "Weather.Wsdl.2.xsd".
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal;

import com.e1c.g5rt.appengine.soap.client.designtime.internal.WsdlDefsLoader.ResourceType;
import com.e1c.g5rt.utils.common.Term;

import java.util.Map;

final class SoapServiceClientDesigntimeConstants
{

	/**
	 * Holds both English and Russian forms of the name given to the value field of a
	 * simple-content extension.
	 */
	static final Term SIMPLE_CONTENT_EXT_VALUE_FIELD_NAME = Term.term("Value", "Значение");

	private static final String WSDL_FILE_POSTFIX = "Wsdl";

	private static final Map<ResourceType, String> FILE_EXTENSIONS = Map.of(//
			ResourceType.WSDL, "wsdl", //
			ResourceType.XSD, "xsd" //
	);


	private SoapServiceClientDesigntimeConstants()
	{
		super();
	}

	static String getWsdlFileName(String name, int number, ResourceType resourceType)
	{
		return String.format("%s.%s.%d.%s", name, WSDL_FILE_POSTFIX, number, fileExtension(resourceType));
	}

	/**
	 * The root document is always numbered 1 and typed WSDL, so "Weather" becomes
	 * "Weather.Wsdl.1.wsdl"; the English and Russian forms are built separately.
	 */
	static Term getRootWsdlFileName(Term value)
	{
		return Term.term(getWsdlFileName(value.en(), 1, ResourceType.WSDL),
				getWsdlFileName(value.ru(), 1, ResourceType.WSDL));
	}

	private static String fileExtension(ResourceType resourceType)
	{
		// Only WSDL and XSD are mapped; any other ResourceType, or null, fails the lookup and
		// throws.
		String result = FILE_EXTENSIONS.get(resourceType);
		if (result == null)
		{
			throw new UnsupportedOperationException("Unsupported resource type: " + resourceType); // $NON-NLS-1$
		}
		return result;
	}

}
