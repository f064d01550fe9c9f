/*
 * Describes the XML reader exception type in the Std Xml namespace as a singleton with a bilingual
 * qualified name and the id Std::XmlReaderException. getBaseTypes reports the base types from
 * ExceptionG5Type, which places this type among the exception types.
 */
package com.e1c.g5rt.appliedobjects.xml.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * ИсключениеЧтенияXml(XmlReaderException -> Std.XmlReaderException)
 */
public final class XmlReaderExceptionG5Type extends G5SimpleType {

    /**
     * Имя типа
     */
    private static final QNames TYPE_NAME = QNames.create(XmlReaderG5Type.STD_XML, "XmlReaderException", "ИсключениеЧтенияXml");

    public static final XmlReaderExceptionG5Type INSTANCE = new XmlReaderExceptionG5Type();

    //#region Конструктор

    private XmlReaderExceptionG5Type() {
    }

    //#endregion Конструктор

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::XmlReaderException";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Takes its base type set from ExceptionG5Type instead of listing types here, so it
        // matches the writer exception type.
        return ExceptionG5Type.typeSet();
    }

}
