package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Field terms pair the English and Russian names and key every field access in TableArgument.
 * NS_TERM matches the one in TableArgumentExpressionConstants.
 */
public interface TableArgumentConstants {

	/** Type term */
	Term TABLEARGUMENT_TERM = Term.term("TableArgument", "АргументТаблицы");

	/** Package term of this type */
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataSources", "Стд::Интерфейс::ИсточникиДанных");

	/** Field name (en) */
	String VALUE_PROPERTY_NAME_EN = "Value";
	/** Field name (ru) */
	String VALUE_PROPERTY_NAME_RU = "Значение";

	/** Field term */
	Term VALUE_PROPERTY_TERM = Term.term(VALUE_PROPERTY_NAME_EN, VALUE_PROPERTY_NAME_RU);

	/** Field name (en) */
	String NAME_PROPERTY_NAME_EN = "Name";
	/** Field name (ru) */
	String NAME_PROPERTY_NAME_RU = "Имя";

	/** Field term */
	Term NAME_PROPERTY_TERM = Term.term(NAME_PROPERTY_NAME_EN, NAME_PROPERTY_NAME_RU);

}
