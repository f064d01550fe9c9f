/*
 * Executes at run time the record key members declared by InformationRegisterRecordKeyCtMetaObject
 * by routing numbered calls to the supplied IInformationRegisterRecordKeyBslInterface
 * implementation. The constructor derives the runtime method and property lists from the
 * compile-time singleton. callMethodN and getPropertyN then switch on the member number and pass
 * the receiver through as the this-reference. Numbers not declared there raise
 * IllegalStateException.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class InformationRegisterRecordKeyRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux
{

    private final IInformationRegisterRecordKeyBslInterface impl;

    private final List<ITypeRtMetaMethod> methods;

    private final List<ITypeRtMetaProperty> properties;

    public InformationRegisterRecordKeyRtMetaObject(final IInformationRegisterRecordKeyBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IInformationRegisterRecordKeyBslInterface.class, impl);

        this.impl = impl;
        // Reading InformationRegisterRecordKeyCtMetaObject.INSTANCE here forces that class's
        // static initialization, so its descriptors exist before the runtime lists are built from
        // them.
        this.methods = createMethodsList(InformationRegisterRecordKeyCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(InformationRegisterRecordKeyCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return InformationRegisterRecordKeyCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(
            final int number, final Object receiver, final Object[] params, final IBslProcess bslProcess)
    {
        Object thisRef = receiver;

        switch (number) {
            case 0 /* LoadRecord */:
                // For example, number 0 calls impl.loadRecord, and its result goes through
                // nullToUndef before it is returned to the caller.
                return MetaUtilsRt.nullToUndef(impl.loadRecord(thisRef, bslProcess));

            default:
                // For example, number 1 throws IllegalStateException with the message "1", since
                // no method has that index.
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(
            final int number, final Object receiver, final IBslProcess bslProcess)
    {
        Object thisRef = receiver;

        switch (number) {
            case 0 /* MainFilterKey */:
                return impl.getMainFilterKey(thisRef);

            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(
            final int number, final Object receiver, final Object value, final IBslProcess bslProcess)
    {
        // The only property, MainFilterKey, is declared read-only, so every number, including 0,
        // ends in IllegalStateException.
        switch (number) {
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }
}
