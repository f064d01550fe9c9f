/*
 * Describes the XML writer options type as a singleton with a bilingual qualified name in the Std
 * Xml namespace and the fixed id Std::XmlWriterOption.
 */
package com.e1c.g5rt.appliedobjects.xml.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * НастройкиЗаписиXml(XmlWriterOption -> Std.XmlWriterOption)
 */
public final class XmlWriterOptionG5Type extends G5SimpleType {

    public static final XmlWriterOptionG5Type INSTANCE = new XmlWriterOptionG5Type();

    @Override
    public QNames getQNames() {
        // TYPE_NAME is declared further down and set after INSTANCE, and this method reads it only
        // when called.
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::XmlWriterOption";
    }

    //#region Поля

    /**
     * Имя типа
     */
    private static final QNames TYPE_NAME = QNames.create(XmlReaderG5Type.STD_XML, "XmlWriterOption", "НастройкиЗаписиXml");

    //#endregion Поля

    //#region Конструктор

    private XmlWriterOptionG5Type() {
    }

    //#endregion Конструктор

}
