/*
 * Runtime counterpart of ExecutionEnvironmentCtMetaObject. It builds the compile-time description
 * for the given mode and derives its runtime method and property lists from it. It then routes
 * each call by member index to an IExecutionEnvironmentBslInterface implementation. Method indices
 * 0 to 3 and property index 0 match the compile-time builder indices, and any other index throws
 * IllegalStateException.
 */
package com.e1c.g5rt.appliedobjects.environment.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyStringValidator;

import java.util.List;

public final class ExecutionEnvironmentRtMetaObject
        extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final IExecutionEnvironmentBslInterface impl;
    private final ExecutionEnvironmentCtMetaObject ctMOInstance;

    public ExecutionEnvironmentRtMetaObject(IExecutionEnvironmentBslInterface impl, G5CompatibilityMode cmptMode) {
        // Runs only when assertions are enabled, so normal runs skip this check of impl.
        assert MetaUtilsRt.checkBslImplName(IExecutionEnvironmentBslInterface.class, impl);
        this.impl = impl;
        // Must come before the next two lines, which read the compile-time member lists from it.
        this.ctMOInstance = ExecutionEnvironmentCtMetaObject.get(cmptMode);
        this.methods = createMethodsList(ctMOInstance.getPermanentMetaMethods());
        this.properties = createPropertiesList(ctMOInstance);
    }

    @Override
    public G5TypeSpec owner() {
        return ExecutionEnvironmentCtMetaObject.OWNER;
    }
    @Override
    public Object getInstance(IBslProcess bslProcess) {
        // Delegates to impl without using bslProcess.
        return impl.getInstance();
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        // The receiver is passed unchanged as the first argument of every impl call.
        final Object thisRef = receiver;
        switch (number) {
            case 0:
                // Rejects an empty name before the cast; GetVariable declares only a string
                // parameter, so params[0] is expected to be a String.
                NotEmptyStringValidator.INSTANCE.validate(params[0]);
                return impl.getVariable(thisRef, (String) params[0], bslProcess);
            case 1:
                return impl.getAllVariables(thisRef, bslProcess);
            case 2:
                NotEmptyStringValidator.INSTANCE.validate(params[0]);
                // No cast, because GetProperty also accepts an EnvironmentPropertyG5Enum item, so
                // impl receives the raw value.
                return impl.getProperty(thisRef, params[0], bslProcess);
            case 3:
                return impl.getAllProperties(thisRef, bslProcess);
            default:
                // The exception message is just the index, for example "7" for an unknown method
                // number 7.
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
        switch(number) {
            // Converts the int processor count into the number value expected by the property's
            // declared NumberG5Type.
            case 0: return MetaUtilsRt.asNum(impl.getProcessorCount(thisRef, bslProcess));
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // ProcessorCount is read-only, so every index, including 0, throws.
        throw new IllegalStateException(Integer.toString(number));
    }
}
