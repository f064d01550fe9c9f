/*
 * Abstract type with a fixed qualified name and unique id, used as the base of
 * HttpServiceG5ProjectType and as the element type of HttpServicesG5Type.
 */
package com.e1c.g5rt.appengine.httpservice.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class HttpServiceG5Type
		extends G5SimpleType
{
	public static final QNames TYPE_NAME =
			QNames.create(HttpServiceConstants.STD_HTTPSERVICES, "HttpService", "HttpСервис"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final HttpServiceG5Type INSTANCE = new HttpServiceG5Type();

	@Override
	public boolean isAbstract()
	{
		// Abstract, so values appear only through the project types that extend it.
		return true;
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "HttpServ"; //$NON-NLS-1$
	}
}
