/*
 * Runtime dispatcher for the XPath expression type. It takes its property and constructor
 * descriptions from the compile-time INSTANCE. It turns numbered property reads and construction
 * calls into calls on the supplied implementation, converting between Undef and Java null at the
 * boundary.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.xpath;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class XPathExpressionRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaProperty> properties;

    @Override
    public G5TypeSpec owner() {
        return XPathExpressionCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object thisRef_, IBslProcess process) {
        // The cases follow the compile-time numbering: 0 is Value, 1 is NamespacePrefixes; any
        // other number throws.
        switch (number) {
            case 0:
                return this.impl.getValue(thisRef_);
            case 1:
                // A null map from the implementation is returned to BSL code as Undef, which the
                // property's Undef-inclusive type allows.
                return MetaUtilsRt.nullToUndef(this.impl.getNamespacePrefixes(thisRef_));
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object thisRef_, Object value_, IBslProcess process) {
        // Both properties are declared read-only, so every numbered setter call throws.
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
                // An omitted second argument arrives as Undef and is passed to the implementation
                // as null, so implementations receive null, not Undef, for a missing prefix map.
                return this.impl.constructor(
                        (String) args[0],
                        (IG5ReadableMap) MetaUtilsRt.undefToNull(args[1]),
                        process);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    private final IXPathExpressionBslInterface impl;

    public XPathExpressionRtMetaObject(IXPathExpressionBslInterface impl) {
        // The name check runs only when Java assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IXPathExpressionBslInterface.class, impl);
        this.impl = impl;
        // Runtime property and constructor lists are derived from the compile-time singleton,
        // keeping names, numbers and types in one place.
        this.properties = createPropertiesList(XPathExpressionCtMetaObject.INSTANCE);

        this.ctors = createConstructorList(XPathExpressionCtMetaObject.INSTANCE);

    }
}
