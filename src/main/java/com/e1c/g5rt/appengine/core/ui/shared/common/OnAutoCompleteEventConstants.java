/*
 * Holds the names for the OnAutoCompleteEvent structure: its type term, its namespace and the
 * terms of its Text, AutoCompleteValues and StandardProcessing fields. OnAutoCompleteEventG5Type
 * declares its layout with these terms, and the getters and setters of OnAutoCompleteEvent use the
 * same terms as keys, so both sides must agree.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface OnAutoCompleteEventConstants {
    Term ONAUTOCOMPLETEEVENT_TERM = Term.term("OnAutoCompleteEvent", "СобытиеПриАвтоПодборе");
    /**
     * This namespace is DataInput, not the DataSources::Tree namespace used by the tree node
     * types.
     */
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataInput", "Стд::Интерфейс::ВводДанных");

    String TEXT_PROPERTY_NAME_EN = "Text";
    String TEXT_PROPERTY_NAME_RU = "Текст";
    Term TEXT_PROPERTY_TERM = Term.term(TEXT_PROPERTY_NAME_EN, TEXT_PROPERTY_NAME_RU);

    String AUTOCOMPLETEVALUES_PROPERTY_NAME_EN = "AutoCompleteValues";
    String AUTOCOMPLETEVALUES_PROPERTY_NAME_RU = "ЗначенияАвтоПодбора";
    Term AUTOCOMPLETEVALUES_PROPERTY_TERM = Term.term(AUTOCOMPLETEVALUES_PROPERTY_NAME_EN, AUTOCOMPLETEVALUES_PROPERTY_NAME_RU);

    String STANDARDPROCESSING_PROPERTY_NAME_EN = "StandardProcessing";
    String STANDARDPROCESSING_PROPERTY_NAME_RU = "СтандартнаяОбработка";
    Term STANDARDPROCESSING_PROPERTY_TERM = Term.term(STANDARDPROCESSING_PROPERTY_NAME_EN, STANDARDPROCESSING_PROPERTY_NAME_RU);
}
