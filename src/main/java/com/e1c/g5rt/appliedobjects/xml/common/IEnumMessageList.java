/*
 * Supplies the localized display names of the XmlNodeKindG5Enum constants. Each abstract method
 * carries its Russian text in @RuString and is served through the Messages instance built by
 * LocalizableFactory. presentationOf picks the method that matches a given constant, and
 * XmlNodeKindG5Enum.presentation() calls it. Adding a node kind therefore needs a message method
 * here and a case in the switch.
 */
package com.e1c.g5rt.appliedobjects.xml.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {
    /**
     * The single shared implementation of this interface, created from the annotated methods;
     * every lookup in presentationOf goes through it.
     */
    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    //#region XmlNodeKindG5Enum

    @RuString("Инструкция обработки")
    String XmlNodeKindG5Enum_PROCESSING_INSTRUCTION();

    @RuString("Комментарий")
    String XmlNodeKindG5Enum_COMMENT();

    @RuString("Начало элемента")
    String XmlNodeKindG5Enum_START_ELEMENT();

    @RuString("Конец элемента")
    String XmlNodeKindG5Enum_END_ELEMENT();

    @RuString("Определение типа документа")
    String XmlNodeKindG5Enum_DOCUMENT_TYPE_DEFINITION();

    @RuString("Пробел")
    String XmlNodeKindG5Enum_WHITESPACE();

    @RuString("Секция CData")
    String XmlNodeKindG5Enum_CDATA_SECTION();

    @RuString("Ссылка на сущность")
    String XmlNodeKindG5Enum_ENTITY_REFERENCE();

    @RuString("Текст")
    String XmlNodeKindG5Enum_TEXT();

    //#endregion

    //#region presentationOf

    @RuString("")
    static String presentationOf(XmlNodeKindG5Enum value) {
        // There is one case per constant of XmlNodeKindG5Enum, so TEXT, for example, returns the
        // TEXT message. A null value fails at the switch with NullPointerException before any case
        // is tried.
        switch (value) {
            case PROCESSING_INSTRUCTION:
                return IEnumMessageList.Messages.XmlNodeKindG5Enum_PROCESSING_INSTRUCTION();
            case COMMENT:
                return IEnumMessageList.Messages.XmlNodeKindG5Enum_COMMENT();
            case START_ELEMENT:
                return IEnumMessageList.Messages.XmlNodeKindG5Enum_START_ELEMENT();
            case END_ELEMENT:
                return IEnumMessageList.Messages.XmlNodeKindG5Enum_END_ELEMENT();
            case DOCUMENT_TYPE_DEFINITION:
                return IEnumMessageList.Messages.XmlNodeKindG5Enum_DOCUMENT_TYPE_DEFINITION();
            case WHITESPACE:
                return IEnumMessageList.Messages.XmlNodeKindG5Enum_WHITESPACE();
            case CDATA_SECTION:
                return IEnumMessageList.Messages.XmlNodeKindG5Enum_CDATA_SECTION();
            case ENTITY_REFERENCE:
                return IEnumMessageList.Messages.XmlNodeKindG5Enum_ENTITY_REFERENCE();
            case TEXT:
                return IEnumMessageList.Messages.XmlNodeKindG5Enum_TEXT();
            default:
                // Reached only by a constant that has no case above; all nine current constants
                // are covered.
                throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    //#endregion
}
