/*
 * Writes a WSDL 1.1 document to a stream in one forward pass of a StAX writer, in the element
 * order WSDL expects: types, messages, port type, binding, service. Names are built from the
 * method keys, the fault XML names and the service name with fixed suffixes. Every reference
 * between sections goes through XsdGenerator.qualified, so the tns prefix declared on the root
 * must map to the namespace the imported schema uses. Each start element is paired with an end
 * call; empty elements take attributes until the next write and need no end.
 */
package com.e1c.g5rt.appengine.soap.service.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IFaultRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IMethodRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IQNameRtMetadata;
import com.e1c.g5rt.types.IG5Type;

import java.io.OutputStream;

import javax.xml.XMLConstants;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes the WSDL 1.1 description of a SOAP service: its types import the schema that
 * {@link XsdGenerator} writes, from the given address; each operation has a request and a response
 * message (document/literal wrapped, one part each), each fault a message with its detail element;
 * one port type, one SOAP binding and one service whose port is at the given address.
 */
final class WsdlGenerator {

    private static final String WSDL = "wsdl"; //$NON-NLS-1$
    private static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/"; //$NON-NLS-1$
    private static final String SOAP = "soap"; //$NON-NLS-1$
    /** The producer always publishes SOAP 1.1. */
    private static final String SOAP_NS = "http://schemas.xmlsoap.org/wsdl/soap/"; //$NON-NLS-1$
    /**
     * Transport URI written on the soap:binding element, naming SOAP over HTTP.
     */
    private static final String HTTP_TRANSPORT = "http://schemas.xmlsoap.org/soap/http"; //$NON-NLS-1$
    /**
     * These suffixes are appended to method keys and the service name: for method "GetOrder" in
     * service "Shop" they give messages "GetOrderRequest" and "GetOrderResponse", port type
     * "ShopPortType" and binding "ShopBinding".
     */
    private static final String REQUEST = "Request"; //$NON-NLS-1$
    private static final String RESPONSE = "Response"; //$NON-NLS-1$
    private static final String FAULT = "Fault"; //$NON-NLS-1$
    private static final String PORT_TYPE = "PortType"; //$NON-NLS-1$
    private static final String BINDING = "Binding"; //$NON-NLS-1$
    private static final String NAME = "name"; //$NON-NLS-1$
    private static final String MESSAGE = "message"; //$NON-NLS-1$
    private static final String OPERATION = "operation"; //$NON-NLS-1$
    private static final String INPUT = "input"; //$NON-NLS-1$
    private static final String OUTPUT = "output"; //$NON-NLS-1$
    private static final String LITERAL = "literal"; //$NON-NLS-1$
    private static final String PARAMETERS = "parameters"; //$NON-NLS-1$

    private WsdlGenerator() {
    }

    static void generate(IWsdlRtMetadata wsdl, String namespace, String serviceName, String xsdAddress,
            String serviceAddress, OutputStream stream) throws XMLStreamException {
        // The writer is created per call and closed at the end; closing an XMLStreamWriter leaves
        // the underlying stream open, so the caller keeps ownership of it.
        XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(stream, "UTF-8"); //$NON-NLS-1$
        writer.writeStartDocument("UTF-8", "1.0"); //$NON-NLS-1$ //$NON-NLS-2$
        writer.writeStartElement(WSDL, "definitions", WSDL_NS); //$NON-NLS-1$
        // Namespace declarations must come right after the start element, before any attribute or
        // child; every qualified reference below resolves against the tns prefix declared here.
        writer.writeNamespace(WSDL, WSDL_NS);
        writer.writeNamespace(SOAP, SOAP_NS);
        writer.writeNamespace(XsdGenerator.XS, XMLConstants.W3C_XML_SCHEMA_NS_URI);
        writer.writeNamespace(XsdGenerator.TNS, namespace);
        writer.writeAttribute("targetNamespace", namespace); //$NON-NLS-1$
        writer.writeAttribute(NAME, serviceName);

        startWsdl(writer, "types"); //$NON-NLS-1$
        // The inline schema only imports the service namespace from xsdAddress, so a reader must
        // fetch the generated XSD there to resolve the message elements.
        writer.writeStartElement(XsdGenerator.XS, "schema", XMLConstants.W3C_XML_SCHEMA_NS_URI); //$NON-NLS-1$
        writer.writeEmptyElement(XsdGenerator.XS, "import", XMLConstants.W3C_XML_SCHEMA_NS_URI); //$NON-NLS-1$
        writer.writeAttribute("namespace", namespace); //$NON-NLS-1$
        writer.writeAttribute("schemaLocation", xsdAddress); //$NON-NLS-1$
        // The first end closes xs:schema and the second closes wsdl:types; the import was written
        // as an empty element and needs no end.
        writer.writeEndElement();
        writer.writeEndElement();

        // Each method's request message points at its parameter wrapper element; a one-way method
        // gets no response message, in step with the missing output in the port type and binding.
        for (var method : wsdl.methods().entrySet()) {
            writeMessage(writer, method.getKey() + REQUEST, PARAMETERS, method.getValue().paramsStructure());
            if (!method.getValue().isOneWay()) {
                writeMessage(writer, method.getKey() + RESPONSE, PARAMETERS,
                        method.getValue().returnsStructure());
            }
        }
        for (IFaultRtMetadata fault : wsdl.faults().values()) {
            // Fault messages are named by the fault's XML name plus "Fault", so "NotFound" gives
            // message "NotFoundFault" with a part "detail" referring to the element tns:NotFound
            // that XsdGenerator writes.
            writeMessage(writer, fault.xmlLocalPart() + FAULT, "detail", fault); //$NON-NLS-1$
        }

        startWsdl(writer, "portType"); //$NON-NLS-1$
        writer.writeAttribute(NAME, serviceName + PORT_TYPE);
        for (var method : wsdl.methods().entrySet()) {
            startWsdl(writer, OPERATION);
            writer.writeAttribute(NAME, method.getKey());
            writer.writeEmptyElement(WSDL, INPUT, WSDL_NS);
            writer.writeAttribute(MESSAGE, XsdGenerator.qualified(method.getKey() + REQUEST));
            if (!method.getValue().isOneWay()) {
                writer.writeEmptyElement(WSDL, OUTPUT, WSDL_NS);
                writer.writeAttribute(MESSAGE, XsdGenerator.qualified(method.getKey() + RESPONSE));
            }
            // Each fault type the method declares is looked up in the service's fault map for its
            // XML name, which names the operation fault and, with the suffix, its message.
            for (IG5Type faultType : method.getValue().faults()) {
                IFaultRtMetadata fault = wsdl.faults().get(faultType);
                writer.writeEmptyElement(WSDL, "fault", WSDL_NS); //$NON-NLS-1$
                writer.writeAttribute(NAME, fault.xmlLocalPart());
                writer.writeAttribute(MESSAGE, XsdGenerator.qualified(fault.xmlLocalPart() + FAULT));
            }
            writer.writeEndElement();
        }
        writer.writeEndElement();

        startWsdl(writer, "binding"); //$NON-NLS-1$
        writer.writeAttribute(NAME, serviceName + BINDING);
        writer.writeAttribute("type", XsdGenerator.qualified(serviceName + PORT_TYPE)); //$NON-NLS-1$
        writer.writeEmptyElement(SOAP, "binding", SOAP_NS); //$NON-NLS-1$
        // Document style and HTTP transport are set once on the binding; each operation below also
        // writes its own style from the method metadata.
        writer.writeAttribute("style", "document"); //$NON-NLS-1$ //$NON-NLS-2$
        writer.writeAttribute("transport", HTTP_TRANSPORT); //$NON-NLS-1$
        for (var method : wsdl.methods().entrySet()) {
            IMethodRtMetadata methodMd = method.getValue();
            startWsdl(writer, OPERATION);
            writer.writeAttribute(NAME, method.getKey());
            writer.writeEmptyElement(SOAP, OPERATION, SOAP_NS);
            // The operation name here must equal the port type operation name, and both take it
            // from the map key; soapAction and style are written as the metadata gives them.
            writer.writeAttribute("soapAction", methodMd.soapAction()); //$NON-NLS-1$
            writer.writeAttribute("style", methodMd.operationStyle().getSerializationName()); //$NON-NLS-1$
            // Input and output bodies use literal encoding, and the output is left out for one-way
            // methods.
            writeLiteralBody(writer, INPUT);
            if (!methodMd.isOneWay()) {
                writeLiteralBody(writer, OUTPUT);
            }
            for (IG5Type faultType : methodMd.faults()) {
                String faultName = wsdl.faults().get(faultType).xmlLocalPart();
                startWsdl(writer, "fault"); //$NON-NLS-1$
                // The binding fault and its soap:fault carry the same name as the port type fault,
                // which is how WSDL ties them together.
                writer.writeAttribute(NAME, faultName);
                writer.writeEmptyElement(SOAP, "fault", SOAP_NS); //$NON-NLS-1$
                writer.writeAttribute(NAME, faultName);
                writer.writeAttribute("use", LITERAL); //$NON-NLS-1$
                writer.writeEndElement();
            }
            writer.writeEndElement();
        }
        writer.writeEndElement();

        startWsdl(writer, "service"); //$NON-NLS-1$
        writer.writeAttribute(NAME, serviceName);
        startWsdl(writer, "port"); //$NON-NLS-1$
        // The single port is named after the service plus "Port", refers to the binding by its
        // qualified name, and sits at serviceAddress.
        writer.writeAttribute(NAME, serviceName + "Port"); //$NON-NLS-1$
        writer.writeAttribute("binding", XsdGenerator.qualified(serviceName + BINDING)); //$NON-NLS-1$
        writer.writeEmptyElement(SOAP, "address", SOAP_NS); //$NON-NLS-1$
        writer.writeAttribute("location", serviceAddress); //$NON-NLS-1$
        writer.writeEndElement();
        writer.writeEndElement();

        writer.writeEndElement();
        writer.writeEndDocument();
        writer.flush();
        writer.close();
    }

    private static void startWsdl(XMLStreamWriter writer, String localName) throws XMLStreamException {
        writer.writeStartElement(WSDL, localName, WSDL_NS);
    }

    /**
     * A message with one part, the element of the given name; a message without an element has
     * no part.
     */
    private static void writeMessage(XMLStreamWriter writer, String name, String partName,
            @Nullable IQNameRtMetadata element) throws XMLStreamException {
        startWsdl(writer, MESSAGE);
        writer.writeAttribute(NAME, name);
        // A message is written even when its structure is null, so the port type's reference to it
        // still resolves; it just has no part.
        if (element != null) {
            writer.writeEmptyElement(WSDL, "part", WSDL_NS); //$NON-NLS-1$
            writer.writeAttribute(NAME, partName);
            writer.writeAttribute("element", XsdGenerator.qualified(element.xmlLocalPart())); //$NON-NLS-1$
        }
        writer.writeEndElement();
    }

    private static void writeLiteralBody(XMLStreamWriter writer, String localName)
            throws XMLStreamException {
        // Wraps a literal soap:body in a wsdl:input or wsdl:output, as the local name selects.
        startWsdl(writer, localName);
        writer.writeEmptyElement(SOAP, "body", SOAP_NS); //$NON-NLS-1$
        writer.writeAttribute("use", LITERAL); //$NON-NLS-1$
        writer.writeEndElement();
    }
}
