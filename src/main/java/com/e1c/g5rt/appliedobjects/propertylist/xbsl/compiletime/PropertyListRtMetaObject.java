/*
 * Runtime dispatcher for Std::PropertyList. It mirrors the instance, static and constructor
 * descriptions of PropertyListCtMetaObject.INSTANCE and routes each numbered call to the supplied
 * IPropertyListBslInterface. callMethodN first separates the static Read (number 5), which needs
 * no receiver, from the instance methods 0 to 4, which receive the receiver as their first
 * argument. create maps constructor numbers 0 and 1 to the two factory methods.
 */
package com.e1c.g5rt.appliedobjects.propertylist.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Класс реализации метаобъекта для использования во время компиляции и исполнения для типа
 * Std::PropertyList
 *
 */
public final class PropertyListRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaMethod> staticMethods;
    private final List<IMetaConstructor> ctors;
    private final IPropertyListBslInterface impl;

    public PropertyListRtMetaObject(IPropertyListBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IPropertyListBslInterface.class, impl);
        this.impl = impl;
        // Static and instance descriptions come from separate compile-time lists but share one
        // number space in callMethodN, which is why Read is 5 rather than 0.
        methods = createMethodsList(PropertyListCtMetaObject.INSTANCE.getPermanentMetaMethods());
        staticMethods = createMethodsList(PropertyListCtMetaObject.INSTANCE.getStaticMetaMethods());
        ctors = createConstructorList(PropertyListCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return PropertyListCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 5:
                // Read returns a property list built from the stream argument; the receiver is not
                // used.
                return impl.read((java.lang.Object) params[0]);
            default:
                {
                    final Object thisRef = receiver;
                    switch (number) {
                        case 0:
                            return impl.asMap(thisRef, bslProcess);
                        case 1:
                            // Void methods break out of the switch and reach the final return
                            // null, which becomes the call's result.
                            impl.writeXml(thisRef, (java.lang.Object) params[0]);
                            break;
                        case 2:
                            impl.writeBinary(thisRef, (java.lang.Object) params[0]);
                            break;
                        case 3:
                            // The path is cast to String, so a non-String argument raises
                            // ClassCastException, while null passes through as null.
                            return impl.getPropertyValue(thisRef, (String) params[0], bslProcess);
                        case 4:
                            impl.setPropertyValue(thisRef, (String) params[0], params[1], bslProcess);
                            break;
                        default:
                            throw new IllegalStateException(Integer.toString(number));

                    }
                }
        }
        // Reached only after writeXml, writeBinary or setPropertyValue.
        return null;
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0:
                // The default constructor ignores both params and the process, unlike constructor
                // 1.
                return impl.constructorDefault();
            case 1:
                // The cast is unchecked, so the map's key and value types are not verified here.
                return impl.constructor((com.e1c.g5rt.types.collections.iface.IG5ReadableMap<String, Object>) params[0], bslProcess);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
