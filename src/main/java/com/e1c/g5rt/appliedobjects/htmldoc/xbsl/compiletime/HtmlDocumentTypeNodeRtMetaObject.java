/*
 * Carries out at runtime the HtmlDocumentTypeNode surface described by
 * HtmlDocumentTypeNodeCtMetaObject by forwarding each script operation to an
 * IHtmlDocumentTypeNodeBslInterface implementation. The constructor stores that implementation and
 * builds its method, property and constructor lists from the compile-time singleton, so member
 * numbers agree on both sides. callMethodN, getPropertyN and create switch on those numbers and
 * pass the receiver or arguments to impl. Any unknown number throws IllegalStateException whose
 * message is the number. setPropertyN rejects every call because all properties are read-only, and
 * debug-string output is also left to impl.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Представляет собой мета-объект для runtime типа <i>HtmlDocumentTypeNode</i>
 */
public final class HtmlDocumentTypeNodeRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
    IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;

    private final List<ITypeRtMetaProperty> properties;

    private final List<IMetaConstructor> ctors;

    private final IHtmlDocumentTypeNodeBslInterface impl;

    public HtmlDocumentTypeNodeRtMetaObject(final IHtmlDocumentTypeNodeBslInterface impl)
    {
        // Runs only when JVM assertions are enabled, so it cannot be relied on to reject a wrong
        // impl in production.
        assert MetaUtilsRt.checkBslImplName(IHtmlDocumentTypeNodeBslInterface.class, impl);
        this.impl =  impl;
        // Built from the compile-time descriptions so that runtime member indices match the ones
        // the compiler assigned.
        this.methods = createMethodsList(HtmlDocumentTypeNodeCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(HtmlDocumentTypeNodeCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(HtmlDocumentTypeNodeCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return HtmlDocumentTypeNodeCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @SuppressWarnings("MissingCasesInEnumSwitch")
    @Override
    public Object callMethodN(final int number, final Object receiver, final Object[] params, final IBslProcess bslProcess)
    {
        Object thisRef = receiver;
        // Case 0 is ToString, the only method the compile-time side declares.
        switch(number)
        {
            case 0:
                return impl.bslToString(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @SuppressWarnings("MissingCasesInEnumSwitch")
    @Override
    public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess)
    {
        Object thisRef = receiver;
        // Cases 0, 1 and 2 are Name, PublicId and SystemId, in the order of the compile-time
        // property indices.
        switch(number)
        {
        case 0:
            return impl.getName(thisRef);
        case 1:
            return impl.getPublicId(thisRef);
        case 2:
            return impl.getSystemId(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }
    @Override
    public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess)
    {
        // No property is writable, so every number lands here; for example, number 1 throws
        // IllegalStateException("1").
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public void writeDebugString(final Object receiver, IDebugStringBuilder builder, final IBslProcess bslProcess)
    {
        Object thisRef = receiver;
        impl.bslDebugString(thisRef, builder);
    }

    @Override
    public boolean hasCustomDebugString()
    {
        // Reporting true goes together with writeDebugString, which hands the builder to impl.
        return true;
    }

    @SuppressWarnings("MissingCasesInEnumSwitch")
    @Override
    public Object create(final IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess)
    {
        switch(number)
        {
            case 0:
                // The arguments are taken in the order Name, PublicId, SystemId. A non-String
                // argument causes a ClassCastException, and fewer than three arguments cause an
                // ArrayIndexOutOfBoundsException before impl is called.
                return impl.constructor((String)params[0],(String)params[1],(String)params[2]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors()
    {
        return ctors;
    }
}
