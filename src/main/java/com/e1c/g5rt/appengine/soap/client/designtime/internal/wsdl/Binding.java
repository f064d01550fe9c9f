/*
 * Holds one WSDL binding as an immutable object. A mutable Builder collects the binding's name,
 * port type, operation style, documentation and operation builders, and build() converts them in
 * one pass. The constructor builds the nested port type and every operation builder at that
 * moment, so the Binding reflects the builders' state at build time. A binding starts out
 * undefined with document style until markDefined and setOperationStyle change that.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.soap.common.SoapOperationStyle;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public final class Binding extends WsdlBase {

    private final QName qName;
    private final boolean undefined;
    private final PortType portType;
    private final SoapOperationStyle operationStyle;
    private final List<BindingOperation> bindingOperations;

    private Binding(Builder builder) {
        super(builder.documentation);
        this.qName = builder.qName;
        this.operationStyle = builder.operationStyle;
        this.undefined = builder.undefined;
        // A binding whose builder has no port type gets a null port type, as the getter's
        // annotation allows.
        this.portType = builder.portType == null ? null : builder.portType.build();
        // Operations keep the order in which addBindingOperation received their builders.
        this.bindingOperations = StreamSupport.stream(builder.bindingOperations).map(BindingOperation.Builder::build).toList();
    }

    @Nullable
    public QName getQName() {
        return qName;
    }

    public boolean isUndefined() {
        return undefined;
    }

    @Nullable
    public PortType getPortType() {
        return portType;
    }

    public SoapOperationStyle getOperationStyle() {
        return operationStyle;
    }

    public List<BindingOperation> getBindingOperations() {
        return bindingOperations;
    }

    static class Builder {
        private final List<BindingOperation.Builder> bindingOperations = new ArrayList<>();
        /**
         * The style a built binding gets when setOperationStyle is never called.
         */
        private SoapOperationStyle operationStyle = SoapOperationStyle.DOCUMENT;
        private QName qName;
        /**
         * Stays true until markDefined is called; the flag is copied unchanged into the built
         * Binding and reported by isUndefined.
         */
        private boolean undefined = true;
        private PortType.Builder portType;
        private Element documentation;

        public void markDefined() {
            this.undefined = false;
        }

        public void setPortType(PortType.Builder portType) {
            this.portType = portType;
        }

        public void setOperationStyle(SoapOperationStyle value) {
            this.operationStyle = value;
        }

        public SoapOperationStyle getOperationStyle() {
            return operationStyle;
        }

        public void setDocumentation(Element documentation) {
            this.documentation = documentation;
        }

        public void addBindingOperation(BindingOperation.Builder bindingOperation) {
            this.bindingOperations.add(bindingOperation);
        }

        public QName getQName() {
            return qName;
        }

        public void setQName(QName bindingName) {
            this.qName = bindingName;
        }

        Binding build() {
            return new Binding(this);
        }
    }
}
