/*
 * Serves the seven object-entity reflection properties at run time. It maps each index to the
 * matching getter on an IObjectEntityReflectionBslInterface implementation and passes along the
 * receiver. Its property list is derived from the compile-time INSTANCE, so the owner and
 * numbering match the definitions there. None of the properties can be set.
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

public final class ObjectEntityReflectionRtMetaObject
        extends MetaObjectBase
        implements
                IMetaMethodInvocationDemux,
                IMetaPropertyInvocationDemux,
                IMetaConstructorInvocationDemux
{

    private final List<ITypeRtMetaProperty> properties;

    /**
     * Receives each property read together with the receiver object. None of its getters here take
     * bslProcess.
     */
    private final IObjectEntityReflectionBslInterface impl;

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {return properties;}

    public ObjectEntityReflectionRtMetaObject(
            IObjectEntityReflectionBslInterface impl
    ) {
        // Evaluated only when assertions are enabled. Without them, this check is skipped.
        assert MetaUtilsRt.checkBslImplName(
                IObjectEntityReflectionBslInterface.class,
                impl
        );

        this.impl = impl;
        // Uses the compile-time singleton as the source of the runtime properties, so it
        // initialises that class if it has not been initialised yet.
        this.properties = createPropertiesList(
                ObjectEntityReflectionCtMetaObject.INSTANCE
        );
    }

    @Override
    public G5TypeSpec owner() {return ObjectEntityReflectionCtMetaObject.OWNER;}

    @Override
    public Object getPropertyN(
            final int numberExtLocal,
            final Object thisRef,
            final IBslProcess bslProcess
    ) {
        // The cases follow the compile-time indices: 0 to 4 return the type-valued properties, 5
        // returns Attributes and 6 returns TabularParts.
        switch (numberExtLocal) {
            case 0: return this.impl.getObjectType(thisRef);
            case 1: return this.impl.getReferenceType(thisRef);
            case 2: return this.impl.getDataType(thisRef);
            case 3: return this.impl.getWriteParametersType(thisRef);
            case 4: return this.impl.getDeleteParametersType(thisRef);
            case 5: return this.impl.getAttributes(thisRef);
            case 6: return this.impl.getTabularParts(thisRef);
            default:
                // An index outside 0 to 6, for example 7, throws with "7" as the message.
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
        // There is no case because all seven properties are read-only, so any index throws.
        switch (numberExtLocal) {
            default:
                throw new IllegalStateException(Integer.toString(numberExtLocal));
        }
    }
}
