/*
 * Builds the graphical schemas namespace as a child of the standard interface namespace, for type
 * names such as OrganigramItemSizeG5Type's.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface StdInterfaceGraphicalSchemasNs {
    /**
     * Bilingual segment name that is appended to the parent namespace.
     */
    public static final Term GRAPHICAL_SCHEMAS = Term.term("GraphicalSchemas", "ГрафическиеСхемы");

    /**
     * Created by createInner on STD_INTERFACE with the term above.
     */
    public static final NamespaceTerm STD_INTERFACE_GRAPHICAL_SCHEMAS = StdInterfaceNs.STD_INTERFACE.createInner(GRAPHICAL_SCHEMAS);
}
