/*
 * Carries out script operations on HTML documents: method calls, property reads and writes,
 * construction and debug text. Each arrives as a member number and is switched to the matching
 * method of the supplied IHtmlDocumentBslInterface. The method, property and constructor lists are
 * built from HtmlDocumentCtMetaObject.INSTANCE, whose numbers match these case labels. Around each
 * call, Undefined arguments become null, and null results become Undefined wherever the
 * compile-time type set allows Undefined.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.func.IG5Func;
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

public final class HtmlDocumentRtMetaObject
        extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final IHtmlDocumentBslInterface impl;

    @SuppressWarnings("assertion")
    public HtmlDocumentRtMetaObject(IHtmlDocumentBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IHtmlDocumentBslInterface.class, impl);
        this.impl = impl;
        // Built from the compile-time lists, so both sides describe the same numbered members.
        this.methods = createMethodsList(HtmlDocumentCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(HtmlDocumentCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(HtmlDocumentCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return HtmlDocumentCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        var thisRef = receiver;
        switch (number) {
        case 0: {
            impl.normalize(thisRef);
            return null;
        }
        case 1: {
            // Undefined becomes null before it reaches impl. Property 0's setter calls this same
            // impl method.
            impl.setDocumentType(thisRef, MetaUtilsRt.undefToNull(params[0]));
            return null;
        }
        case 2: {
            // params[0] is cast straight to Boolean because the parameter is declared with a false
            // default. An omitted Filter arrives as Undefined and reaches impl as null.
            return impl.getChildElements(thisRef, (Boolean) params[0], (IG5Func) MetaUtilsRt.undefToNull(params[1]));
        }
        case 3: {
            return impl.getElementsFromSubtreeByTag(thisRef, (String) params[0]);
        }
        case 4: {
            // The attribute value stays an Object because it may be a String or a Pattern.
            // Undefined, its default, becomes null.
            return impl.getElementsFromSubtreeByAttribute(thisRef, (String) params[0], (String) params[1], MetaUtilsRt.undefToNull(params[2]));
        }
        case 5: {
            // Passed through without Undefined conversion, since Text admits a String or a Pattern
            // but not Undefined.
            return impl.getElementsFromSubtreeWithOwnText(thisRef, params[0]);
        }
        case 6: {
            return impl.bslToString(thisRef);
        }
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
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
            // Numbers 0 to 4 may get null from impl, which becomes Undefined. Numbers 5 to 7 are
            // declared as plain String and are returned as they are.
            return MetaUtilsRt.nullToUndef(impl.getDocumentType(thisRef));
        case 1:
            return MetaUtilsRt.nullToUndef(impl.getDocumentElement(thisRef));
        case 2:
            return MetaUtilsRt.nullToUndef(impl.getTitle(thisRef));
        case 3:
            return MetaUtilsRt.nullToUndef(impl.getHead(thisRef));
        case 4:
            return MetaUtilsRt.nullToUndef(impl.getBody(thisRef));
        case 5:
            return impl.getBaseUrl(thisRef);
        case 6:
            return impl.getNormalizedText(thisRef);
        case 7:
            return impl.getWholeText(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        var thisRef = receiver;
        // Only DocumentType (0) and Title (2) are writable. A write to BaseUrl, number 5, throws
        // IllegalStateException with the message "5".
        switch (number) {
        case 0:
            impl.setDocumentType(thisRef, MetaUtilsRt.undefToNull(value));
            return;
        case 2:
            impl.setTitle(thisRef, (String) MetaUtilsRt.undefToNull(value));
            return;
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void writeDebugString(Object receiver, IDebugStringBuilder builder, IBslProcess process) {
        var thisRef = receiver;
        // Hands the debug text over to impl; hasCustomDebugString below reports that this override
        // exists.
        impl.bslDebugString(thisRef, builder);
    }

    @Override
    public boolean hasCustomDebugString() {
        return true;
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        switch (number) {
        case 0:
            // Constructor 0 takes BaseUrl as a String. The compile-time signature gives it a
            // default, so it is cast without an Undefined check.
            return impl.constructorWithBaseUrl((String) params[0]);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
