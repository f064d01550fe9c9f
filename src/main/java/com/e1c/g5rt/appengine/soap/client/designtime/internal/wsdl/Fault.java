/*
 * Immutable model of a fault declared in an abstract operation, pairing an optional name with an
 * optional message. The Builder fills the name, message builder and documentation through
 * IOperationMessageBuilder, and build() creates the Fault.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.Nullable;

import org.w3c.dom.Element;

public final class Fault extends WsdlBase {

    private final String name;
    private final Message message;

    private Fault(Builder builder) {
        super(builder.documentation);
        this.name = builder.name;
        // The message builder is built here, so the Fault gets a new Message made from that
        // builder's current state; without a builder the message is null.
        this.message = builder.message == null ? null : builder.message.build();
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public Message getMessage() {
        return message;
    }

    static class Builder implements IOperationMessageBuilder {
        private String name;
        private Message.Builder message;
        private Element documentation;

        @Nullable
        public String getName(){
            return name;
        }

        @Override
        public void setName(String name){
            this.name = name;
        }

        @Override
        public void setMessage(Message.Builder message) {
            this.message = message;
        }

        @Override
        public void setDocumentation(Element documentation) {
            this.documentation = documentation;
        }

        Fault build() {
            return new Fault(this);
        }
    }
}
