/*
 * Runtime counterpart of BatchOperationCtMetaObject. Its method lists are derived from a
 * compile-time metaobject built for the same compatibility mode, so both sides expose the same
 * methods. callMethodN routes each dispatch number to IBatchOperationBslInterface: static Begin is
 * handled without a receiver, while Close and Rollback act on the receiver object.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class BatchOperationRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;

    private final List<ITypeRtMetaMethod> staticMethods;

    private final IBatchOperationBslInterface impl;

    private final BatchOperationCtMetaObject ctMOInstance;

    public BatchOperationRtMetaObject(IBatchOperationBslInterface impl, G5CompatibilityMode cmptMode) {
        // The name check runs only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IBatchOperationBslInterface.class, impl);
        this.impl = impl;
        this.ctMOInstance = BatchOperationCtMetaObject.get(cmptMode);
        this.methods = createMethodsList(ctMOInstance.getPermanentMetaMethods());
        this.staticMethods = createMethodsList(ctMOInstance.getStaticMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return BatchOperationCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
        return this.staticMethods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            // Begin is static, so it is handled before the receiver is read. The slots follow the
            // declared order: data loading mode, deferred access calculation, transaction,
            // privileged mode.
            case 2:
                return this.impl.begin(params[0], params[1], params[2], params[3], bslProcess);
            default:
                break;
        }
        Object thisRef = receiver;
        // Close and Rollback return nothing to the script, so null is returned after the call.
        switch (number) {
            case 0:
                this.impl.close(thisRef, bslProcess);
                return null;
            case 1:
                this.impl.rollback(thisRef, bslProcess);
                return null;
            default:
                // An unknown number, for example 5, throws IllegalStateException with the message
                // "5".
                throw new IllegalStateException(Integer.toString(number));
        }
    }

}
