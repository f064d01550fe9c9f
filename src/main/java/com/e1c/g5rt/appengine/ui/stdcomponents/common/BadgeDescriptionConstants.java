/*
 * Defines the bilingual names of the badge description fields. Each field has an English and a
 * Russian string plus a Term from the pair. BadgeDescription accessors and the layout in
 * BadgeDescriptionG5Type both use these terms, so a term is the key that links a layout field to
 * its getter and setter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface BadgeDescriptionConstants {

    /**
     * Holds the same two strings as BadgeDescriptionG5Type.TYPE_TERM; the two must be renamed
     * together.
     */
    static final Term BADGEDESCRIPTION_TERM = Term.term("BadgeDescription", "ОписаниеЗначка");
    /**
     * Reuses the shared standard-interface namespace rather than creating one, unlike
     * AutomaticGroupConstants.
     */
    static final NamespaceTerm NS_TERM = StdInterfaceNs.STD_INTERFACE;
    static final String MAXVALUE_PROPERTY_NAME_EN = "MaxValue";

    static final String MAXVALUE_PROPERTY_NAME_RU = "МаксимальноеЗначение";
    /**
     * Changing a term here changes the key for both the layout field and its accessors at once, so
     * the two stay consistent.
     */
    static final Term MAXVALUE_PROPERTY_TERM = Term.term(MAXVALUE_PROPERTY_NAME_EN, MAXVALUE_PROPERTY_NAME_RU);
    static final String DISPLAYASDOT_PROPERTY_NAME_EN = "DisplayAsDot";

    static final String DISPLAYASDOT_PROPERTY_NAME_RU = "ОтображатьКакТочку";
    static final Term DISPLAYASDOT_PROPERTY_TERM = Term.term(DISPLAYASDOT_PROPERTY_NAME_EN, DISPLAYASDOT_PROPERTY_NAME_RU);
    static final String VERTICALALIGN_PROPERTY_NAME_EN = "VerticalAlign";

    static final String VERTICALALIGN_PROPERTY_NAME_RU = "ВыравниваниеПоВертикали";
    static final Term VERTICALALIGN_PROPERTY_TERM = Term.term(VERTICALALIGN_PROPERTY_NAME_EN, VERTICALALIGN_PROPERTY_NAME_RU);
    static final String HORIZONTALALIGN_PROPERTY_NAME_EN = "HorizontalAlign";

    static final String HORIZONTALALIGN_PROPERTY_NAME_RU = "ВыравниваниеПоГоризонтали";
    static final Term HORIZONTALALIGN_PROPERTY_TERM = Term.term(HORIZONTALALIGN_PROPERTY_NAME_EN, HORIZONTALALIGN_PROPERTY_NAME_RU);
    static final String OFFSET_PROPERTY_NAME_EN = "Offset";

    static final String OFFSET_PROPERTY_NAME_RU = "Смещение";
    static final Term OFFSET_PROPERTY_TERM = Term.term(OFFSET_PROPERTY_NAME_EN, OFFSET_PROPERTY_NAME_RU);
    static final String INFORMATIONCONNOTATION_PROPERTY_NAME_EN = "InformationConnotation";

    static final String INFORMATIONCONNOTATION_PROPERTY_NAME_RU = "ОценкаИнформации";
    static final Term INFORMATIONCONNOTATION_PROPERTY_TERM = Term.term(INFORMATIONCONNOTATION_PROPERTY_NAME_EN, INFORMATIONCONNOTATION_PROPERTY_NAME_RU);
    static final String DISPLAYZERO_PROPERTY_NAME_EN = "DisplayZero";

    static final String DISPLAYZERO_PROPERTY_NAME_RU = "ОтображатьНоль";
    static final Term DISPLAYZERO_PROPERTY_TERM = Term.term(DISPLAYZERO_PROPERTY_NAME_EN, DISPLAYZERO_PROPERTY_NAME_RU);
    static final String COLOR_PROPERTY_NAME_EN = "Color";

    static final String COLOR_PROPERTY_NAME_RU = "Цвет";
    static final Term COLOR_PROPERTY_TERM = Term.term(COLOR_PROPERTY_NAME_EN, COLOR_PROPERTY_NAME_RU);

}
