/*
 * Runtime dispatcher for the XPath search type. Its method, property and constructor lists are
 * built from the compile-time INSTANCE, and each numbered call is routed to the matching
 * implementation method. At the boundary, Java null results become Undef, and an Undef parameter
 * map becomes null before it reaches the implementation.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.xpath;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class XPathSearchRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;

    @Override
    public G5TypeSpec owner() {
        return XPathSearchCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object thisRef_, Object[] args, IBslProcess process) {
        // Case numbers mirror the compile-time method numbers 0 to 4; args[0] is the Source in
        // cases 0 to 3 and is passed on uncast, stream or node.
        switch (number) {
            case 0:
                return this.impl.find(thisRef_, args[0]);
            case 1:
                // If the implementation finds no match and returns null, the caller sees Undef.
                return MetaUtilsRt.nullToUndef(this.impl.findFirst(thisRef_, args[0]));
            case 2:
                return this.impl.findAsMap(thisRef_, args[0]);
            case 3:
                return this.impl.findAsArray(thisRef_, args[0]);
            case 4:
                this.impl.setParameter(thisRef_, (String) args[0], (String) args[1]);
                // SetParameter produces no BSL value, so null is returned after the call.
                return null;
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    private final List<ITypeRtMetaProperty> properties;

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object thisRef_, IBslProcess process) {
        // 0 is Expression and 1 is Parameters; a null parameter map is returned as Undef.
        switch (number) {
            case 0:
                return this.impl.getExpression(thisRef_);
            case 1:
                return MetaUtilsRt.nullToUndef(this.impl.getParameters(thisRef_));
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object thisRef_, Object value_, IBslProcess process) {
        // Both properties are read-only, so any numbered set throws.
        throw new IllegalStateException(Integer.toString(number));
    }

    private final List<IMetaConstructor> ctors;

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

    @Override
    public Object create(IG5Type owner_, int number, Object[] args, IBslProcess process) {
        switch (number) {
            case 0:
                // The expression is passed as Object, as the interface takes it, and an omitted
                // parameter map arrives as null, not Undef.
                return this.impl.constructor(
                        args[0],
                        (IG5ReadableMap) MetaUtilsRt.undefToNull(args[1]));
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    private final IXPathSearchBslInterface impl;

    public XPathSearchRtMetaObject(IXPathSearchBslInterface impl) {
        // This check runs only when Java assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IXPathSearchBslInterface.class, impl);
        this.impl = impl;
        // Methods are built from the compile-time list so that runtime method numbers match those
        // the compiler assigned.
        this.methods = createMethodsList(XPathSearchCtMetaObject.INSTANCE.getPermanentMetaMethods());

        this.properties = createPropertiesList(XPathSearchCtMetaObject.INSTANCE);

        this.ctors = createConstructorList(XPathSearchCtMetaObject.INSTANCE);

    }
}
