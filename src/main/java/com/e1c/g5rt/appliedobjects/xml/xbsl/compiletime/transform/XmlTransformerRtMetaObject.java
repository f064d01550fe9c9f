/*
 * Runtime side of the transformer type: it takes its member lists from
 * XmlTransformerCtMetaObject.INSTANCE and turns each numbered method call, property read or
 * construction into a call on the injected IXmlTransformerBslInterface. Switch case numbers follow
 * the indices set in the compile-time builders. An unknown number throws IllegalStateException
 * carrying that number.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.transform;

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

public final class XmlTransformerRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;

    private final IXmlTransformerBslInterface impl;

    /**
     * The assert runs only when assertions are enabled. The runtime lists are built from the same
     * compile-time descriptions the compiler sees, so both sides expose the same members.
     */
    public XmlTransformerRtMetaObject(IXmlTransformerBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IXmlTransformerBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(XmlTransformerCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(XmlTransformerCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(XmlTransformerCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() { return XmlTransformerCtMetaObject.OWNER; }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess proc) {
        final Object thisRef = receiver;
        switch (number) {
        case 0: // Преобразовать(Источник, Результат)
            impl.transform(thisRef, params[0], params[1]);
            // Overload 0 yields nothing to the script, so null is returned once the implementation
            // has written to the result stream.
            return null;
        case 1: // Преобразовать(Источник)
            return impl.transform(thisRef, params[0]);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess proc) {
        final Object thisRef = receiver;
        switch (number) {
        case 0: // Параметры
            // A null map from the implementation becomes the undefined value, which the property's
            // typeSetUndef type allows.
            return MetaUtilsRt.nullToUndef(impl.getParameters(thisRef));
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess proc) {
        // Parameters is read-only, so no number is valid here and every call throws.
        switch (number) {
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess proc) {
        switch (number) {
        // Omitted optional arguments arrive as undefined and are turned into null before the call.
        // The implementation therefore sees null for a missing map or handler, while the
        // stylesheet is passed through unchanged.
        case 0:
            // ТаблицаСтилей, Параметры Или Неопределено, ОбработчикСообщенияXslt Или Неопределено
            return impl.constructor(params[0], (IG5ReadableMap) MetaUtilsRt.undefToNull(params[1]), MetaUtilsRt.undefToNull(params[2]), proc);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
