/*
 * Serves the two enumeration project element properties at run time. It maps index 0 to
 * getItemType and index 1 to getItems on an IEnumerationProjectElementReflectionBslInterface
 * implementation, passing the receiver each time. Its property list comes from the compile-time
 * INSTANCE, so both sides share the owner and the indices. Writes always fail.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class EnumerationProjectElementReflectionRtMetaObject
        extends MetaObjectBase
        implements
                IMetaMethodInvocationDemux,
                IMetaPropertyInvocationDemux,
                IMetaConstructorInvocationDemux
{

    private final List<ITypeRtMetaProperty> properties;

    /**
     * Receives every property read, with the receiver passed as thisRef. It never receives
     * bslProcess.
     */
    private final IEnumerationProjectElementReflectionBslInterface impl;

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {return properties;}

    public EnumerationProjectElementReflectionRtMetaObject(
            IEnumerationProjectElementReflectionBslInterface impl
    ) {
        // The check runs only when assertions are enabled. Otherwise the implementation is stored
        // without it.
        assert MetaUtilsRt.checkBslImplName(
                IEnumerationProjectElementReflectionBslInterface.class,
                impl
        );

        this.impl = impl;
        // Derives the runtime properties from the compile-time singleton, so the indices stay
        // aligned with the two compile-time definitions.
        this.properties = createPropertiesList(
                EnumerationProjectElementReflectionCtMetaObject.INSTANCE
        );
    }

    @Override
    public G5TypeSpec owner() {return EnumerationProjectElementReflectionCtMetaObject.OWNER;}

    @Override
    public Object getPropertyN(
            final int numberExtLocal,
            final Object thisRef,
            final IBslProcess bslProcess
    ) {
        switch (numberExtLocal) {
            case 0: return this.impl.getItemType(thisRef);
            case 1: return this.impl.getItems(thisRef);
            default:
                // Any index other than 0 or 1, for example 2, throws with "2" as the message.
                throw new IllegalStateException(Integer.toString(numberExtLocal));
        }
    }

    @Override
    public void setPropertyN(
            final int numberExtLocal,
            final Object thisRef,
            final Object valueRef,
            final IBslProcess bslProcess
    ) {
        // There is no case because both properties are read-only, so every index throws.
        switch (numberExtLocal) {
            default:
                throw new IllegalStateException(Integer.toString(numberExtLocal));
        }
    }
}
