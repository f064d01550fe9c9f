/*
 * Models a WSDL import: the imported namespace, its location and, when loaded, the nested
 * Definition. The Builder holds a Definition.Builder, and build() builds that nested definition as
 * well, which is how building one definition builds its whole import tree.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import org.w3c.dom.Element;

public final class Import extends WsdlBase {

    private final Definition definition;
    private final String locationURI;
    private final String namespaceURI;

    private Import(Builder builder) {
        super(builder.documentation);
        this.definition = builder.definition == null ? null : builder.definition.build();
        this.locationURI = builder.locationURI;
        this.namespaceURI = builder.namespaceURI;
    }

    /**
     * Returns null when the builder had no definition; Definition's lookups skip such imports.
     */
    public Definition getDefinition() {
        return definition;
    }

    public String getLocationURI() {
        return locationURI;
    }

    public String getNamespaceURI() {
        return namespaceURI;
    }

    static class Builder {
        private Element documentation;
        private Definition.Builder definition;
        private String locationURI;
        private String namespaceURI;

        /**
         * Definition.Builder.addImport reads this as its grouping key, so it must be set before
         * the import is added.
         */
        public String getNamespaceURI() {
            return namespaceURI;
        }

        public void setNamespaceURI(String namespaceURI) {
            this.namespaceURI = namespaceURI;
        }

        public void setLocationURI(String locationURI) {
            this.locationURI = locationURI;
        }

        public void setDocumentation(Element documentation) {
            this.documentation = documentation;
        }

        public Import build() {
            return new Import(this);
        }

        public Definition.Builder getDefinition() {
            return definition;
        }

        public void setDefinition(Definition.Builder definition) {
            this.definition = definition;
        }
    }
}
