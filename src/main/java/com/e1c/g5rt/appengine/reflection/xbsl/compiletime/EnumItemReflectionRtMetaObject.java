/*
 * Serves enumeration-item reflection properties at run time. It passes each numbered property read
 * to an IEnumItemReflectionBslInterface implementation, together with the receiver object. Its
 * property list is derived from the compile-time EnumItemReflectionCtMetaObject.INSTANCE, so both
 * sides share the owner and the indices. No property can be written.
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

public final class EnumItemReflectionRtMetaObject
        extends MetaObjectBase
        implements
                IMetaMethodInvocationDemux,
                IMetaPropertyInvocationDemux,
                IMetaConstructorInvocationDemux
{

    private final List<ITypeRtMetaProperty> properties;

    private final IEnumItemReflectionBslInterface impl;

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {return properties;}

    public EnumItemReflectionRtMetaObject(
            IEnumItemReflectionBslInterface impl
    ) {
        // The check runs only when JVM assertions are enabled. Without them, any implementation is
        // accepted as given.
        assert MetaUtilsRt.checkBslImplName(
                IEnumItemReflectionBslInterface.class,
                impl
        );

        this.impl = impl;
        // Referencing INSTANCE triggers initialisation of the compile-time class if it has not
        // happened yet.
        this.properties = createPropertiesList(
                EnumItemReflectionCtMetaObject.INSTANCE
        );
    }

    @Override
    public G5TypeSpec owner() {return EnumItemReflectionCtMetaObject.OWNER;}

    @Override
    public Object getPropertyN(
            final int numberExtLocal,
            final Object thisRef,
            final IBslProcess bslProcess
    ) {
        // The cases mirror the compile-time indices: 0 Id, 1 Name, 2 IsDefault, 3 Presentation, 4
        // Value. Only Presentation also receives bslProcess.
        switch (numberExtLocal) {
            case 0: return this.impl.getId(thisRef);
            case 1: return this.impl.getName(thisRef);
            case 2: return this.impl.getIsDefault(thisRef);
            case 3: return this.impl.getPresentation(thisRef, bslProcess);
            case 4: return this.impl.getValue(thisRef);
            default:
                // An index outside 0 to 4, for example 5, throws with the number "5" as the
                // message.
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
        // There is no case because all five properties are declared read-only, so every index
        // throws.
        switch (numberExtLocal) {
            default:
                throw new IllegalStateException(Integer.toString(numberExtLocal));
        }
    }
}
