/*
 * Serves property reads on HTML parsing results at run time, forwarding each one by number to the
 * supplied implementation. Every write is refused because both properties are read-only. The
 * property list comes from the compile-time INSTANCE, so the case numbers here must match its
 * numbering.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class HtmlDocumentParsingResultRtMetaObject
        extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaProperty> properties;
    private final IHtmlDocumentParsingResultBslInterface impl;

    @SuppressWarnings("assertion")
    public HtmlDocumentParsingResultRtMetaObject(IHtmlDocumentParsingResultBslInterface impl) {
        // The MetaUtilsRt check runs only when the JVM has assertions enabled; otherwise impl is
        // stored without it.
        assert MetaUtilsRt.checkBslImplName(IHtmlDocumentParsingResultBslInterface.class, impl);
        this.impl = impl;
        this.properties = createPropertiesList(HtmlDocumentParsingResultCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return HtmlDocumentParsingResultCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        var thisRef = receiver;
        switch (number) {
        case 0:
            // Returned unchanged, because the declared type is a readable array that does not
            // admit Undefined, so no conversion is needed.
            return impl.getParsingErrors(thisRef);
        case 1:
            // A null document becomes Undefined, which the declared type set allows.
            return MetaUtilsRt.nullToUndef(impl.getDocument(thisRef));
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Both properties are read-only, so any number, for example 0, throws
        // IllegalStateException with the message "0".
        throw new IllegalStateException(Integer.toString(number));
    }
}
