/*
 * Runs the custom-query type at runtime: method calls, Text reads and writes, and construction
 * arrive by number and are forwarded to the supplied impl. The method, property and constructor
 * lists are built from CustomQueryCtMetaObject.INSTANCE, and the switches below mirror its
 * numbering. Any number without a case throws IllegalStateException carrying that number.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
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

public final class CustomQueryRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final ICustomQueryBslInterface impl;

    public CustomQueryRtMetaObject(ICustomQueryBslInterface impl) {
        // This check runs only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(ICustomQueryBslInterface.class, impl);
        this.impl = impl;
        // Methods are built from the compile-time method list, while properties and constructors
        // take the whole compile-time object.
        this.methods = createMethodsList(CustomQueryCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(CustomQueryCtMetaObject.INSTANCE);
        this.ctors  = createConstructorList(CustomQueryCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return CustomQueryCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        Object thisRef = receiver;
        return switch (number) {
            // SetParameter and SetDataSource return nothing to the script, so the switch yields
            // null for them.
            case 0 -> {
                // The name is cast to String, so a non-string argument ends in ClassCastException,
                // while the value is passed on unconverted.
                impl.setParameter(thisRef, (String)params[0], params[1]);
                yield null;
            }
            case 1 -> {
                impl.setDataSource(thisRef, (String)params[0], params[1]);
                yield null;
            }
            // Only Execute and FindParameters need the process, which is handed through to impl.
            case 2 -> impl.execute(thisRef, bslProcess);
            case 3 -> impl.findParameters(thisRef, bslProcess);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        return switch (number) {
            // Text is returned exactly as impl.getText gives it, unlike BytesLength, which goes
            // through asNum.
            case 0 -> impl.getText(thisRef);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            // Text is the one writable property, and the value is cast to String before
            // impl.setText.
            case 0: impl.setText(thisRef, (String)value); return;
            default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        return switch (number) {
            // The single argument is cast to String and passed to impl.constructorWithText.
            case 0 -> impl.constructorWithText((String)params[0]);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
