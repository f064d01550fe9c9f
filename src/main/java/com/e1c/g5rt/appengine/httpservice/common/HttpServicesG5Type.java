/*
 * Singleton type for the collection of HTTP services. It has a fixed qualified name and unique id,
 * and is declared iterable over the abstract HttpServiceG5Type.
 */
package com.e1c.g5rt.appengine.httpservice.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class HttpServicesG5Type
		extends G5SingletonType
{
	public static final QNames TYPE_NAME =
			QNames.create(HttpServiceConstants.STD_HTTPSERVICES, "HttpServices", "HttpСервисы"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final HttpServicesG5Type INSTANCE = new HttpServicesG5Type();

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "HttpServices"; //$NON-NLS-1$
	}

	@Override
	public Set<? extends IG5Type> getBaseTypesInt()
	{
		// The only base type is an iterable of HttpServiceG5Type, which makes the collection's
		// elements HTTP service values.
		return IterableG5Type.of(HttpServiceG5Type.INSTANCE).asTypeSet();
	}
}
