/*
 * Names the tree data source type and its namespace, and gives the English, Russian and
 * bilingual-term forms of its Data property, in the same three-constant pattern as the other
 * constants interfaces.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface TreeDataSourceConstants {

    public static final Term TREEDATASOURCE_TERM =
        Term.term("TreeDataSource", "ИсточникДанныхДерево");

    public static final NamespaceTerm NS_TERM =
        NamespaceTerm.create(
        	"Std::Interface::DataSources::Tree",
        	"Стд::Интерфейс::ИсточникиДанных::Дерево");

    public static final String DATA_PROPERTY_NAME_EN = "Data";

    public static final String DATA_PROPERTY_NAME_RU =
        "Данные";

    public static final Term DATA_PROPERTY_TERM =
        Term.term(DATA_PROPERTY_NAME_EN, DATA_PROPERTY_NAME_RU);

}
