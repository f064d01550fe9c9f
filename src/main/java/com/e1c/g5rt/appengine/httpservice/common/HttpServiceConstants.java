/*
 * Terms shared by the HTTP service types: the namespace their qualified names live in, and the
 * project element kind.
 */
package com.e1c.g5rt.appengine.httpservice.common;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface HttpServiceConstants
{
	/**
	 * Inner namespace of the standard base namespace. The QNames of all three HTTP service types
	 * in this package are created in it.
	 */
	public static final NamespaceTerm STD_HTTPSERVICES =
			StdBaseNs.STD.createInner("HttpServices", "HttpСервисы"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final Term PROJECT_ELEMENT_KIND_TERM = Term.term("HttpService", "HttpСервис"); //$NON-NLS-1$ //$NON-NLS-2$
}
