/*
 * Serves the fragment type at run time by forwarding property reads, property writes and
 * constructions to an ICommandInterfaceFragmentBslInterface implementation. Its property and
 * constructor lists are derived from the compile-time singleton. Each switch maps the numbers
 * assigned there to impl calls: property 0 goes to the Items getter and setter, and constructors 0
 * and 1 go to the two constructor overloads. An unknown number throws IllegalStateException, with
 * the number as its message.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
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
 * Runtime meta-object of the command interface fragment type; dispatches property access and
 * construction to the given implementation.
 */
public final class CommandInterfaceFragmentRtMetaObject extends MetaObjectBase
    implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;

    private final ICommandInterfaceFragmentBslInterface impl;

    public CommandInterfaceFragmentRtMetaObject(
        final ICommandInterfaceFragmentBslInterface impl)
    {
        // This check runs only when assertions are enabled; with them off, any impl is accepted
        // here.
        assert MetaUtilsRt.checkBslImplName(ICommandInterfaceFragmentBslInterface.class, impl);
        this.impl = impl;

        // Both lists come from the compile-time singleton, so the numbers handled in the switches
        // below must match the positions assigned there.
        this.properties = createPropertiesList(CommandInterfaceFragmentCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(CommandInterfaceFragmentCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return CommandInterfaceFragmentCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return this.properties;
    }

    @Override
    public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess)
    {
        final Object thisRef = receiver;

        switch (number)
        {
            case 0: // .Items
            {
                return this.impl.getItems(thisRef);
            }
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(final int number, final Object receiver, final Object value,
        final IBslProcess bslProcess)
    {
        final Object thisRef = receiver;

        switch (number)
        {
            case 0: // .Items
            {
                // The value must be an IG5Array, matching the writable array type of the Items
                // property; any other object fails with ClassCastException.
                this.impl.setItems(thisRef, (IG5Array) value);
                return;
            }
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(final IG5Type owner, final int number, final Object[] params, final IBslProcess bslProcess)
    {
        switch (number)
        {
            case 0:
            {
                return this.impl.constructor(owner);
            }
            case 1:
            {
                // params[0] is the Items argument, the only parameter constructor 1 declares, and
                // it is cast to the readable array type that parameter was declared with.
                return this.impl.constructor(owner, (IG5ReadableArray) params[0]);
            }
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors()
    {
        return this.ctors;
    }
}
