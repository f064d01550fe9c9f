/*
 * Builds a WSDL 1.1 model from a DOM document by filling Definition builders, reading each kind of
 * top-level child in a fixed order: documentation, imports, types, messages, port types, bindings,
 * services. Imported WSDL and XSD documents are never fetched; their XML text is looked up in a
 * cache map keyed by location, and imported WSDL is read recursively with the same reader.
 * References between elements (a port's binding, a binding's port type, an operation's message)
 * are resolved by QName against the definition builder, and a placeholder builder is registered
 * when the target has not been read yet; reading the real element later reuses that placeholder
 * and marks it defined. A reader keeps the schemas it has read and the imports it is currently
 * reading, so the static read methods create a new reader for each call.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.IMessageList;
import com.e1c.g5rt.appengine.soap.common.SoapOperationStyle;
import com.e1c.g5rt.appengine.soap.common.XmlHelper;
import com.e1c.g5rt.appengine.soap.common.XmlParsingException;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import java8.util.function.Consumer;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.apache.ws.commons.schema.XmlSchema;
import org.apache.ws.commons.schema.XmlSchemaCollection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.xml.sax.InputSource;

public final class WsdlReader {

    //--------------------------------------------------------------------------
    // Constants
    //--------------------------------------------------------------------------

    public static final String NONE = ":none";

    public static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/"; //$NON-NLS-1$
    public static final String SOAP_NS = "http://schemas.xmlsoap.org/wsdl/soap/"; //$NON-NLS-1$
    public static final String SOAP12_NS = "http://schemas.xmlsoap.org/wsdl/soap12/"; //$NON-NLS-1$

    public static final String NAMESPACE_ATTR = "namespace"; //$NON-NLS-1$
    public static final String LOCATION_ATTR = "location"; //$NON-NLS-1$
    public static final String SCHEMA_LOCATION_ATTR = "schemaLocation"; //$NON-NLS-1$
    private static final String DEFINITIONS_ELEM = "definitions"; //$NON-NLS-1$
    public static final QName DEFINITIONS_ELEM_QNAME = new QName(WSDL_NS, DEFINITIONS_ELEM);
    private static final String IMPORT_ELEM = "import"; //$NON-NLS-1$
    public static final QName IMPORT_ELEM_QNAME = new QName(WSDL_NS, IMPORT_ELEM);
    private static final String TYPES_ELEM = "types"; //$NON-NLS-1$
    public static final QName TYPES_ELEM_QNAME = new QName(WSDL_NS, TYPES_ELEM);

    private static final String MESSAGE_ELEM = "message"; //$NON-NLS-1$
    private static final String PORT_TYPE_ELEM = "portType"; //$NON-NLS-1$
    private static final String BINDING_ELEM = "binding"; //$NON-NLS-1$
    private static final String SERVICE_ELEM = "service"; //$NON-NLS-1$
    private static final String PART_ELEM = "part"; //$NON-NLS-1$
    private static final String OPERATION_ELEM = "operation"; //$NON-NLS-1$
    private static final String INPUT_ELEM = "input"; //$NON-NLS-1$
    private static final String OUTPUT_ELEM = "output"; //$NON-NLS-1$
    private static final String FAULT_ELEM = "fault"; //$NON-NLS-1$
    private static final String PORT_ELEM = "port"; //$NON-NLS-1$
    private static final String DOCUMENTATION_ELEM = "documentation"; //$NON-NLS-1$

    private static final String SOAP_ACTION_ATTR = "soapAction"; //$NON-NLS-1$
    private static final String SOAP_STYLE_ATTR = "style"; //$NON-NLS-1$

    private static final QName MESSAGE_ELEM_QNAME = new QName(WSDL_NS, MESSAGE_ELEM);
    private static final QName PORT_TYPE_ELEM_QNAME = new QName(WSDL_NS, PORT_TYPE_ELEM);
    private static final QName BINDING_ELEM_QNAME = new QName(WSDL_NS, BINDING_ELEM);
    private static final QName SERVICE_ELEM_QNAME = new QName(WSDL_NS, SERVICE_ELEM);
    private static final QName PART_ELEM_QNAME = new QName(WSDL_NS, PART_ELEM);
    private static final QName OPERATION_ELEM_QNAME = new QName(WSDL_NS, OPERATION_ELEM);
    private static final QName INPUT_ELEM_QNAME = new QName(WSDL_NS, INPUT_ELEM);
    private static final QName OUTPUT_ELEM_QNAME = new QName(WSDL_NS, OUTPUT_ELEM);
    private static final QName FAULT_ELEM_QNAME = new QName(WSDL_NS, FAULT_ELEM);
    private static final QName PORT_ELEM_QNAME = new QName(WSDL_NS, PORT_ELEM);
    private static final QName DOCUMENTATION_ELEM_QNAME = new QName(WSDL_NS, DOCUMENTATION_ELEM);

    private static final String NAME_ATTR = "name"; //$NON-NLS-1$
    private static final String TARGET_NAMESPACE_ATTR = "targetNamespace"; //$NON-NLS-1$
    private static final String ELEMENT_ATTR = "element"; //$NON-NLS-1$
    private static final String TYPE_ATTR = "type"; //$NON-NLS-1$
    private static final String MESSAGE_ATTR = "message"; //$NON-NLS-1$
    private static final String PARAMETER_ORDER_ATTR = "parameterOrder"; //$NON-NLS-1$
    private static final String BINDING_ATTR = "binding"; //$NON-NLS-1$

    private static final String ELEM_SCHEMA = "schema"; //$NON-NLS-1$
    /**
     * Root element names accepted for an imported document to be read as an XML Schema rather than
     * ignored; the three entries differ only in the schema namespace year.
     */
    public static final List<QName> XSD_QNAME_LIST = Collections.unmodifiableList(Arrays.asList(
            new QName("http://www.w3.org/1999/XMLSchema", ELEM_SCHEMA), //$NON-NLS-1$
            new QName("http://www.w3.org/2000/10/XMLSchema", ELEM_SCHEMA), //$NON-NLS-1$
            new QName("http://www.w3.org/2001/XMLSchema", ELEM_SCHEMA))); //$NON-NLS-1$

    private static final Logger LOGGER = LoggerFactory.getLogger(WsdlReader.class);

    //--------------------------------------------------------------------------
    // Convenience Methods
    //--------------------------------------------------------------------------

    public static Definition read(String path, Map<String, String> cache) {
        // The cache supplies the top-level document under path and also every location that an
        // import or schema reference resolves to. The top-level document is read with a null
        // document URI, so no base URI is set on the result and import error messages name only
        // the imported location.
        Document wsdlDoc = XmlHelper.parse(cache.get(path), path);
        WsdlReader reader = new WsdlReader(cache);
        Definition.Builder builder = reader.definitionFromDocument(null, wsdlDoc);
        return builder.build();
    }

    //--------------------------------------------------------------------------

    public static Definition read(String wsdl) {
        Document doc;
        // The reader below is created without a cache. try-with-resources closes the stream, and
        // an IOException from opening or closing it is rethrown wrapped in WsdlException.
        try (InputStream stream = IOUtils.toInputStream(wsdl)) {
            doc = XmlHelper.parse(new InputSource(stream), "wsdl"); //$NON-NLS-1$
        } catch (IOException e) {
            throw new WsdlException(e);
        }
        WsdlReader reader = new WsdlReader(null);
        Definition.Builder builder = reader.definitionFromDocument(null, doc);
        return builder.build();
    }

    //--------------------------------------------------------------------------
    // Fields
    //--------------------------------------------------------------------------

    private final Map<String/*URI*/, String/*XML*/> cache;
    /**
     * Schemas read so far, by target namespace, shared by every types section and every imported
     * document this reader visits. The first schema seen for a namespace wins, and each
     * XmlSchemaCollection created later is seeded from this map.
     */
    private final Map<String/*Namespace*/, XmlSchema> schemaCollection = new HashMap<>();
    /** Locations of imported WSDL documents that are currently being read. */
    private final Set<String> importsInProgress = new HashSet<>();

    //--------------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------------

    public WsdlReader(Map<String, String> cache) {
        // The cache reference is stored as given and read on each import or schema lookup; it is
        // also handed to every resulting definition as its loaded externals.
        this.cache = cache;
    }

    //--------------------------------------------------------------------------
    // Logic
    //--------------------------------------------------------------------------

    private Definition.Builder definitionFromDocument(@Nullable String documentURI,
            Document document) {
        // The root must be wsdl:definitions in the WSDL 1.1 namespace; any other root fails with a
        // WsdlException that carries the root's XPath.
        Element docElement = document.getDocumentElement();
        if (!DEFINITIONS_ELEM_QNAME.equals(new QName(docElement.getNamespaceURI(),
                docElement.getLocalName()))) {
            throw new WsdlException(
                    IMessageList.INSTANCE.unexpectedElement(docElement.getNamespaceURI(),
                            docElement.getLocalName()),
                    XmlHelper.getXPath(docElement));
        }

        Definition.Builder builder = new Definition.Builder(document);
        // The name QName takes targetNamespace even when it is null; javax.xml.namespace.QName
        // turns a null namespace into the empty namespace URI.
        String targetNamespace = XmlHelper.getAttribute(docElement, TARGET_NAMESPACE_ATTR);
        NamedNodeMap attrs = docElement.getAttributes();
        String name = XmlHelper.getAttribute(docElement, NAME_ATTR);
        if (name != null) {
            builder.setQName(new QName(targetNamespace, name));
        }
        if (targetNamespace != null) {
            builder.setTargetNamespace(targetNamespace);
        }

        if (documentURI != null) {
            builder.setDocumentBaseURI(documentURI);
        }

        // Records the root's namespace declarations on the definition. For xmlns:tns="urn:a" the
        // local name is tns, so the pair (tns, urn:a) is added; for xmlns="urn:b" the local name
        // is xmlns itself, so urn:b is added under the empty default prefix. Unlike nested
        // elements, the root uses addNamespace rather than the unique-prefix variant.
        int size = attrs.getLength();
        for (int i = 0; i < size; i++) {
            Attr attr = (Attr) attrs.item(i);
            String namespaceURI = attr.getNamespaceURI();
            String localName = attr.getLocalName();
            String value = attr.getValue();
            if (namespaceURI != null && namespaceURI.equals("http://www.w3.org/2000/xmlns/") //$NON-NLS-1$
                    && value != null) {
                if (!XMLConstants.XMLNS_ATTRIBUTE.equals(localName)) {
                    builder.addNamespace(localName, value);
                } else {
                    builder.addNamespace(XMLConstants.DEFAULT_NS_PREFIX, value);
                }
            }
        }

        // Each kind of child is read in its own pass, so this order, not the document order,
        // decides what is already registered: imports and their schemas come before local types,
        // and all port types come before any binding, so binding operations normally find their
        // port type operation already defined.
        XmlHelper.processFirstChildElement(docElement, DOCUMENTATION_ELEM_QNAME,
                builder::setDocumentation);
        // The current document URI is passed down so that import failures can name the importing
        // document.
        XmlHelper.processAllChildElements(docElement, IMPORT_ELEM_QNAME,
                c -> builder.addImport(readImport(c, documentURI, builder)));
        // Every wsdl:types child is read; setTypes receives each result in turn.
        XmlHelper.processAllChildElements(docElement, TYPES_ELEM_QNAME,
                c -> builder.setTypes(readTypes(c, builder)));
        XmlHelper.processAllChildElements(docElement, MESSAGE_ELEM_QNAME,
                c -> builder.addMessage(readMessage(c, builder)));
        XmlHelper.processAllChildElements(docElement, PORT_TYPE_ELEM_QNAME,
                c -> builder.addPortType(readPortType(c, builder)));
        XmlHelper.processAllChildElements(docElement, BINDING_ELEM_QNAME,
                c -> builder.addBinding(readBinding(c, builder)));
        XmlHelper.processAllChildElements(docElement, SERVICE_ELEM_QNAME,
                c -> builder.addService(readService(c, builder)));

        // Every definition built by this reader, including imported ones, is given the same map
        // instance, which by now holds the schemas of all imports read so far.
        builder.setSchemaCollection(schemaCollection);
        builder.setLoadedExternals(cache);
        return builder;
    }

    //--------------------------------------------------------------------------

    private Import.Builder readImport(Element element, @Nullable String documentURI,
            Definition.Builder def) {
        // Records the import's namespace and location, and, when a location is given, loads that
        // document from the cache and attaches it as a nested definition.
        Import.Builder builder = new Import.Builder();
        String namespaceURI = XmlHelper.getAttribute(element, NAMESPACE_ATTR);
        String locationURI = XmlHelper.getAttribute(element, LOCATION_ATTR);
        if (namespaceURI != null) {
            builder.setNamespaceURI(namespaceURI);
        }

        processNamespaceDeclaration(element, def);
        XmlHelper.processFirstChildElement(element, DOCUMENTATION_ELEM_QNAME,
                builder::setDocumentation);

        // An import without a location is kept only as a namespace reference; nothing is loaded.
        if (locationURI == null) {
            return builder;
        }

        builder.setLocationURI(locationURI);
        Document doc;
        // Only parse failures are caught here and reported with the import element's XPath; a
        // location missing from the cache raises a WsdlException from loadXmlAsString that leaves
        // this method unchanged.
        try {
            doc = loadDocument(locationURI, element);
        } catch (XmlParsingException e) {
            String msg = documentURI == null ? IMessageList.INSTANCE.importError(locationURI)
                    : IMessageList.INSTANCE.importError(locationURI, documentURI);
            throw new WsdlException(msg, e, XmlHelper.getXPath(element));
        }

        Element root = doc.getDocumentElement();
        try {
            // A WSDL root is read recursively with the location as its document URI, sharing this
            // reader's schema map and import set.
            if (XmlHelper.isElementQNameEqual(DEFINITIONS_ELEM_QNAME, root)) {
                LOGGER.debug("Action=ImportingWsdl,URL={},RelativeURI={}", locationURI, documentURI); //$NON-NLS-1$
                // A location that is already being read higher up the import chain is not read
                // again.
                if (!importsInProgress.add(locationURI)) {
                    return builder;
                }
                // The location is removed again after reading, so the set only guards the current
                // chain. A second import of the same location from a sibling branch is read again.
                // In a chain A imports B imports A, where A is the top-level document and is never
                // added, B is added, A is read a second time, and its import of B then returns
                // without a definition.
                try {
                    builder.setDefinition(definitionFromDocument(locationURI, doc));
                } finally {
                    importsInProgress.remove(locationURI);
                }
                return builder;
            }

            // A root that is neither WSDL nor a known schema root yields an import with a location
            // but no definition, and no error.
            if (!XSD_QNAME_LIST.contains(new QName(root.getNamespaceURI(), root.getLocalName()))) {
                return builder;
            }

            LOGGER.debug("Action=ImportingXsd,URL={},RelativeURI={}", locationURI, documentURI); //$NON-NLS-1$
            // A schema import is wrapped in a new definition that carries only the base URI and
            // the schema types, so callers can treat both import kinds alike.
            Types.Builder types = new Types.Builder();
            readSchemaFromElement(root, types);
            Definition.Builder newDef = new Definition.Builder(doc);
            newDef.setDocumentBaseURI(locationURI);
            newDef.setTypes(types);
            builder.setDefinition(newDef);
            return builder;
        } catch (WsdlException e) {
            if (e.getLocation() == null) {
                throw new WsdlException(e.getMessage(), e, XmlHelper.getXPath(element));
            }
            throw new WsdlException(e.getMessage(), e,
                    XmlHelper.getXPath(element) + e.getLocation());
        }
    }

    //--------------------------------------------------------------------------

    private void readSchemaFromElement(Element element, Types.Builder types) {
        // A fresh XmlSchemaCollection per schema element, seeded with the schemas already read, so
        // that a namespace referenced again from another place in the import tree resolves to the
        // existing schema instead of being loaded twice.
        XmlSchemaCollection sc = new XmlSchemaCollection();
        sc.getKnownNamespaceMap().putAll(schemaCollection); // Avoid loading same schema twice from different hierarchy

        // The resolver looks up schemaLocation exactly as written in the cache and ignores the
        // base URI, so cache keys must match the schemaLocation strings. The element passed in
        // supplies the XPath if the lookup fails.
        sc.setSchemaResolver((targetNamespace, schemaLocation, baseUri) ->
                loadSource(schemaLocation, element));

        sc.read(element);
        // Walks every schema the collection holds after reading, including those pulled in through
        // the resolver. A schema is kept only if its target namespace is non-empty and not yet
        // registered, so no-namespace schemas are not added to types and the first schema per
        // namespace wins.
        for (XmlSchema schema : sc.getXmlSchemas()) {
            String tns = schema.getTargetNamespace();
            if (!G5Strings.isNullOrEmpty(tns) && !schemaCollection.containsKey(tns)) {
                types.addSchema(schema);
                schemaCollection.put(tns, schema);
            }
        }
    }

    //--------------------------------------------------------------------------

    private static Service.Builder readService(Element element,
            Definition.Builder def) {
        // The service QName uses the current definition's target namespace, which may be null at
        // this point.
        Service.Builder builder = new Service.Builder();
        String name = XmlHelper.getAttribute(element, NAME_ATTR);
        if (name != null) {
            builder.setQName(new QName(def.getTargetNamespace(), name));
        }

        processNamespaceDeclaration(element, def);
        XmlHelper.processFirstChildElement(element, DOCUMENTATION_ELEM_QNAME,
                builder::setDocumentation);
        XmlHelper.processAllChildElements(element, PORT_ELEM_QNAME,
                c -> builder.addPort(readPort(c, def)));
        return builder;
    }

    //--------------------------------------------------------------------------

    private static Port.Builder readPort(Element element,
            Definition.Builder def) {
        Port.Builder builder = new Port.Builder();
        // The binding reference is resolved before anything else, so an undeclared prefix fails
        // here.
        QName bindingStr = getQualifiedAttributeValue(element, BINDING_ATTR, def);
        String name = XmlHelper.getAttribute(element, NAME_ATTR);
        if (name != null) {
            builder.setName(name);
        }

        // When no binding of that QName is registered yet, a placeholder binding is added to the
        // definition; a later readBinding for the same name finds and completes it.
        if (bindingStr != null) {
            Binding.Builder binding = def.getBinding(bindingStr);
            if (binding == null) {
                binding = new Binding.Builder();
                binding.setQName(bindingStr);
                def.addBinding(binding);
            }
            builder.setBinding(binding);
        }

        processNamespaceDeclaration(element, def);
        XmlHelper.processFirstChildElement(element, DOCUMENTATION_ELEM_QNAME,
                builder::setDocumentation);
        return builder;
    }

    //--------------------------------------------------------------------------

    private static Binding.Builder readBinding(Element element,
            Definition.Builder def) {
        Binding.Builder builder;
        String name = XmlHelper.getAttribute(element, NAME_ATTR);
        QName portTypeName = getQualifiedAttributeValue(element, TYPE_ATTR, def);
        PortType.Builder portType = null;
        // A named binding reuses a builder already registered under its QName, such as a
        // placeholder created by a port, so references to it stay valid.
        if (name != null) {
            QName bindingName = new QName(def.getTargetNamespace(), name);
            builder = def.getBinding(bindingName);
            if (builder == null) {
                builder = new Binding.Builder();
                builder.setQName(bindingName);
            }
        } else {
            builder = new Binding.Builder();
        }

        // Marks the builder as read from a real binding element, which tells it apart from
        // placeholders created only by references.
        builder.markDefined();
        Binding.Builder b = builder;
        // The SOAP 1.1 binding style is tried first; SOAP 1.2 is consulted only when no SOAP 1.1
        // binding child has a non-empty style.
        if (!soapStyle(element, SOAP_NS, BINDING_ELEM, b::setOperationStyle)) {
            soapStyle(element, SOAP12_NS, BINDING_ELEM, b::setOperationStyle);
        }

        // As with ports, a port type not yet registered gets a placeholder, so the binding's
        // operations can still be matched to or added to it.
        if (portTypeName != null) {
            portType = def.getPortType(portTypeName);
            if (portType == null) {
                portType = new PortType.Builder();
                portType.setQName(portTypeName);
                def.addPortType(portType);
            }
            builder.setPortType(portType);
        }

        processNamespaceDeclaration(element, def);
        // p and b are effectively final copies for use in the lambda below; p stays null when the
        // binding has no type attribute.
        PortType.Builder p = portType;
        XmlHelper.processFirstChildElement(element, DOCUMENTATION_ELEM_QNAME,
                b::setDocumentation);
        XmlHelper.processAllChildElements(element, OPERATION_ELEM_QNAME,
                c -> b.addBindingOperation(readBindingOperation(c, b, p, def)));
        return builder;
    }

    //--------------------------------------------------------------------------

    private static boolean soapStyle(Element element, final String soapNs,
            final String soapElementName,
            Consumer<SoapOperationStyle> consumer) {
        // Looks at the first child in the given SOAP namespace with the given local name, for
        // example soap:binding or soap12:operation.
        Element soapBinding = XmlHelper.getFirstChildElement(element,
                e -> soapNs.equals(e.getNamespaceURI())
                        && soapElementName.equals(e.getLocalName()));
        if (soapBinding != null) {
            String styleValue = soapBinding.getAttribute(SOAP_STYLE_ATTR);
            // DOM getAttribute returns an empty string for a missing attribute, so an absent or
            // empty style reports false and lets the caller try the other SOAP namespace.
            if (!G5Strings.isNullOrEmpty(styleValue)) {
                consumer.accept(SoapOperationStyle.fromStringOrDefault(styleValue));
                return true;
            }
        }
        return false;
    }

    //--------------------------------------------------------------------------

    private static BindingOperation.Builder readBindingOperation(Element element,
            Binding.Builder b, PortType.Builder portType,
            Definition.Builder def) {
        // Reads the binding operation's name, messages and first fault, then, when the binding has
        // a port type, links it to the matching port type operation and fills in its SOAP action
        // and style.
        BindingOperation.Builder builder = new BindingOperation.Builder();
        String name = XmlHelper.getAttribute(element, NAME_ATTR);
        if (name != null) {
            builder.setName(name);
        }

        processNamespaceDeclaration(element, def);
        XmlHelper.processFirstChildElement(element, DOCUMENTATION_ELEM_QNAME,
                builder::setDocumentation);

        XmlHelper.processFirstChildElement(element, INPUT_ELEM_QNAME,
                c -> builder.setBindingInput(readBindingInput(c, def)));

        XmlHelper.processFirstChildElement(element, OUTPUT_ELEM_QNAME,
                c -> builder.setBindingOutput(readBindingOutput(c, def)));

        XmlHelper.processFirstChildElement(element, FAULT_ELEM_QNAME,
                c -> builder.addBindingFault(readBindingFault(c, def)));

        // Without a port type the operation is returned unlinked, and neither the SOAP action nor
        // the style is set.
        if (portType != null) {
            BindingInput.Builder bindingInput = builder.getBindingInput();
            BindingOutput.Builder bindingOutput = builder.getBindingOutput();
            // Name keys for matching: an absent input or output gives null, an unnamed one gives
            // NONE, a named one gives its name.
            String inputName = bindingInput != null
                    ? (bindingInput.getName() != null ? bindingInput.getName() : NONE) : null;
            String outputName = bindingOutput != null
                    ? (bindingOutput.getName() != null ? bindingOutput.getName() : NONE) : null;
            // When the exact lookup fails, it is retried with null in place of each NONE key; for
            // an operation whose input and output are both unnamed, the lookup (name, NONE, NONE)
            // is followed by (name, null, null).
            Operation.Builder op = portType.getOperation(name, inputName, outputName);
            if (op == null) {
                if (NONE.equals(inputName) && NONE.equals(outputName)) {
                    op = portType.getOperation(name, null, null);
                } else if (NONE.equals(inputName)) {
                    op = portType.getOperation(name, null, outputName);
                } else if (NONE.equals(outputName)) {
                    op = portType.getOperation(name, inputName, null);
                }
            }
            // Still no match: a new operation is created with the binding's input and output
            // names, which may be NONE or null, and added to the port type. It is not marked
            // defined, so readOperation may later take it over.
            if (op == null) {
                Input.Builder input = new Input.Builder();
                Output.Builder output = new Output.Builder();
                op = new Operation.Builder();
                op.setName(name);
                input.setName(inputName);
                output.setName(outputName);
                op.setInput(input);
                op.setOutput(output);
                portType.addOperation(op);
            }

            // The SOAP action comes from soap:operation, or soap12:operation when there is no SOAP
            // 1.1 one. It is an empty string when the element has no soapAction attribute.
            if (!soapOperation(element, builder, SOAP_NS)) {
                soapOperation(element, builder, SOAP12_NS);
            }

            // An operation-level style overrides the binding's; otherwise the binding's style is
            // copied, whatever value it holds.
            if (!soapStyle(element, SOAP_NS, OPERATION_ELEM, builder::setOperationStyle)
                    && !soapStyle(element, SOAP12_NS, OPERATION_ELEM,
                    builder::setOperationStyle)) {
                builder.setOperationStyle(b.getOperationStyle());
            }

            builder.setOperation(op);
        }

        return builder;
    }

    //--------------------------------------------------------------------------

    private static boolean soapOperation(Element element,
            BindingOperation.Builder builder, final String ns) {
        // Only the first SOAP operation child in the namespace counts, and finding one reports
        // true even when it has no soapAction attribute.
        Element operation = XmlHelper.getFirstChildElement(element,
                e -> ns.equals(e.getNamespaceURI()) && OPERATION_ELEM.equals(e.getLocalName()));
        if (operation != null) {
            String soapAction = operation.getAttribute(SOAP_ACTION_ATTR);
            builder.setSoapAction(soapAction);
            return true;
        }
        return false;
    }

    //--------------------------------------------------------------------------

    private static BindingFault.Builder readBindingFault(Element element,
            Definition.Builder def) {
        // Bindings' input, output and fault readers all keep only the name and documentation and
        // register namespace declarations; message details come from the port type.
        BindingFault.Builder builder = new BindingFault.Builder();
        String name = XmlHelper.getAttribute(element, NAME_ATTR);
        if (name != null) {
            builder.setName(name);
        }

        processNamespaceDeclaration(element, def);
        XmlHelper.processFirstChildElement(element, DOCUMENTATION_ELEM_QNAME,
                builder::setDocumentation);

        return builder;
    }

    //--------------------------------------------------------------------------

    private static BindingOutput.Builder readBindingOutput(Element element,
            Definition.Builder def) {
        BindingOutput.Builder builder = new BindingOutput.Builder();
        String name = XmlHelper.getAttribute(element, NAME_ATTR);
        if (name != null) {
            builder.setName(name);
        }

        processNamespaceDeclaration(element, def);
        XmlHelper.processFirstChildElement(element, DOCUMENTATION_ELEM_QNAME,
                builder::setDocumentation);

        return builder;
    }

    //--------------------------------------------------------------------------

    private static BindingInput.Builder readBindingInput(Element element,
            Definition.Builder def) {
        BindingInput.Builder builder = new BindingInput.Builder();
        String name = XmlHelper.getAttribute(element, NAME_ATTR);
        if (name != null) {
            builder.setName(name);
        }
        processNamespaceDeclaration(element, def);
        XmlHelper.processFirstChildElement(element, DOCUMENTATION_ELEM_QNAME,
                builder::setDocumentation);
        return builder;
    }

    //--------------------------------------------------------------------------

    private static PortType.Builder readPortType(Element element,
            Definition.Builder def) {
        // A named port type reuses a builder already registered under its QName, for example a
        // placeholder created by a binding that was read earlier from another definition.
        PortType.Builder builder;
        String name = XmlHelper.getAttribute(element, NAME_ATTR);
        if (name != null) {
            QName portTypeName = new QName(def.getTargetNamespace(), name);
            builder = def.getPortType(portTypeName);
            if (builder == null) {
                builder = new PortType.Builder();
                builder.setQName(portTypeName);
            }
        } else {
            builder = new PortType.Builder();
        }
        builder.markDefined();
        processNamespaceDeclaration(element, def);
        PortType.Builder b = builder;
        XmlHelper.processFirstChildElement(element, DOCUMENTATION_ELEM_QNAME,
                b::setDocumentation);
        // readOperation returns null when it completed an operation already held by this port
        // type, so it is not added a second time.
        XmlHelper.processAllChildElements(element, OPERATION_ELEM_QNAME, c -> {
            Operation.Builder op = readOperation(c, b, def);
            if (op != null) {
                b.addOperation(op);
            }
        });
        return builder;
    }

    //--------------------------------------------------------------------------

    private static Operation.Builder readOperation(Element element,
            PortType.Builder portType, Definition.Builder def) {
        // Reads the children first, then picks the builder to fill: an undefined operation already
        // in the port type with matching input and output names, or else a new one. Returns null
        // when an existing builder was used.
        Operation.Builder builder;
        String name = XmlHelper.getAttribute(element, NAME_ATTR);
        processNamespaceDeclaration(element, def);
        // 'I' and then 'O' are appended as the input and output children are found; the switch
        // below maps the string to an operation type.
        StringBuilder messageOrder = new StringBuilder();
        // Mutable holders, because the lambdas below can only capture effectively final variables.
        AtomicReference<Element> docRef = new AtomicReference<>();
        AtomicReference<Input.Builder> inputRef = new AtomicReference<>();
        AtomicReference<Output.Builder> outputRef = new AtomicReference<>();
        List<Fault.Builder> faults = new ArrayList<>();
        boolean retrieved = true;

        XmlHelper.processFirstChildElement(element, DOCUMENTATION_ELEM_QNAME, docRef::set);
        XmlHelper.processFirstChildElement(element, INPUT_ELEM_QNAME, c -> {
            inputRef.set(readInput(c, def));
            messageOrder.append('I');
        });
        XmlHelper.processFirstChildElement(element, OUTPUT_ELEM_QNAME, c -> {
            outputRef.set(readOutput(c, def));
            messageOrder.append('O');
        });
        XmlHelper.processAllChildElements(element, FAULT_ELEM_QNAME,
                c -> faults.add(readFault(c, def)));

        if (name != null) {
            String inputName = inputRef.get() != null
                    ? (inputRef.get().getName() != null ? inputRef.get().getName() : NONE) : null;
            String outputName = outputRef.get() != null
                    ? (outputRef.get().getName() != null ? outputRef.get().getName() : NONE) : null;
            builder = portType.getOperation(name, inputName, outputName);
            // An operation already defined under the same keys is not reused, so a second element
            // with the same name and message names gets its own builder.
            if (builder != null && !builder.isUndefined()) {
                builder = null;
            }

            // This element has no input while the matched operation has a named input, so they are
            // treated as different operations.
            if (builder != null && inputName == null) {
                Input.Builder tempIn = builder.getInput();
                if (tempIn != null && tempIn.getName() != null) {
                    builder = null;
                }
            }

            // The same check for a missing output against a named output.
            if (builder != null && outputName == null) {
                Output.Builder tempOut = builder.getOutput();
                if (tempOut != null && tempOut.getName() != null) {
                    builder = null;
                }
            }

            if (builder == null) {
                builder = new Operation.Builder();
                builder.setName(name);
                retrieved = false;
            }
        } else {
            builder = new Operation.Builder();
            retrieved = false;
        }

        // On a reused builder this turns a placeholder created by a binding operation into a
        // defined operation.
        builder.markDefined();
        String parameterOrderStr = XmlHelper.getAttribute(element, PARAMETER_ORDER_ATTR);
        if (parameterOrderStr != null) {
            // parameterOrder is split on single spaces and the empty pieces are removed: "  a b"
            // splits into "", "", "a", "b" and ends as a, b.
            List<String> params = new ArrayList<>(Arrays.asList(parameterOrderStr.split(" ")));//$NON-NLS-1$
            params.removeIf(value -> "".equals(value)); //$NON-NLS-1$
            builder.setParameterOrdering(params);
        }

        // Children read earlier are applied only now, after the target builder has been chosen, so
        // they overwrite the placeholder's input and output.
        if (docRef.get() != null) {
            builder.setDocumentation(docRef.get());
        }
        if (inputRef.get() != null) {
            builder.setInput(inputRef.get());
        }
        if (outputRef.get() != null) {
            builder.setOutput(outputRef.get());
        }
        for (Fault.Builder fault : faults) {
            builder.addFault(fault);
        }

        OperationType style = null;
        // "I" alone is one-way, "IO" request-response and "O" notification; a string matching no
        // case leaves the style unset.
        switch (messageOrder.toString()) {
            case "I": //$NON-NLS-1$
                style = OperationType.ONE_WAY;
                break;
            case "IO": //$NON-NLS-1$
                style = OperationType.REQUEST_RESPONSE;
                break;
            case "OI": //$NON-NLS-1$
                style = OperationType.SOLICIT_RESPONSE;
                break;
            case "O": //$NON-NLS-1$
                style = OperationType.NOTIFICATION;
                break;
            default:
                break;
        }
        if (style != null) {
            builder.setStyle(style);
        }

        // The caller must not add a builder the port type already holds.
        if (retrieved) {
            builder = null;
        }

        return builder;
    }

    //--------------------------------------------------------------------------

    private static Fault.Builder readFault(Element element,
            Definition.Builder def) {
        Fault.Builder builder = new Fault.Builder();
        readOperationMessage(element, builder, def);
        return builder;
    }

    //--------------------------------------------------------------------------

    private static Output.Builder readOutput(Element element,
            Definition.Builder def) {
        Output.Builder builder = new Output.Builder();
        readOperationMessage(element, builder, def);
        return builder;
    }

    //--------------------------------------------------------------------------

    private static Input.Builder readInput(Element element,
            Definition.Builder def) {
        Input.Builder builder = new Input.Builder();
        readOperationMessage(element, builder, def);
        return builder;
    }

    //--------------------------------------------------------------------------

    private static void readOperationMessage(Element element,
            IOperationMessageBuilder builder, Definition.Builder def) {
        String name = XmlHelper.getAttribute(element, NAME_ATTR);
        // The message reference is resolved against the element's in-scope prefixes; an undeclared
        // prefix raises a WsdlException.
        QName messageName = getQualifiedAttributeValue(element, MESSAGE_ATTR, def);

        if (name != null) {
            builder.setName(name);
        }

        // A message not yet registered gets a placeholder; readMessage completes it if a matching
        // message element is read later.
        if (messageName != null) {
            Message.Builder message = def.getMessage(messageName);
            if (message == null) {
                message = new Message.Builder();
                message.setQName(messageName);
                def.addMessage(message);
            }
            builder.setMessage(message);
        }

        processNamespaceDeclaration(element, def);
        XmlHelper.processFirstChildElement(element, DOCUMENTATION_ELEM_QNAME,
                builder::setDocumentation);
    }

    //--------------------------------------------------------------------------

    private static Message.Builder readMessage(Element element,
            Definition.Builder def) {
        Message.Builder builder;
        String name = XmlHelper.getAttribute(element, NAME_ATTR);
        if (name != null) {
            // A named message reuses any placeholder registered earlier under the same QName by an
            // input, output or fault reference.
            QName messageName = new QName(def.getTargetNamespace(), name);
            builder = def.getMessage(messageName);
            if (builder == null) {
                builder = new Message.Builder();
                builder.setQName(messageName);
            }
        } else {
            builder = new Message.Builder();
        }

        // Marks the message as read from a real element, unlike placeholders created by
        // references.
        builder.markDefined();
        processNamespaceDeclaration(element, def);
        Message.Builder b = builder;
        XmlHelper.processFirstChildElement(element, DOCUMENTATION_ELEM_QNAME,
                b::setDocumentation);
        XmlHelper.processAllChildElements(element, PART_ELEM_QNAME,
                c -> b.addPart(readPart(c, def)));
        return builder;
    }

    //--------------------------------------------------------------------------

    private static Part.Builder readPart(Element element,
            Definition.Builder def) {
        Part.Builder builder = new Part.Builder();
        // Both element and type are resolved and set when present; nothing here requires exactly
        // one of them.
        QName elementName = getQualifiedAttributeValue(element, ELEMENT_ATTR, def);
        QName typeName = getQualifiedAttributeValue(element, TYPE_ATTR, def);
        String name = XmlHelper.getAttribute(element, NAME_ATTR);

        if (name != null) {
            builder.setName(name);
        }

        if (elementName != null) {
            builder.setElementName(elementName);
        }

        if (typeName != null) {
            builder.setTypeName(typeName);
        }

        processNamespaceDeclaration(element, def);
        XmlHelper.processFirstChildElement(element, DOCUMENTATION_ELEM_QNAME,
                builder::setDocumentation);
        return builder;
    }

    //--------------------------------------------------------------------------

    private Types.Builder readTypes(Element element, Definition.Builder def) {
        // Each child element of types, whatever its name, is handed to readSchemaFromElement; the
        // schemas added go into this types builder and into the reader's shared schema map.
        processNamespaceDeclaration(element, def);
        Types.Builder builder = new Types.Builder();
        XmlHelper.processFirstChildElement(element, DOCUMENTATION_ELEM_QNAME,
                builder::setDocumentation);
        XmlHelper.processAllChildElements(element, e -> true,
                e -> readSchemaFromElement(e, builder));
        return builder;
    }

    //--------------------------------------------------------------------------

    private static void processNamespaceDeclaration(Element element,
            Definition.Builder def) {
        // Copies every namespace declaration on the element into the definition; unlike the root,
        // these go through addNamespaceWithUniquePrefix, and a default declaration is passed with
        // a null prefix.
        NamedNodeMap attrs = element.getAttributes();
        int size = attrs.getLength();
        for (int i = 0; i < size; i++) {
            Attr attr = (Attr) attrs.item(i);
            final String namespaceURI = attr.getNamespaceURI();
            final String localPart = attr.getLocalName();
            final String value = attr.getValue();
            if (namespaceURI != null && namespaceURI.equals("http://www.w3.org/2000/xmlns/")) { //$NON-NLS-1$
                if (localPart != null && !localPart.equals("xmlns")) { //$NON-NLS-1$
                    def.addNamespaceWithUniquePrefix(localPart, value);
                } else {
                    def.addNamespaceWithUniquePrefix(null, value);
                }
            }
        }
    }

    //--------------------------------------------------------------------------

    /**
     * <p>
     * Attribute Value may contain a QName reference to an attribute value
     * which looks like {@code cc:TINLegalEntity}, where {@code cc} is a
     * namespace prefix specified in the WSDL or SCHEMA documents. This string
     * needs to be resolved to fully qualified string, which looks like
     * {@code {http://schemas.example/core}TINLegalEntity} using prefix lookup
     * defined by {@link XmlHelper#getNamespaceByPrefix(Element, String)}.
     * </p><p>
     * If an attribute value contains a namespace prefix which has no namespace
     * definition, {@linkplain WsdlException WSDL exception} is thrown.
     * </p>
     *
     * @param element Element which has the attribute, from which the value is
     * read.
     * @param attrName Name of the attribute with the string value.
     * @param def Parent {@link Definition.Builder definition} element.
     */
    private static QName getQualifiedAttributeValue(Element element,
            String attrName, Definition.Builder def) {
        // For "tns:Order" the prefix is tns and the local part Order; for "Order" the index is -1,
        // so the prefix is null and substring(0) keeps the whole value, which is then looked up in
        // the default namespace. A resolved prefix is also registered on the definition, and an
        // unprefixed value with no default namespace becomes a QName in no namespace.
        String attrValue = XmlHelper.getAttribute(element, attrName);
        if (attrValue != null) {
            int index = attrValue.indexOf(':');
            String prefix = index != -1 ? attrValue.substring(0, index) : null;
            String localPart = attrValue.substring(index + 1);
            String namespaceURI = XmlHelper.getNamespaceByPrefix(element, prefix);
            if (namespaceURI != null) {
                def.addNamespaceWithUniquePrefix(prefix, namespaceURI);
                return new QName(namespaceURI, localPart);
            } else if (prefix == null) {
                return new QName(attrValue);
            } else {
                throw new WsdlException(IMessageList.INSTANCE.unknownNamespacePrefix(attrValue),
                        XmlHelper.getXPath(element));
            }
        }
        return null;
    }

    //--------------------------------------------------------------------------

    private Document loadDocument(String url, Element element) {
        // Parse failures surface as XmlParsingException, which readImport wraps with the import's
        // location.
        String xml = loadXmlAsString(url, element);
        return XmlHelper.parse(xml, url);
    }

    //--------------------------------------------------------------------------

    private InputSource loadSource(String url, Element element) {
        // Used by the schema resolver, which needs an InputSource rather than a parsed document.
        String xml = loadXmlAsString(url, element);
        return new InputSource(IOUtils.toInputStream(xml));
    }

    //--------------------------------------------------------------------------

    private String loadXmlAsString(String url, Element element) {
        // Every external document must already be in the cache under this exact key, because
        // nothing is fetched. A missing entry fails with the XPath of the element that referenced
        // it, while an empty string counts as present.
        String xml = cache.get(url);
        if (xml == null) {
            throw new WsdlException(IMessageList.INSTANCE.wsdlMissing(url),
                    XmlHelper.getXPath(element));
        }
        return xml;
    }
}
