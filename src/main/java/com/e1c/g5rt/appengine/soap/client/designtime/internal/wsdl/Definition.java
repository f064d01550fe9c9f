/*
 * Represents a parsed WSDL document together with everything it imports. A mutable Builder
 * collects messages, port types, bindings and services keyed by qualified name, imports grouped by
 * namespace URI, namespace prefixes and the XML Schema collection, and build() freezes them into
 * an immutable Definition. Building is recursive, because each Import builds its own nested
 * Definition. Lookups on both the built object and the builder search the local maps or schemas
 * first, then descend depth-first into imported definitions and return the first hit; the getAll
 * methods instead merge every level into one map.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.function.BiFunction;
import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.xml.namespace.QName;

import org.apache.ws.commons.schema.XmlSchema;
import org.apache.ws.commons.schema.XmlSchemaAttribute;
import org.apache.ws.commons.schema.XmlSchemaAttributeGroup;
import org.apache.ws.commons.schema.XmlSchemaElement;
import org.apache.ws.commons.schema.XmlSchemaGroup;
import org.apache.ws.commons.schema.XmlSchemaType;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class Definition extends WsdlBase {

    private final QName qName;
    private final String documentBaseURI;
    private final String targetNamespace;
    private final Types types;
    private final Map<String, List<Import>> imports;
    private final Map<QName, Message> messages;
    private final Map<QName, PortType> portTypes;
    private final Map<QName, Binding> bindings;
    private final Map<QName, Service> services;
    private final Map<String, XmlSchema> schemaCollection;
    private final Document wsdlDocument;
    /**
     * Starts empty and is filled from the builder in the constructor, so the field stays final
     * while taking the builder's entries.
     */
    private final Map<String, String> loadedExternals = new HashMap<>();

    private Definition(Builder builder) {
        super(builder.documentation);

        this.qName = builder.qName;
        this.documentBaseURI = builder.documentBaseURI;
        this.wsdlDocument = builder.document;
        this.targetNamespace = builder.targetNamespace;
        this.types = builder.types == null ? null : builder.types.build();
        this.schemaCollection = builder.schemaCollection;
        // Each namespace key keeps its imports in insertion order, and building an Import also
        // builds the Definition it points to.
        this.imports = StreamSupport.stream(builder.imports.entrySet())
                .collect(Collectors.toMap(Map.Entry::getKey, e -> StreamSupport.stream(e.getValue()).map(Import.Builder::build).toList()));

        // The keys come from the builder's maps, so toMap never meets duplicate keys here.
        this.messages = StreamSupport.stream(builder.messages.entrySet())
                .collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().build()));
        this.portTypes = StreamSupport.stream(builder.portTypes.entrySet())
                .collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().build()));
        this.bindings = StreamSupport.stream(builder.bindings.entrySet())
                .collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().build()));
        this.services = StreamSupport.stream(builder.services.entrySet())
                .collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().build()));
        this.loadedExternals.putAll(builder.loadedExternals);
    }

    /**
     * Starts from a copy of this definition's map and then adds each imported definition's merged
     * map, so an import's entry overwrites a local one with the same name: local {A→b1} and
     * imported {A→b2} give {A→b2}. The result is a new HashMap, so changing it leaves the
     * definition's own maps untouched.
     */
    private <T> Map<QName, T> getAll(Function<Definition, Map<QName, T>> supplier) {
        var all = new HashMap<>(supplier.apply(this));
        for (var importList : imports.values()) {
            for (var importDef : importList) {
                var importedDef = importDef.getDefinition();
                if (importedDef != null) {
                    // Recurses, so imports of imports are merged too, each level after the one
                    // above it.
                    all.putAll(importedDef.getAll(supplier));
                }
            }
        }
        return all;
    }

    @Nullable
    private <T> T getFirstNonnull(Function<Definition, T> supplier) {
        T r = supplier.apply(this);
        if (r != null) {
            return r;
        }
        for (var s : imports.values()) {
            for (var i : s) {
                var definition = i.getDefinition();
                if (definition != null) {
                    T rr = definition.getFirstNonnull(supplier);
                    if (rr != null) {
                        return rr;
                    }
                }
            }
        }
        return null;
    }

    public Map<QName, Binding> getAllBindings() {
        return getAll(d -> d.bindings);
    }

    public Map<QName, PortType> getAllPortTypes() {
        return getAll(d -> d.portTypes);
    }

    public Map<QName, Message> getAllMessages() {
        return getAll(d -> d.messages);
    }

    public Map<QName, Service> getAllServices() {
        return getAll(d -> d.services);
    }

    @Nullable
    public QName getQName() {
        return qName;
    }

    @Nullable
    public String getTargetNamespace() {
        return targetNamespace;
    }

    /**
     * Returns the first non-null result of accessor for the given name. It asks the schemas whose
     * namespace key equals the name's namespace URI first, then imported definitions depth-first
     * in map iteration order. For {urn:a}Foo, only the schema stored under "urn:a" is asked
     * locally. A null name returns null at once.
     */
    private <T> T get(@Nullable QName qname, BiFunction<XmlSchema, QName, T> accessor) {
        if (qname == null) {
            return null;
        }
        var uri = qname.getNamespaceURI();
        // Scans the entries rather than calling get, although at most one key can equal the URI.
        for (var entry : schemaCollection.entrySet()) {
            if (entry.getKey().equals(uri)) {
                var schema = entry.getValue();
                var r = accessor.apply(schema, qname);
                if (r != null) {
                    return r;
                }
            }
        }
        for (var s : imports.values()) {
            for (var i : s) {
                var definition = i.getDefinition();
                if (definition != null) {
                    var r = definition.get(qname, accessor);
                    if (r != null) {
                        return r;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Each ByQName method reuses get with the matching XmlSchema lookup, so all of them share its
     * search order and return null when nothing is found.
     */
    public XmlSchemaAttribute getAttributeByQName(QName schemaAttributeName) {
        return get(schemaAttributeName, XmlSchema::getAttributeByName);
    }

    public XmlSchemaGroup getGroupByQName(QName name) {
        return get(name, XmlSchema::getGroupByName);
    }

    public XmlSchemaType getTypeByQName(QName schemaTypeName) {
        return get(schemaTypeName, XmlSchema::getTypeByName);
    }

    public XmlSchemaAttributeGroup getAttributeGroupByQName(QName name) {
        return get(name, XmlSchema::getAttributeGroupByName);
    }

    public XmlSchemaElement getElementByQName(QName qname) {
        return get(qname, XmlSchema::getElementByName);
    }

    @Nullable
    public Types getTypes() {
        return types;
    }

    /**
     * Collects the pieces of one WSDL document. Imports point to nested builders, so the builder
     * graph mirrors the import graph, and build() turns the whole graph into definitions.
     */
    static class Builder {
        private final Map<String, List<Import.Builder>> imports = new HashMap<>();
        private final Map<QName, Message.Builder> messages = new HashMap<>();
        private final Map<QName, PortType.Builder> portTypes = new HashMap<>();
        private final Map<QName, Binding.Builder> bindings = new HashMap<>();
        private final Map<QName, Service.Builder> services = new HashMap<>();
        /**
         * Maps prefix to namespace URI; getNamespace looks up a null prefix under the empty-string
         * key.
         */
        private final Map<String, String> namespaces = new HashMap<>();
        private String documentBaseURI;
        private QName qName;
        private String targetNamespace;
        private Element documentation;
        private Types.Builder types;
        private Map<String, XmlSchema> schemaCollection;
        private final Document document;
        private final Map<String, String> loadedExternals = new HashMap<>();

        Builder(Document document) {
            this.document = document;
        }

        public void setDocumentBaseURI(String documentBaseURI) {
            this.documentBaseURI = documentBaseURI;
        }

        public void setQName(QName qName) {
            this.qName = qName;
        }

        public void addNamespace(String localName, String value) {
            namespaces.put(localName, value);
        }

        /*package*/ void addNamespaceWithUniquePrefix(@Nullable String prefix, String namespaceURI) {
            // There are three cases. If the prefix already names this URI, or the URI is bound
            // under some other prefix, nothing changes. Otherwise underscores are appended until
            // the prefix is free. For example, with tns bound to urn:x, adding tns for urn:y tries
            // tns_, finds it unbound and binds tns_ to urn:y. A null prefix that clashes becomes
            // "_".
            var ns = getNamespace(prefix);
            if (ns != null && ns.equals(namespaceURI)) {
                return;
            }
            if (containsNamespaces(namespaceURI)) {
                return;
            }

            // Ends at the first unbound prefix; the equals test cannot stop the loop because the
            // URI was already shown to be unbound.
            while (ns != null && !ns.equals(namespaceURI)) {
                prefix = prefix != null ? prefix + "_" : "_";
                ns = getNamespace(prefix);
            }

            addNamespace(prefix, namespaceURI);
        }

        public String getNamespace(String prefix) {
            if (prefix == null) {
                prefix = "";
            }
            return namespaces.get(prefix);
        }

        public boolean containsNamespaces(String namespaceURI) {
            return namespaces.containsValue(namespaceURI);
        }

        public void setDocumentation(Element documentation) {
            this.documentation = documentation;
        }

        public void setTypes(Types.Builder types) {
            this.types = types;
        }

        /**
         * Imports are grouped by the namespace URI read at this moment, so the import builder's
         * namespace must be set before it is added; getFromImports finds it only under that key.
         */
        public void addImport(Import.Builder i) {
            imports.computeIfAbsent(i.getNamespaceURI(), k -> new ArrayList<>()).add(i);
        }

        /**
         * A second message with the same qualified name replaces the first; the same holds for
         * port types, bindings and services.
         */
        public void addMessage(Message.Builder message) {
            messages.put(message.getQName(), message);
        }

        public void addPortType(PortType.Builder portType) {
            portTypes.put(portType.getQName(), portType);
        }

        public void addBinding(Binding.Builder binding) {
            bindings.put(binding.getQName(), binding);
        }

        public void addService(Service.Builder service) {
            services.put(service.getQName(), service);
        }

        public String getTargetNamespace() {
            return targetNamespace;
        }

        public void setTargetNamespace(String targetNamespace) {
            this.targetNamespace = targetNamespace;
        }

        /**
         * Looks locally first. Only when that misses and the name is non-null does it search the
         * imports filed under the name's namespace, which in turn search their own imports.
         */
        public Message.Builder getMessage(QName name) {
            Message.Builder message = messages.get(name);
            if (message == null && name != null) {
                return getFromImports(name, importedDef -> importedDef.getMessage(name));
            }
            return message;
        }

        public PortType.Builder getPortType(QName name) {
            PortType.Builder portType = portTypes.get(name);
            if (portType == null && name != null) {
                return getFromImports(name, importedDef -> importedDef.getPortType(name));
            }
            return portType;
        }

        public Binding.Builder getBinding(QName name) {
            var binding = bindings.get(name);
            if (binding == null && name != null) {
                return getFromImports(name, importedDef -> importedDef.getBinding(name));
            }
            return binding;
        }

        public Definition build() {
            return new Definition(this);
        }

        /**
         * Only imports filed under the name's namespace URI are tried, in the order they were
         * added, and the first non-null result wins; null entries and imports without a definition
         * are skipped.
         */
        private @Nullable <T> T getFromImports(QName name, Function<Builder, T> function) {
            List<Import.Builder> importList = imports.get(name.getNamespaceURI());
            if (importList == null) {
                return null;
            }
            for (var importItem : importList) {
                if (importItem != null) {
                    Builder importedDef = importItem.getDefinition();
                    if (importedDef != null) {
                        T ret = function.apply(importedDef);
                        if (ret != null) {
                            return ret;
                        }
                    }
                }
            }
            return null;
        }

        public void setSchemaCollection(Map<String, XmlSchema> schemaCollection) {
            // Copies the map, so later changes to the caller's map are not seen here; the schema
            // objects themselves are shared.
            this.schemaCollection = new HashMap<>(schemaCollection);
        }

        public void setLoadedExternals(Map<String, String> loadedExternals) {
            // Adds to the entries already present rather than replacing them, so repeated calls
            // accumulate and later keys override earlier ones.
            this.loadedExternals.putAll(loadedExternals);
        }
    }
}
