/*
 * Describes the XML reader type as a singleton. It also defines STD_XML, the Xml namespace inside
 * Std, which the writer, option, exception and node kind types here use for their qualified names.
 */
package com.e1c.g5rt.appliedobjects.xml.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

/**
 * ЧтениеXml(XmlReader -> Std.XmlReader)
 */
public final class XmlReaderG5Type extends G5SimpleType {

    public static final XmlReaderG5Type INSTANCE = new XmlReaderG5Type();
    /**
     * The English and Russian names of the namespace are both Xml.
     */
    public static final NamespaceTerm STD_XML = StdBaseNs.STD.createInner("Xml", "Xml");
    /**
     * Имя типа
     */
    private static final QNames TYPE_NAME = QNames.create(STD_XML, "XmlReader", "ЧтениеXml");

    private XmlReaderG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::XmlReader";
    }

}
