/*
 * Runtime counterpart of NavigationCommandCtMetaObject. Every GetForm call and constructor call is
 * forwarded to the supplied impl. Both the method list and the constructor list are derived from
 * the compile-time INSTANCE, so their numbering matches what the compiler emitted. The callMethodN
 * and create methods switch on that number. Any number they do not know raises
 * IllegalStateException, with the number as the message.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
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
 * Класс мета-объекта времени выполнения для типа {@link NavigationCommandG5Type}.
 */
public final class NavigationCommandRtMetaObject
    extends MetaObjectBase
    implements
    IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux,
    IMetaConstructorInvocationDemux
{
    private final List< ITypeRtMetaMethod > methods;
    private final List< IMetaConstructor > ctors;
    /**
     * The single target of every dispatched call. This object only selects which method to call
     * and casts the arguments.
     */
    private final INavigationCommandBslInterface impl;

    public NavigationCommandRtMetaObject( final INavigationCommandBslInterface impl )
    {
        // Runs only when assertions are enabled. It uses MetaUtilsRt to check impl against the
        // INavigationCommandBslInterface class.
        assert MetaUtilsRt.checkBslImplName( INavigationCommandBslInterface.class, impl );
        this.impl = impl;

        // The runtime entries are created from the compile-time descriptions, so index 0 here is
        // still GETFORM_METH.
        methods = createMethodsList( NavigationCommandCtMetaObject.INSTANCE.getPermanentMetaMethods() );
        ctors = createConstructorList( NavigationCommandCtMetaObject.INSTANCE );
    }

    @Override
    public G5TypeSpec owner()
    {
        return NavigationCommandCtMetaObject.OWNER;
    }

    @Override
    public List< ? extends ITypeRtMetaMethod > getPermanentMetaMethods()
    {
        return methods;
    }

    /**
     * Number 0 is GetForm. The params array is ignored because that method declares no parameters.
     * The receiver is passed through unchanged as the command object.
     */
    @Override
    public Object callMethodN( final int number, final Object receiver, final Object[] params,
        final IBslProcess bslProcess )
    {
        final Object thisRef = receiver;
        switch( number )
        {
            case 0:
                return impl.getForm( thisRef );
            default:
                break;
        }
        // Reached by any number other than 0, for example 1, because the switch only breaks out
        // for unknown numbers.
        throw new IllegalStateException( Integer.toString( number ) );
    }

    /**
     * The params array follows the compile-time parameter order. Presentation (index 0) is cast to
     * String, and Enabled and Visible (indexes 4 and 5) to Boolean. Image, FormType, Importance
     * and ActionSeverity are passed as plain objects. A value of the wrong class causes a
     * ClassCastException before impl is called. The type argument is not used.
     */
    @Override
    public Object create( final IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess )
    {
        switch( number )
        {
            case 0:
                return impl.constructor( (String)params[ 0 ], params[ 1 ], params[ 2 ], params[ 3 ],
                    (Boolean)params[ 4 ], (Boolean)params[ 5 ], params[ 6 ] );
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
