/*
 * Paired English and Russian names for the group component, the Groups namespace and its Content
 * property. GroupG5Type builds its qualified names from NS_TERM.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface GroupConstants {
	static final Term GROUP_TERM = Term.term("Group", "Группа"); //$NON-NLS$
	/**
	 * GroupWithFloatingComponentConstants declares a namespace with the same strings separately.
	 */
	static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Groups", "Стд::Интерфейс::Группы"); //$NON-NLS$

	static final String CONTENT_PROPERTY_NAME_EN = "Content"; //$NON-NLS$
	static final String CONTENT_PROPERTY_NAME_RU = "Содержимое"; //$NON-NLS$
	static final Term CONTENT_PROPERTY_TERM = Term.term(CONTENT_PROPERTY_NAME_EN, CONTENT_PROPERTY_NAME_RU);

}
