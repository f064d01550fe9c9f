/*
 * Holds the names for the LoadableTreeNodeWithData structure: its type term, its namespace and the
 * terms of its Data and ChildItems fields. LoadableTreeNodeWithData and the layout in
 * LoadableTreeNodeWithDataG5Type use these terms as field keys, so renaming one changes both.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface LoadableTreeNodeWithDataConstants {
    Term LOADABLETREENODEWITHDATA_TERM = Term.term("LoadableTreeNodeWithData", "УзелДереваСДаннымиПодгружаемый");
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataSources::Tree", "Стд::Интерфейс::ИсточникиДанных::Дерево");

    String DATA_PROPERTY_NAME_EN = "Data";
    String DATA_PROPERTY_NAME_RU = "Данные";
    Term DATA_PROPERTY_TERM = Term.term(DATA_PROPERTY_NAME_EN, DATA_PROPERTY_NAME_RU);

    String CHILDITEMS_PROPERTY_NAME_EN = "ChildItems";
    String CHILDITEMS_PROPERTY_NAME_RU = "ДочерниеЭлементы";
    Term CHILDITEMS_PROPERTY_TERM = Term.term(CHILDITEMS_PROPERTY_NAME_EN, CHILDITEMS_PROPERTY_NAME_RU);
}
