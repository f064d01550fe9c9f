/*
 * Run-time counterpart of the creating-scheduled-job type that forwards method calls to an
 * ICreatingScheduledJobBslInterface implementation. Its method list is derived from the
 * compile-time meta-object's list, and callMethodN turns each compile-time method number into the
 * matching implementation call.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class CreatingScheduledJobRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaMethod> methods;
    private final ICreatingScheduledJobBslInterface impl;

    @SuppressWarnings("ThisEscapedInObjectConstruction")
    public CreatingScheduledJobRtMetaObject(
            ICreatingScheduledJobBslInterface impl) {
        // This check only runs when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(ICreatingScheduledJobBslInterface.class, impl);
        this.impl = impl;
        // Reads the compile-time singleton, so that class is initialised before this constructor
        // finishes.
        methods = createMethodsList(
                CreatingScheduledJobCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return CreatingScheduledJobCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(
            int number,
            Object obj,
            Object[] args,
            IBslProcess bslProcess) {
        final Object thisRef = obj;
        return switch (number) {
            // Setup receives the eleven arguments in their compile-time declaration order, from
            // Key at args[0] to EventRegistration at args[10].
            case 0 -> impl.setup(
                    thisRef, args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8],
                    args[9], args[10]);
            case 1 -> impl.schedule(thisRef);
            case 2 -> impl.scheduleWithoutTransaction(thisRef);
            case 3 -> impl.scheduleInTransaction(thisRef);
            // A number outside 0 to 3 throws IllegalStateException whose message is just that
            // number.
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }
}
