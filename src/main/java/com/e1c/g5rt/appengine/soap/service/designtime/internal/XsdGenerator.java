/*
 * Writes the XML schema for a SOAP service to a stream in one StAX pass, with the service
 * namespace as the target under the tns prefix that WsdlGenerator also uses. Top-level
 * declarations come in a fixed order: the parameter and return wrapper elements of each method,
 * then structures, enums and faults. writeComplexType serves both named top-level types and the
 * anonymous type inside a wrapper. typeName decides for each field whether it refers to a declared
 * structure or enum or to a built-in XSD type.
 */
package com.e1c.g5rt.appengine.soap.service.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IEnumRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IFaultRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IMethodRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IQNameRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.ISoapDataItemRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlStructureRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.XmlType;

import java.io.OutputStream;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes the XML schema of a SOAP service: in its namespace, one wrapper element for the request
 * and one for the response of each operation (document/literal wrapped), a complex type for each
 * structure, a string restriction for each enum, and for each fault a complex type together with
 * the detail element of the same name.
 */
final class XsdGenerator {

    /**
     * Prefixes shared with WsdlGenerator; XS maps to the W3C schema namespace and TNS to the
     * service namespace in both documents.
     */
    static final String XS = "xs"; //$NON-NLS-1$
    static final String TNS = "tns"; //$NON-NLS-1$

    private XsdGenerator() {
    }

    static void generate(IWsdlRtMetadata wsdl, String namespace, OutputStream stream) throws XMLStreamException {
        // Closing the writer at the end leaves the stream open for the caller.
        XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(stream, "UTF-8"); //$NON-NLS-1$
        writer.writeStartDocument("UTF-8", "1.0"); //$NON-NLS-1$ //$NON-NLS-2$
        writer.writeStartElement(XS, "schema", XMLConstants.W3C_XML_SCHEMA_NS_URI); //$NON-NLS-1$
        writer.writeNamespace(XS, XMLConstants.W3C_XML_SCHEMA_NS_URI);
        writer.writeNamespace(TNS, namespace);
        writer.writeAttribute("targetNamespace", namespace); //$NON-NLS-1$
        // The producer puts every field in the service namespace.
        writer.writeAttribute("elementFormDefault", "qualified"); //$NON-NLS-1$ //$NON-NLS-2$

        for (IMethodRtMetadata method : wsdl.methods().values()) {
            // A method whose return structure is null gets no response wrapper, because
            // writeWrapperElement returns at once for null.
            writeWrapperElement(writer, wsdl, method.paramsStructure());
            writeWrapperElement(writer, wsdl, method.returnsStructure());
        }
        for (IWsdlStructureRtMetadata structure : wsdl.structures().values()) {
            writeComplexType(writer, wsdl, structure.xmlLocalPart(), structure.fieldsMd());
        }
        for (IEnumRtMetadata enumMd : wsdl.enums().values()) {
            startXs(writer, "simpleType"); //$NON-NLS-1$
            writer.writeAttribute("name", enumMd.xmlLocalPart()); //$NON-NLS-1$
            startXs(writer, "restriction"); //$NON-NLS-1$
            // Each enum becomes a string restriction listing its items as enumeration values; an
            // enum with no items adds no facet.
            writer.writeAttribute("base", XS + ":string"); //$NON-NLS-1$ //$NON-NLS-2$
            for (String item : enumMd.items()) {
                writer.writeEmptyElement(XS, "enumeration", XMLConstants.W3C_XML_SCHEMA_NS_URI); //$NON-NLS-1$
                writer.writeAttribute("value", item); //$NON-NLS-1$
            }
            writer.writeEndElement();
            writer.writeEndElement();
        }
        for (IFaultRtMetadata fault : wsdl.faults().values()) {
            writeComplexType(writer, wsdl, fault.xmlLocalPart(), fault.fieldsMd());
            // The detail element has the same name as its type: a fault "NotFound" gives
            // complexType NotFound and element NotFound of type tns:NotFound, which the WSDL fault
            // message refers to.
            writer.writeEmptyElement(XS, "element", XMLConstants.W3C_XML_SCHEMA_NS_URI); //$NON-NLS-1$
            writer.writeAttribute("name", fault.xmlLocalPart()); //$NON-NLS-1$
            writer.writeAttribute("type", qualified(fault.xmlLocalPart())); //$NON-NLS-1$
        }
        writer.writeEndElement();
        writer.writeEndDocument();
        writer.flush();
        writer.close();
    }

    /**
     * The prefixed form of a name in the service namespace (the validator lets no service without
     * a namespace through to the generators).
     */
    static String qualified(String localPart) {
        // For example, qualified("Order") returns "tns:Order".
        return TNS + ':' + localPart;
    }

    private static void startXs(XMLStreamWriter writer, String localName) throws XMLStreamException {
        writer.writeStartElement(XS, localName, XMLConstants.W3C_XML_SCHEMA_NS_URI);
    }

    private static void writeWrapperElement(XMLStreamWriter writer, IWsdlRtMetadata wsdl,
            @Nullable IWsdlStructureRtMetadata structure) throws XMLStreamException {
        if (structure == null) {
            return;
        }
        startXs(writer, "element"); //$NON-NLS-1$
        writer.writeAttribute("name", structure.xmlLocalPart()); //$NON-NLS-1$
        // A null name makes the complex type anonymous, nested inside the wrapper element that
        // carries the structure's XML name.
        writeComplexType(writer, wsdl, null, structure.fieldsMd());
        writer.writeEndElement();
    }

    private static void writeComplexType(XMLStreamWriter writer, IWsdlRtMetadata wsdl, @Nullable String name,
            List<? extends ISoapDataItemRtMetadata> fields) throws XMLStreamException {
        startXs(writer, "complexType"); //$NON-NLS-1$
        if (name != null) {
            writer.writeAttribute("name", name); //$NON-NLS-1$
        }
        // Fields keep their list order inside the sequence; an empty field list gives an empty
        // sequence.
        startXs(writer, "sequence"); //$NON-NLS-1$
        for (ISoapDataItemRtMetadata field : fields) {
            writer.writeEmptyElement(XS, "element", XMLConstants.W3C_XML_SCHEMA_NS_URI); //$NON-NLS-1$
            writer.writeAttribute("name", field.xmlLocalPart()); //$NON-NLS-1$
            writer.writeAttribute("type", typeName(wsdl, field)); //$NON-NLS-1$
            // minOccurs and maxOccurs default to 1 in XSD, so only departures are written. An
            // optional array of structure Item therefore reads type tns:Item, minOccurs 0,
            // maxOccurs unbounded.
            if (!field.isRequired()) {
                writer.writeAttribute("minOccurs", "0"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (field.isArray()) {
                writer.writeAttribute("maxOccurs", "unbounded"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (field.isNillable()) {
                writer.writeAttribute("nillable", "true"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        // Closes the sequence, then the complexType.
        writer.writeEndElement();
        writer.writeEndElement();
    }

    /**
     * A structure or an enum of the service is referred to by the XML name given to it; any other
     * value by its built-in XSD type.
     */
    private static String typeName(IWsdlRtMetadata wsdl, ISoapDataItemRtMetadata field) {
        IQNameRtMetadata named = null;
        // Only a complex or simple XML type is looked up by the field's G5 type, in structures or
        // enums respectively; when the lookup finds nothing, or for any other XML type, the XML
        // type's serialization name is used under the xs prefix.
        if (field.xmlType() == XmlType.COMPLEX_TYPE) {
            named = wsdl.structures().get(field.g5Type());
        } else if (field.xmlType() == XmlType.SIMPLE_TYPE) {
            named = wsdl.enums().get(field.g5Type());
        }
        return named != null ? qualified(named.xmlLocalPart())
                : XS + ':' + field.xmlType().getSerializationName();
    }
}
