/*
 * Runtime dispatcher for the collaboration system client. It builds its method list from the
 * compile-time singleton's permanent methods and forwards each numbered call to the supplied
 * implementation, while getInstance asks the implementation for the instance tied to the given
 * process. Arguments arrive as an untyped array in declaration order and are cast per method, so
 * an argument of the wrong type fails with ClassCastException.
 */
package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;
import java.util.UUID;

import org.threeten.bp.Duration;

public final class CollaborationSystemClientRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final ICollaborationSystemClientBslInterface impl;
    private final List<ITypeRtMetaMethod> methods;

    public CollaborationSystemClientRtMetaObject(ICollaborationSystemClientBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(ICollaborationSystemClientBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(CollaborationSystemClientCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return CollaborationSystemClientCtMetaObject.OWNER;
    }

    @Override
    public Object getInstance(IBslProcess bslProcess) {
        return impl.getInstance(bslProcess);
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Case numbers equal those given to each method in the compile-time descriptor; for example, 4
     * is SubscribeToConversation, which reads params[0] as a UUID and params[1] as a Duration.
     */
    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch(number){
            case 0: {
                // The handler in params[1] is passed on uncast, and methods declared without a
                // result return null.
                impl.attachNewMessagesHandler(thisRef, (UUID)params[0], params[1], (Duration)params[2], bslProcess);
                return null;
            }
            case 1: {
                return impl.getCurrentUserId(thisRef, (Duration)params[0], bslProcess);
            }
            case 2: {
                return impl.isApplicationRegistered(thisRef, (Duration)params[0], bslProcess);
            }
            case 3: {
                return impl.isUsageAvailable(thisRef, (Duration)params[0], bslProcess);
            }
            case 4: {
                // Subscribe and unsubscribe are the only calls not given bslProcess.
                impl.subscribeToConversation(thisRef, (UUID)params[0], (Duration)params[1]);
                return null;
            }
            case 5: {
                impl.unsubscribeFromConversation(thisRef, (UUID)params[0], (Duration)params[1]);
                return null;
            }
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }
}
