/*
 * Describes the XML writer exception type in the Std Xml namespace as a singleton with a bilingual
 * qualified name and the id Std::XmlWriterException. It reports its base types from
 * ExceptionG5Type.
 */
package com.e1c.g5rt.appliedobjects.xml.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * ИсключениеЗаписиXml(XmlWriterException -> Std.XmlWriterException)
 */
public final class XmlWriterExceptionG5Type extends G5SimpleType {

    /**
     * This name field is public, unlike the private name fields of the sibling types, so other
     * code can read the qualified name directly.
     */
    public final static QNames TYPE_NAME = QNames.create(XmlReaderG5Type.STD_XML, "XmlWriterException", "ИсключениеЗаписиXml");

    public static final XmlWriterExceptionG5Type INSTANCE = new XmlWriterExceptionG5Type();

    //#region Конструктор

    private XmlWriterExceptionG5Type() {
    }

    //#endregion Конструктор

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::XmlWriterException";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Uses the same base type set as the reader exception type.
        return ExceptionG5Type.typeSet();
    }

}
