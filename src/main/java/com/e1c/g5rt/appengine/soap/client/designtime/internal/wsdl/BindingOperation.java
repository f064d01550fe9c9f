/*
 * Models one operation of a WSDL binding. Its Builder gathers the abstract operation, the input,
 * output and fault builders, a name, a SOAP action and a style, and the private constructor turns
 * every nested builder into its built object. Each nested part is optional and becomes null when
 * its builder was never set. Getters on the builder for input and output let package code inspect
 * those parts before build() is called.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.soap.common.SoapOperationStyle;

import org.w3c.dom.Element;

public final class BindingOperation extends WsdlBase {

    private final BindingInput bindingInput;
    private final BindingOutput bindingOutput;
    private final BindingFault bindingFault;
    private final Operation operation;
    private final String name;
    private final String soapAction;
    private final SoapOperationStyle operationStyle;


    private BindingOperation(Builder builder) {
        super(builder.documentation);
        // Each nested builder is built here, so the parts reflect their builders' state at this
        // moment; a missing builder leaves the matching getter returning null.
        this.operation = builder.operation == null ? null : builder.operation.build();
        this.bindingInput = builder.bindingInput == null ? null : builder.bindingInput.build();
        this.bindingOutput = builder.bindingOutput == null ? null : builder.bindingOutput.build();
        this.bindingFault = builder.bindingFault == null ? null : builder.bindingFault.build();
        this.name = builder.name;
        this.soapAction = builder.soapAction;
        this.operationStyle = builder.operationStyle;
    }

    @Nullable
    public BindingInput getBindingInput() {
        return bindingInput;
    }

    @Nullable
    public BindingOutput getBindingOutput() {
        return bindingOutput;
    }

    @Nullable
    public BindingFault getBindingFault() {
        return bindingFault;
    }

    @Nullable
    public Operation getOperation() {
        return operation;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public SoapOperationStyle getOperationStyle() {
        return operationStyle;
    }

    /**
     * Starts as an empty string in the builder, so it is null only when setSoapAction was given
     * null.
     */
    public String getSoapAction() {
        return soapAction;
    }

    static class Builder implements INamedBuilder, IDocumentedBuilder {
        /**
         * Document style and an empty SOAP action are what a built operation gets when the setters
         * are not called.
         */
        private SoapOperationStyle operationStyle = SoapOperationStyle.DOCUMENT;
        private String soapAction = "";
        private Element documentation;
        private BindingInput.Builder bindingInput;
        private BindingOutput.Builder bindingOutput;
        private BindingFault.Builder bindingFault;
        private Operation.Builder operation;
        private String name;

        @Nullable
        public String getName(){
            return name;
        }

        @Override
        public void setName(String name) {
            this.name = name;
        }

        @Override
        public void setDocumentation(Element documentation) {
            this.documentation = documentation;
        }

        /**
         * Only one fault builder is held: a second call replaces the first, so the built operation
         * exposes at most one BindingFault.
         */
        void addBindingFault(BindingFault.Builder bindingFault) {
            this.bindingFault = bindingFault;
        }

        /*package*/ @Nullable BindingInput.Builder getBindingInput() {
            return bindingInput;
        }

        /**
         * Replaces any input builder set earlier; getBindingInput returns null until this is
         * called.
         */
        void setBindingInput(BindingInput.Builder bindingInput) {
            this.bindingInput = bindingInput;
        }

        /*package*/ @Nullable BindingOutput.Builder getBindingOutput() {
            return bindingOutput;
        }

        void setBindingOutput(BindingOutput.Builder bindingOutput) {
            this.bindingOutput = bindingOutput;
        }

        void setOperation(Operation.Builder operation) {
            this.operation = operation;
        }

        public void setOperationStyle(SoapOperationStyle operationStyle) {
            this.operationStyle = operationStyle;
        }

        public void setSoapAction(String soapAction) {
            this.soapAction = soapAction;
        }


        BindingOperation build() {
            return new BindingOperation(this);
        }
    }
}
