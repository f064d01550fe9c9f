/*
 * Holds the bilingual term for the stack group and the Std::Interface::Groups namespace that
 * StackGroupG5Type uses for its qualified name.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы сущности {@link StackGroupG5Type}.
 */
public interface StackGroupConstants
{
	public static final Term STACKGROUP_TERM = term("StackGroup", "СтековаяГруппа");

	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Groups",
	    "Стд::Интерфейс::Группы");

}
