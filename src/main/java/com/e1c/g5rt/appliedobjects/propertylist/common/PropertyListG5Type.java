/*
 * Describes the Std::PropertyList type. Its qualified names sit in the XML namespace taken from
 * XmlReaderG5Type, and its unique id is the fixed string "Std::PropertyList".
 */
package com.e1c.g5rt.appliedobjects.propertylist.common;

import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип Std::PropertyList
 *
 */
public class PropertyListG5Type extends G5SimpleType {

    /**
     * Shared instance that the property-list meta objects use as their owner type.
     */
    public static final PropertyListG5Type INSTANCE = new PropertyListG5Type();

    private static final QNames TYPE_NAME = QNames.create(XmlReaderG5Type.STD_XML, "PropertyList", "PropertyList");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::PropertyList";
    }

}
