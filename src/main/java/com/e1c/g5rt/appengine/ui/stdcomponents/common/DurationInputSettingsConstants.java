/*
 * Bilingual names for the structure, its namespace and its four properties. Each property's
 * English and Russian strings combine into a Term, which the structure class and its type use as
 * field keys.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface DurationInputSettingsConstants {
    Term DURATIONINPUTSETTINGS_TERM = Term.term("DurationInputSettings", "НастройкиВводаДлительности");
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataInput", "Стд::Интерфейс::ВводДанных");
    String LARGESTUNIT_PROPERTY_NAME_EN = "LargestUnit";
    String LARGESTUNIT_PROPERTY_NAME_RU = "НаибольшаяЕдиница";
    /**
     * The structure's getters and setters and the layout's addField calls all match on these Term
     * keys, so a change to either string renames the field in both places.
     */
    Term LARGESTUNIT_PROPERTY_TERM = Term.term(LARGESTUNIT_PROPERTY_NAME_EN, LARGESTUNIT_PROPERTY_NAME_RU);

    String SMALLESTUNIT_PROPERTY_NAME_EN = "SmallestUnit";
    String SMALLESTUNIT_PROPERTY_NAME_RU = "НаименьшаяЕдиница";
    Term SMALLESTUNIT_PROPERTY_TERM = Term.term(SMALLESTUNIT_PROPERTY_NAME_EN, SMALLESTUNIT_PROPERTY_NAME_RU);

    String LARGESTPARTLENGTH_PROPERTY_NAME_EN = "LargestPartLength";
    String LARGESTPARTLENGTH_PROPERTY_NAME_RU = "ДлинаНаибольшейЧасти";
    Term LARGESTPARTLENGTH_PROPERTY_TERM = Term.term(LARGESTPARTLENGTH_PROPERTY_NAME_EN, LARGESTPARTLENGTH_PROPERTY_NAME_RU);

    String NEGATIVE_PROPERTY_NAME_EN = "Negative";
    String NEGATIVE_PROPERTY_NAME_RU = "Отрицательная";
    Term NEGATIVE_PROPERTY_TERM = Term.term(NEGATIVE_PROPERTY_NAME_EN, NEGATIVE_PROPERTY_NAME_RU);
}
