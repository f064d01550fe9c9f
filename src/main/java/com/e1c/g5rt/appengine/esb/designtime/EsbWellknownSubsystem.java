/*
 * Holds the integration bus namespace and its Interface sub-namespace, named in English and
 * Russian, as shared constants for the ESB design-time code.
 */
package com.e1c.g5rt.appengine.esb.designtime;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.utils.NamespaceTerm;

public final class EsbWellknownSubsystem {
	private EsbWellknownSubsystem() {
		// do nothing
	}
	
	public final static NamespaceTerm ESB_NAMESPACE = EsbConstants.STD_INTEGRATIONBUS;
	
	public final static NamespaceTerm ESB_IFACE_NAMESPACE = 
			ESB_NAMESPACE.createInner("Interface", "Интерфейс");
	
}
