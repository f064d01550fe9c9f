/*
 * Defines the bilingual names of the automatic group component and its properties. Each property
 * has an English string, a Russian string and a Term built from that pair, so callers can use
 * either spelling through one constant. NS_TERM places the type in a groups namespace, and
 * AutomaticGroupG5Type combines it with its own type term to build the qualified names.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Interface fields are implicitly public, static and final, so the explicit modifiers below change
 * nothing; code reads these values as qualified constants.
 */
public interface AutomaticGroupConstants {

    /**
     * Holds the same two strings as AutomaticGroupG5Type.TYPE_TERM, so a rename has to be made in
     * both places to keep them in step.
     */
    static final Term AUTOMATICGROUP_TERM = Term.term("AutomaticGroup", "АвтоматическаяГруппа");
    /**
     * The only namespace for the automatic group type: AutomaticGroupG5Type.TYPE_QNAMES is built
     * from this term, so changing it also changes TYPE_ID, which is derived from the qualified
     * name.
     */
    static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Groups", "Стд::Интерфейс::Группы");
    static final String TITLE_PROPERTY_NAME_EN = "Title";

    static final String TITLE_PROPERTY_NAME_RU = "Заголовок";
    /**
     * Every property term follows this pattern and is built from the two string constants just
     * above it, so renaming a property means editing those strings.
     */
    static final Term TITLE_PROPERTY_TERM = Term.term(TITLE_PROPERTY_NAME_EN, TITLE_PROPERTY_NAME_RU);
    static final String CONTENTVERTICALALIGN_PROPERTY_NAME_EN = "ContentVerticalAlign";

    static final String CONTENTVERTICALALIGN_PROPERTY_NAME_RU = "ВыравниваниеСодержимогоПоВертикали";
    static final Term CONTENTVERTICALALIGN_PROPERTY_TERM = Term.term(CONTENTVERTICALALIGN_PROPERTY_NAME_EN, CONTENTVERTICALALIGN_PROPERTY_NAME_RU);
    static final String ORIENTATION_PROPERTY_NAME_EN = "Orientation";

    static final String ORIENTATION_PROPERTY_NAME_RU = "Ориентация";
    static final Term ORIENTATION_PROPERTY_TERM = Term.term(ORIENTATION_PROPERTY_NAME_EN, ORIENTATION_PROPERTY_NAME_RU);
    static final String VERTICALINDENT_PROPERTY_NAME_EN = "VerticalIndent";

    static final String VERTICALINDENT_PROPERTY_NAME_RU = "ОтступПоВертикали";
    static final Term VERTICALINDENT_PROPERTY_TERM = Term.term(VERTICALINDENT_PROPERTY_NAME_EN, VERTICALINDENT_PROPERTY_NAME_RU);
    static final String HORIZONTALINDENT_PROPERTY_NAME_EN = "HorizontalIndent";

    static final String HORIZONTALINDENT_PROPERTY_NAME_RU = "ОтступПоГоризонтали";
    static final Term HORIZONTALINDENT_PROPERTY_TERM = Term.term(HORIZONTALINDENT_PROPERTY_NAME_EN, HORIZONTALINDENT_PROPERTY_NAME_RU);
    static final String VERTICALSCROLL_PROPERTY_NAME_EN = "VerticalScroll";

    static final String VERTICALSCROLL_PROPERTY_NAME_RU = "ПрокруткаПоВертикали";
    static final Term VERTICALSCROLL_PROPERTY_TERM = Term.term(VERTICALSCROLL_PROPERTY_NAME_EN, VERTICALSCROLL_PROPERTY_NAME_RU);
    static final String TITLEFONT_PROPERTY_NAME_EN = "TitleFont";

    static final String TITLEFONT_PROPERTY_NAME_RU = "ШрифтЗаголовка";
    static final Term TITLEFONT_PROPERTY_TERM = Term.term(TITLEFONT_PROPERTY_NAME_EN, TITLEFONT_PROPERTY_NAME_RU);
    static final String COMMANDS_PROPERTY_NAME_EN = "Commands";

    static final String COMMANDS_PROPERTY_NAME_RU = "Команды";
    static final Term COMMANDS_PROPERTY_TERM = Term.term(COMMANDS_PROPERTY_NAME_EN, COMMANDS_PROPERTY_NAME_RU);

}
