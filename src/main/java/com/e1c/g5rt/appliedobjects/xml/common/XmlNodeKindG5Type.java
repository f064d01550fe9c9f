/*
 * Describes the XmlNodeKind enum type in the Std Xml namespace as a singleton. It exposes a
 * bilingual qualified name, the fixed id Std::XmlNodeKind, and its items taken from
 * XmlNodeKindG5Enum.
 */
package com.e1c.g5rt.appliedobjects.xml.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
    tsValueClass = "XmlNodeKindG5Enum",
    tsTypeValue = "xmlNodeKindG5Type",
    tsValueClassPackage = "Types/systemEnums",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class XmlNodeKindG5Type extends G5EnumType{

    /**
     * Puts the English and Russian names under the namespace defined in XmlReaderG5Type.
     */
    private static final QNames TYPE_NAME = QNames.create(XmlReaderG5Type.STD_XML, "XmlNodeKind", "ВидУзлаXml");

    public static final XmlNodeKindG5Type INSTANCE = new XmlNodeKindG5Type();

    private XmlNodeKindG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::XmlNodeKind";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        // Returns the same cached list instance on each call, in enum declaration order.
        return XmlNodeKindG5Enum.cachedValues();
    }
}
