/*
 * Defines the singleton abstract system type that SOAP service project types use as their base. It
 * is named in English and Russian within the standard SOAP services namespace.
 */
package com.e1c.g5rt.appengine.soap.service.common.types;

import com.e1c.g5rt.appengine.soap.service.common.SoapServiceConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class SoapServiceG5Type extends G5SimpleType
{
	public static final QNames TYPE_NAME = QNames.create(
		SoapServiceConstants.STD_SOAPSERVICES,
		"SoapService", //$NON-NLS-1$
		"SoapСервис" //$NON-NLS-1$
	);

	public static final SoapServiceG5Type INSTANCE = new SoapServiceG5Type();

	private SoapServiceG5Type()
	{
		// Nothing to do
	}

	/**
	 * Abstract, so it acts only as a base type.
	 */
	@Override
	public boolean isAbstract()
	{
		return true;
	}

	@Override
	public String getUniqueId()
	{
		return "SoapService"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}
}
