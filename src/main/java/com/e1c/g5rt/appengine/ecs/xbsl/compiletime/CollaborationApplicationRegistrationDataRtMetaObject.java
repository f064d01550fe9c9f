/*
 * Binds the registration-data type to a backing implementation at run time. The constructor takes
 * descriptors from the compile-time INSTANCE and builds run-time lists from them. callMethodN,
 * getPropertyN and create each turn an index into a call on impl. Each case number matches the
 * index declared for the same member in the compile-time object, and a number without a case
 * raises IllegalStateException.
 */
package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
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
import java.util.UUID;

/**
 * Сгенерированный мета объект.
 */
public final class CollaborationApplicationRegistrationDataRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    /**
     * impl performs every method call, property read and construction; this class only routes
     * those calls to it.
     */
    private final ICollaborationApplicationRegistrationDataBslInterface impl;

    public CollaborationApplicationRegistrationDataRtMetaObject(
            ICollaborationApplicationRegistrationDataBslInterface impl) {
        super();
        // Runs only when assertions are enabled, checking impl through
        // MetaUtilsRt.checkBslImplName against the interface; with assertions off, no check is
        // made.
        assert MetaUtilsRt.checkBslImplName(
                ICollaborationApplicationRegistrationDataBslInterface.class, impl);
        this.impl = impl;
        // The methods list is built from the compile-time method descriptors, while properties and
        // constructors are built from the whole compile-time object.
        this.methods = createMethodsList(
                CollaborationApplicationRegistrationDataCtMetaObject.
                        INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(
                CollaborationApplicationRegistrationDataCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(
                CollaborationApplicationRegistrationDataCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return CollaborationApplicationRegistrationDataCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params,
            IBslProcess bslProcess) {
        // The receiver is the script value on which the call was made, and it is passed unchanged
        // to impl.
        Object thisRef = receiver;
        switch (number) {
            // ToBytes(0)
            case 0: {
                return impl.toBytes(thisRef);
            }

            // ToString(1)
            case 1: {
                return impl.toString(thisRef);
            }
            default: {
                // An index with no case, for example 2, ends here with an IllegalStateException
                // whose message is "2".
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver,
            IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            // ApplicationId(0)
            case 0: {
                return impl.getApplicationId(thisRef);
            }

            // ApplicationKeys(1)
            case 1: {
                return impl.getApplicationKeys(thisRef);
            }

            // ServerPublicKey(2)
            case 2: {
                // Index 2, which scripts see as ServerPublicKey, is served by getEcsPublicKey.
                // Index 3, Server, is served by getServerAddress.
                return impl.getEcsPublicKey(thisRef);
            }

            // Server(3)
            case 3: {
                return impl.getServerAddress(thisRef);
            }
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver,
            Object value, IBslProcess bslProcess) {
        // All four properties are declared read-only, so no index has a setter case and every call
        // throws with the index as the message.
        switch (number) {
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public Object create(IG5Type type, int number,
            Object[] params, IBslProcess bslProcess) {
        switch (number) {
            // Конструктор(0)
            case 0: {
                // Only ApplicationId is cast (to UUID), so a non-UUID first argument fails here
                // with ClassCastException. The other three pass through as Object, which lets
                // ServerPublicKey be either a string or bytes, as the compile-time parameter
                // allows.
                return impl.constructor(
                        (UUID) params[0],
                        params[1],
                        params[2],
                        params[3]);
            }
            // Конструктор(1)
            case 1: {
                // The single argument is cast to ByteString, matching the bytes type declared for
                // constructor 1.
                return impl.constructorFromBytes(
                        (ByteString) params[0]);
            }
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return this.ctors;
    }

}
