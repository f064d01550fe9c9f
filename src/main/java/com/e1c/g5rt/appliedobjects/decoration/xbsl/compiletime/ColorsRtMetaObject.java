/*
 * Serves the Colors properties at run time by forwarding each read to an IColorsBslInterface
 * implementation passed to the constructor. The property list is derived from
 * ColorsCtMetaObject.INSTANCE, so both sides share one set of property numbers. getPropertyN maps
 * a number to the matching getter, and getInstance delegates to impl. Writes are rejected for
 * every number.
 */
package com.e1c.g5rt.appliedobjects.decoration.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ColorsRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;

    private final IColorsBslInterface impl;

    public ColorsRtMetaObject(IColorsBslInterface impl) {
        // An assert runs only when assertions are enabled, so with them off the constructor
        // accepts impl without this check.
        assert MetaUtilsRt.checkBslImplName( IColorsBslInterface.class, impl );
        this.impl = impl;
        properties = createPropertiesList( ColorsCtMetaObject.INSTANCE );
    }

    @Override
    public G5TypeSpec owner() {
        return ColorsCtMetaObject.OWNER;
    }

    @Override
    public Object getInstance(IBslProcess process) {
        return impl.getInstance();
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess process) {
        // The receiver is passed unchanged to each getter; impl decides what to do with it.
        Object thisRef = receiver;
        // Cases follow the numbers in ColorsCtMetaObject. For example, number 4 was declared for
        // "LightBlue", so it routes to getLightBlue.
        switch ( number ) {
            case 0: {
                return impl.getRed( thisRef );
            }
            case 1: {
                return impl.getOrange( thisRef );
            }
            case 2: {
                return impl.getYellow( thisRef );
            }
            case 3: {
                return impl.getGreen( thisRef );
            }
            case 4: {
                return impl.getLightBlue( thisRef );
            }
            case 5: {
                return impl.getBlue( thisRef );
            }
            case 6: {
                return impl.getViolet( thisRef );
            }
            case 7: {
                return impl.getPurple( thisRef );
            }
            case 8: {
                return impl.getPink( thisRef );
            }
            // Any number outside 0 to 8 has no property, so it fails with the number as the
            // message.
            default: {
                throw new IllegalStateException( Integer.toString( number ) );
            }
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess process) {
        // Every Colors property is declared readonly, so any assignment fails here whatever the
        // number.
        throw new IllegalStateException( Integer.toString( number ) );
    }
}
