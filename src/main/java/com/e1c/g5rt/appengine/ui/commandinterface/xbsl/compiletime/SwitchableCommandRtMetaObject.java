/*
 * Runtime counterpart of SwitchableCommandCtMetaObject. Property reads, property writes and
 * constructor calls are forwarded to the supplied impl, selected by the numbers that the
 * compile-time object assigned. The property and constructor lists are derived from the
 * compile-time INSTANCE, so their indexes line up with those numbers. Any number outside the known
 * cases raises IllegalStateException.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.func.IG5Proc;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Класс мета-объекта времени выполнения для типа {@link SwitchableCommandG5Type}.
 */
public final class SwitchableCommandRtMetaObject
    extends MetaObjectBase
    implements
    IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux,
    IMetaConstructorInvocationDemux
{
    private final List< ITypeRtMetaProperty > properties;
    private final List< IMetaConstructor > ctors;
    /**
     * Receives every forwarded getter, setter and constructor call. The receiver argument is
     * passed on as the command object.
     */
    private final ISwitchableCommandBslInterface impl;

    public SwitchableCommandRtMetaObject( final ISwitchableCommandBslInterface impl )
    {
        // Runs only when assertions are enabled. It uses MetaUtilsRt to check impl against the
        // ISwitchableCommandBslInterface class.
        assert MetaUtilsRt.checkBslImplName( ISwitchableCommandBslInterface.class, impl );
        this.impl = impl;

        // Built from the compile-time INSTANCE, so property number 0 is still Active and number 4
        // is still InactiveImage.
        properties = createPropertiesList( SwitchableCommandCtMetaObject.INSTANCE );
        ctors = createConstructorList( SwitchableCommandCtMetaObject.INSTANCE );
    }

    @Override
    public G5TypeSpec owner()
    {
        return SwitchableCommandCtMetaObject.OWNER;
    }

    @Override
    public List< ? extends ITypeRtMetaProperty > getPermanentMetaProperties()
    {
        return properties;
    }

    /**
     * Maps property numbers to getters: 0 is Active, 1 is ActivePresentation, 2 is ActiveImage, 3
     * is InactivePresentation and 4 is InactiveImage. For example, a read of property number 3
     * returns impl.getInactivePresentation for the receiver.
     */
    @Override
    public Object getPropertyN( final int number, final Object receiver, final IBslProcess bslProcess )
    {
        final Object thisRef = receiver;
        switch( number )
        {
            case 0:
                return impl.getActive( thisRef );
            case 1:
                return impl.getActivePresentation( thisRef );
            case 2:
                return impl.getActiveImage( thisRef );
            case 3:
                return impl.getInactivePresentation( thisRef );
            case 4:
                return impl.getInactiveImage( thisRef );
            default:
                break;
        }
        throw new IllegalStateException( Integer.toString( number ) );
    }

    /**
     * Uses the same numbering as getPropertyN. Active is cast to Boolean and the two presentations
     * to String. The images are passed as plain objects because their declared type set also
     * allows Undefined. A value of the wrong class fails with a ClassCastException before impl is
     * called.
     */
    @Override
    public void setPropertyN( final int number, final Object receiver, final Object value,
        final IBslProcess bslProcess )
    {
        final Object thisRef = receiver;
        switch( number )
        {
            case 0:
                impl.setActive( thisRef, (Boolean)value );
                return;
            case 1:
                impl.setActivePresentation( thisRef, (String)value );
                return;
            case 2:
                impl.setActiveImage( thisRef, value );
                return;
            case 3:
                impl.setInactivePresentation( thisRef, (String)value );
                return;
            case 4:
                impl.setInactiveImage( thisRef, value );
                return;
            default:
                break;
        }
        // Reached only for numbers outside 0 to 4, since every known case returns early.
        throw new IllegalStateException( Integer.toString( number ) );
    }

    /**
     * The params array follows the compile-time constructor order. Handler (index 0) is cast to
     * IG5Proc, the two presentations (indexes 1 and 3) to String, and Active, Enabled and Visible
     * (indexes 5, 7 and 8) to Boolean. The images (indexes 2 and 4), Importance (index 6) and
     * ActionSeverity (index 9) are passed as plain objects. The type argument is not used.
     */
    @Override
    public Object create( final IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess )
    {
        switch( number )
        {
            case 0:
                return impl.constructor( (IG5Proc)params[ 0 ], (String)params[ 1 ], params[ 2 ], (String)params[ 3 ],
                    params[ 4 ], (Boolean)params[ 5 ], params[ 6 ], (Boolean)params[ 7 ], (Boolean)params[ 8 ],
                    params[ 9 ] );
            default:
                break;
        }
        throw new IllegalStateException( Integer.toString( number ) );
    }

    @Override
    public List< ? extends IMetaConstructor > getMetaConstructors()
    {
        return ctors;
    }
}
