/*
 * Describes the XML reader options type as a singleton with a bilingual qualified name in the Std
 * Xml namespace and the fixed id Std::XmlReaderOptions.
 */
package com.e1c.g5rt.appliedobjects.xml.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * НастройкиЧтенияXml(XmlReaderOptions -> Std.XmlReaderOptions)
 */
public final class XmlReaderOptionsG5Type extends G5SimpleType {

    public static final XmlReaderOptionsG5Type INSTANCE = new XmlReaderOptionsG5Type();

    /**
     * Имя типа
     */
    private static final QNames TYPE_NAME = QNames.create(XmlReaderG5Type.STD_XML, "XmlReaderOptions", "НастройкиЧтенияXml");

    //#region Конструктор

    private XmlReaderOptionsG5Type() {
    }

    //#endregion Конструктор

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // A fixed identifier string that does not depend on the localized names.
        return "Std::XmlReaderOptions";
    }

}
