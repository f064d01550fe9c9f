/*
 * Pairs the English and Russian names of the parameter structure, its namespace and its two fields
 * as terms.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface DynamicListParameterConstants {
	
	/**
	 * TYPE_NAME and TYPE_NAME_RU are compile-time constants, so the compiler inlines them. Reading
	 * them here does not initialize DynamicListParameterG5Type, which itself reads NS_TERM from
	 * this interface.
	 */
	Term DYNAMICLISTPARAMETER_TERM = Term.term(DynamicListParameterG5Type.TYPE_NAME, DynamicListParameterG5Type.TYPE_NAME_RU);
	/**
	 * These are the same namespace strings as in DynamicListTableConstants.
	 */
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataSources::DynamicList", "Стд::Интерфейс::ИсточникиДанных::ДинамическийСписок");
	
	
	String VALUE_PROPERTY_NAME_EN = "Value";
	String VALUE_PROPERTY_NAME_RU = "Значение";
	Term VALUE_PROPERTY_TERM = Term.term(VALUE_PROPERTY_NAME_EN, VALUE_PROPERTY_NAME_RU);
	
	String NAME_PROPERTY_NAME_EN = "Name";
	String NAME_PROPERTY_NAME_RU = "Имя";
	Term NAME_PROPERTY_TERM = Term.term(NAME_PROPERTY_NAME_EN, NAME_PROPERTY_NAME_RU);	
}
