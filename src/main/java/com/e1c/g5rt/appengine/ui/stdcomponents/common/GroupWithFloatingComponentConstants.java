/*
 * Paired English and Russian names for the group-with-floating-component type, its namespace and
 * two properties, FloatingComponent and Content. The namespace and Content strings equal those in
 * GroupConstants but are declared separately, so editing one interface does not change the other.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface GroupWithFloatingComponentConstants {
	/**
	 * GroupWithFloatingComponentG5Type builds its own TYPE_TERM from equal strings and does not
	 * read this constant.
	 */
	static final Term GROUPWITHFLOATINGCOMPONENT_TERM = Term.term("GroupWithFloatingComponent", "ГруппаСПлавающимКомпонентом"); //$NON-NLS$
	static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Groups", "Стд::Интерфейс::Группы"); //$NON-NLS$

	static final String FLOATINGCOMPONENT_PROPERTY_NAME_EN = "FloatingComponent"; //$NON-NLS$
	static final String FLOATINGCOMPONENT_PROPERTY_NAME_RU = "ПлавающийКомпонент"; //$NON-NLS$
	static final Term FLOATINGCOMPONENT_PROPERTY_TERM = Term.term(FLOATINGCOMPONENT_PROPERTY_NAME_EN, FLOATINGCOMPONENT_PROPERTY_NAME_RU);

	static final String CONTENT_PROPERTY_NAME_EN = "Content"; //$NON-NLS$
	static final String CONTENT_PROPERTY_NAME_RU = "Содержимое"; //$NON-NLS$
	static final Term CONTENT_PROPERTY_TERM = Term.term(CONTENT_PROPERTY_NAME_EN, CONTENT_PROPERTY_NAME_RU);

}
