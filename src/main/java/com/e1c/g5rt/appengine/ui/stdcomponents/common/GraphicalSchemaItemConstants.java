/*
 * Paired English and Russian names for the graphical schema item type, its namespace and its
 * single Data property. GraphicalSchemaItem and its type look that field up by DATA_PROPERTY_TERM.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface GraphicalSchemaItemConstants {
	static final Term GRAPHICALSCHEMAITEM_TERM = Term.term("GraphicalSchemaItem", "ЭлементГрафическойСхемы"); //$NON-NLS$
	/**
	 * Same strings as the namespace in GraphicalSchemaConstants, but a separate constant.
	 */
	static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::GraphicalSchemas", "Стд::Интерфейс::ГрафическиеСхемы"); //$NON-NLS$

	static final String DATA_PROPERTY_NAME_EN = "Data"; //$NON-NLS$
	static final String DATA_PROPERTY_NAME_RU = "Данные"; //$NON-NLS$
	static final Term DATA_PROPERTY_TERM = Term.term(DATA_PROPERTY_NAME_EN, DATA_PROPERTY_NAME_RU);

}
