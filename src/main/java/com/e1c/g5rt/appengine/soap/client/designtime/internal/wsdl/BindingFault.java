/*
 * Immutable model of a named fault inside a binding operation. Its Builder collects the name and
 * the documentation element, and build() copies both into a new instance, passing the
 * documentation to the WsdlBase superclass.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.Nullable;

import org.w3c.dom.Element;

public final class BindingFault extends WsdlBase {

    private final String name;

    private BindingFault(Builder builder) {
        super(builder.documentation);
        // The name is null when setName was never called on the builder.
        this.name = builder.name;
    }

    @Nullable
    public String getName() {
        return name;
    }

    static class Builder implements INamedBuilder, IDocumentedBuilder {
        private Element documentation;
        private String name;

        @Nullable
        public String getName(){
            return name;
        }

        public void setName(String name){
            this.name = name;
        }

        @Override
        public void setDocumentation(Element documentation) {
            this.documentation = documentation;
        }

        BindingFault build() {
            return new BindingFault(this);
        }
    }
}
