/*
 * Runtime counterpart of GeofenceCtMetaObject: it takes the same method, property and constructor
 * descriptions and routes each numbered call to an IGeofenceBslInterface implementation.
 * callMethodN, getPropertyN and create switch on the numbers from the compile-time builders and
 * pass the receiver or parameters to impl. Property writes are always refused, matching the
 * read-only declarations. Any number without a case raises IllegalStateException carrying that
 * number.
 */
package com.e1c.g5rt.appengine.geofence.xbsl.compiletime;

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

public final class GeofenceRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final IGeofenceBslInterface impl;

    public GeofenceRtMetaObject(IGeofenceBslInterface impl) {
        // Runs only when the JVM has assertions enabled; without them impl is stored unchecked.
        assert MetaUtilsRt.checkBslImplName(IGeofenceBslInterface.class, impl);
        this.impl = impl;
        // Built from the shared compile-time INSTANCE, so both sides list the same members under
        // the same numbers.
        methods = createMethodsList(GeofenceCtMetaObject.INSTANCE.getPermanentMetaMethods());
        properties = createPropertiesList(GeofenceCtMetaObject.INSTANCE);
        ctors = createConstructorList(GeofenceCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return GeofenceCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(final int number, final Object receiver, final Object[] params, final IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch (number) {
            case 0:
                // Number 0 is ToString; params is not read because the method takes no arguments.
                return impl.toString(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch (number) {
            case 0:
                // Cases 0 to 3 mirror the property numbers given in GeofenceCtMetaObject:
                // Identifier, Coordinates, Radius and Date.
                return impl.getIdentifier(thisRef);
            case 1:
                return impl.getCoordinates(thisRef);
            case 2:
                return impl.getRadius(thisRef);
            case 3:
                return impl.getDate(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(final int number, final Object receiver,
            final Object value, final IBslProcess bslProcess) {
        // Every property is declared read-only, so any write that reaches here is refused with its
        // number as the message.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess) {
        switch (number) {
            case 0:
                // Constructor 0 receives params as Coordinates, Radius and constructor 1 as
                // Identifier, Coordinates, Radius, in the p(...) order of the compile-time
                // builder; the type argument is not used.
                return impl.constructor(params[0], params[1]);
            case 1:
                return impl.identifierConstructor(params[0], params[1], params[2]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
