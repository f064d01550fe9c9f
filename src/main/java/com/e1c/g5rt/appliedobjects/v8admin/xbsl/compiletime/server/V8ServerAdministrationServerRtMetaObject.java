/*
 * Executes the server administration script type at runtime by forwarding each numbered method
 * call and the single numbered constructor call to an IV8ServerAdministrationServerBslInterface
 * implementation. Method and constructor descriptions come from
 * V8ServerAdministrationServerCtMetaObject.INSTANCE, whose numbering (0 to 5 for methods, 0 for
 * the constructor) matches the switches here. Arguments arrive as an untyped Object array and are
 * cast to the parameter types declared at compile time.
 */
package com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.server;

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
import java.util.UUID;

import org.threeten.bp.Duration;

public final class V8ServerAdministrationServerRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<IMetaConstructor> ctors;
    private final IV8ServerAdministrationServerBslInterface impl;

    public V8ServerAdministrationServerRtMetaObject(IV8ServerAdministrationServerBslInterface impl) {
        // Checked only when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IV8ServerAdministrationServerBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(V8ServerAdministrationServerCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.ctors = createConstructorList(V8ServerAdministrationServerCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return V8ServerAdministrationServerCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0: {
                // Authenticate declares no return type, so only the impl call's effect matters and
                // the script receives null.
                this.impl.authenticate(receiver, (String) params[0], (String) params[1]);
                return null;
            }
            case 1: {
                return this.impl.getAdministrators(receiver);
            }
            case 2: {
                return this.impl.getClusters(receiver);
            }
            case 3: {
                // params[0] is the Id parameter, declared with a UUID type at compile time, hence
                // this cast.
                return this.impl.getCluster(receiver, (UUID) params[0]);
            }
            case 4: {
                return this.impl.createAdministrator(receiver);
            }
            case 5: {
                return this.impl.createCluster(receiver);
            }
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        // Only number 0 is handled, matching the one constructor entry; any other number throws
        // IllegalStateException with that number as its message.
        switch (number) {
            case 0: {
                // Constructor calls are the only path here that hands bslProcess on to the impl.
                // Port is narrowed with MetaUtilsRt.asInt, with 1 as its second argument, while
                // AgentAddress and ConnectionTimeout are plain casts, so a value of another class
                // fails with ClassCastException.
                return this.impl.constructor((String) params[0], MetaUtilsRt.asInt(params[1], 1),
                        (Duration) params[2], bslProcess);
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
