package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Same namespace and Name field terms as TableArgumentConstants; only the type term and the
 * Expression field differ. These terms key field access in TableArgumentExpression.
 */
public interface TableArgumentExpressionConstants {

	/** Type term */
	Term TABLEARGUMENTEXPRESSION_TERM = Term.term("TableArgumentExpression",
			"АргументТаблицыВыражение");

	/** Package term of this type */
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataSources", "Стд::Интерфейс::ИсточникиДанных");

	/** Field name (en) */
	String EXPRESSION_PROPERTY_NAME_EN = "Expression";
	/** Field name (ru) */
	String EXPRESSION_PROPERTY_NAME_RU = "Выражение";

	/** Field term */
	Term EXPRESSION_PROPERTY_TERM = Term.term(EXPRESSION_PROPERTY_NAME_EN, EXPRESSION_PROPERTY_NAME_RU);

	/** Field name (en) */
	String NAME_PROPERTY_NAME_EN = "Name";
	/** Field name (ru) */
	String NAME_PROPERTY_NAME_RU = "Имя";

	/** Field term */
	Term NAME_PROPERTY_TERM = Term.term(NAME_PROPERTY_NAME_EN, NAME_PROPERTY_NAME_RU);

}
