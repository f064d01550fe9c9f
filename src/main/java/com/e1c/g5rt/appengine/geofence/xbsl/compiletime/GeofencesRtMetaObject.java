/*
 * Routes script calls on the geofence manager at runtime to an injected implementation. The
 * constructor builds the runtime method and property lists from the compile-time singleton, so
 * runtime indices line up with the declared ones. callMethodN and getPropertyN switch on an index,
 * cast the arguments where needed and pass the receiver on as the first argument. Methods without
 * a result return null. Any index that is not declared throws IllegalStateException carrying that
 * number.
 */
package com.e1c.g5rt.appengine.geofence.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

// Runtime metadata objects

public final class GeofencesRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;

    /**
     * The shared backend for every call. getInstance and each switch case delegate to it.
     */
    private final IGeofencesBslInterface impl;

    public GeofencesRtMetaObject(final IGeofencesBslInterface impl)
    {
        // checkBslImplName is only evaluated when assertions are enabled, so a mismatched
        // implementation passes through silently otherwise.
        assert MetaUtilsRt.checkBslImplName(IGeofencesBslInterface.class, impl);
        this.impl = impl;
        methods = createMethodsList(GeofencesCtMetaObject.INSTANCE.getPermanentMetaMethods());
        properties = createPropertiesList(GeofencesCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return GeofencesCtMetaObject.OWNER;
    }

    @Override
    public Object getInstance(final IBslProcess bslProcess)
    {
        return impl.getInstance();
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object callMethodN(
        final int number,
        final Object receiver,
        final Object[] params,
        final IBslProcess bslProcess)
    {
        final Object thisRef = receiver;
        switch (number)
        {
            case 0 /*"IsSupported"*/:
                return impl.isSupported(thisRef);
            case 1 /*"GetAll"*/:
                return impl.getAll(thisRef);
            case 2 /*"Get"*/:
                // The cast fails with ClassCastException if the argument is not a string.
                return impl.get(thisRef, (java.lang.String) params[0]);
            case 3 /*"Add"*/:
                // The argument is passed uncast because the declared type allows either a single
                // geofence or a collection of them.
                return impl.add(thisRef, params[0]);
            case 4 /*"Remove"*/:
                impl.remove(thisRef, params[0]);
                return null;
            case 5 /*"RemoveAll"*/:
                impl.removeAll(thisRef);
                return null;
            case 6 /*"AttachTransitionHandler"*/:
                impl.attachTransitionHandler(thisRef, (IG5FuncVal) params[0]);
                return null;
            case 7 /*"DetachTransitionHandler"*/:
                impl.detachTransitionHandler(thisRef, (IG5FuncVal) params[0]);
                return null;
            default:
                // For example, number 8 throws with the message "8", because only indices 0 to 7
                // are declared.
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @Override
    public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess)
    {
        final Object thisRef = receiver;
        switch (number)
        {
            case 0 /*"MaximumCount"*/:
                return impl.getMaximumCount(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(
        final int number,
        final Object receiver,
        final Object value,
        final IBslProcess bslProcess)
    {
        // No case exists because the only property is read-only, so every call reaches the default
        // branch and throws.
        switch (number)
        {
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

}
