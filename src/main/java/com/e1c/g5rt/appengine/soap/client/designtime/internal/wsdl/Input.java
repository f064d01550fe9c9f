/*
 * Immutable model of the input of an abstract operation, holding an optional name and a built
 * Message. The Builder implements IOperationMessageBuilder, so it is filled the same way as a
 * fault builder.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.Nullable;

import org.w3c.dom.Element;

public final class Input extends WsdlBase {

    private final String name;
    private final Message message;

    private Input(Builder builder) {
        super(builder.documentation);
        this.name = builder.name;
        // Builds a new Message from the builder's current state, or leaves the field null when no
        // message builder was set.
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

        public String getName(){
            return name;
        }

        public void setName(String name){
            this.name = name;
        }

        public void setMessage(Message.Builder message) {
            this.message = message;
        }

        @Override
        public void setDocumentation(Element documentation) {
            this.documentation = documentation;
        }

        Input build() {
            return new Input(this);
        }
    }
}
