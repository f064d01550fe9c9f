/*
 * Immutable model of a WSDL message and its ordered parts. It is built from a Builder that
 * collects part builders, a qualified name and documentation. A message stays flagged undefined
 * until markDefined is called on its builder.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public final class Message extends WsdlBase {

    private final boolean undefined;
    private final QName name;
    private final List<Part> parts;

    private Message(Builder builder) {
        super(builder.documentation);
        this.undefined = builder.undefined;
        this.name = builder.name;
        // Parts are built in the order addPart received them.
        this.parts = StreamSupport.stream(builder.parts).map(Part.Builder::build).toList();
    }

    public boolean isUndefined() {
        return undefined;
    }

    @Nullable
    public QName getName() {
        return name;
    }

    public List<Part> getParts() {
        return parts;
    }

    static class Builder implements IDocumentedBuilder {
        private final List<Part.Builder> parts = new ArrayList<>();
        /**
         * True until markDefined is called; build() copies the value into the Message, where
         * isUndefined reports it.
         */
        boolean undefined = true;
        private QName name;
        private Element documentation;

        /**
         * Exposed as getQName on the builder but as getName on the built Message;
         * Definition.Builder.addMessage uses it as the map key.
         */
        public QName getQName() {
            return name;
        }

        public void setQName(QName name) {
            this.name = name;
        }

        public void markDefined() {
            this.undefined = false;
        }

        @Override
        public void setDocumentation(Element documentation) {
            this.documentation = documentation;
        }

        public void addPart(Part.Builder part) {
            this.parts.add(part);
        }

        Message build() {
            return new Message(this);
        }
    }
}
