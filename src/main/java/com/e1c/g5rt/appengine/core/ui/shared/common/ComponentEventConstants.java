/*
 * Holds the bilingual ComponentEvent term and the standard interface namespace, which
 * ComponentEventG5Type combines into its qualified name.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ComponentEventConstants {

	Term COMPONENTEVENT_TERM = Term.term("ComponentEvent", "СобытиеКомпонента");
	
	NamespaceTerm NS_TERM = StdInterfaceNs.STD_INTERFACE;

}
