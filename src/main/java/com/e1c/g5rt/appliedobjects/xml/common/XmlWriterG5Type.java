/*
 * Describes the XML writer type as a singleton with a bilingual qualified name in the Std Xml
 * namespace and the fixed id Std::XmlWriter.
 */
package com.e1c.g5rt.appliedobjects.xml.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * ЗаписьXml(XmlWriter -> Std.XmlWriter)
 */
public final class XmlWriterG5Type extends G5SimpleType {

    /**
     * The private constructor keeps this the only instance.
     */
    public static final XmlWriterG5Type INSTANCE = new XmlWriterG5Type();
    /**
     * Имя типа
     */
    private static final QNames TYPE_NAME = QNames.create(XmlReaderG5Type.STD_XML, "XmlWriter", "ЗаписьXml");

    //#region Конструктор

    private XmlWriterG5Type() {
    }

    //#endregion Конструктор

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::XmlWriter";
    }
}
