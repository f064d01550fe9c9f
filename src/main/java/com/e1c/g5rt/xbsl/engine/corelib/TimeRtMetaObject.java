/*
 * Connects script calls on Time values to an ITimeBslInterface implementation. The constructor
 * turns the TimeCtMetaObject description into runtime lists of methods, static methods, properties
 * and constructors. The engine then calls callMethodN, getPropertyN or create with a number, and a
 * switch picks the implementation call. Int parameters go through asInt, and int results come back
 * through asNum.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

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

/**
 * Runtime dispatcher of the Time type: the members of {@link TimeCtMetaObject}, handed to the
 * implementation.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class TimeRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    // Static methods share the number space with instance methods: callMethodN handles them in the
    // same switch.
    private final List<ITypeRtMetaMethod> staticMethods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final ITimeBslInterface impl;

    // All four lists come from the single TimeCtMetaObject.INSTANCE, so their numbering follows
    // that description.
    public TimeRtMetaObject(ITimeBslInterface impl) {
        // Evaluated only with JVM assertions enabled.
        assert MetaUtilsRt.checkBslImplName(ITimeBslInterface.class, impl);
        this.impl = impl;
        methods = createMethodsList(TimeCtMetaObject.INSTANCE.getPermanentMetaMethods());
        staticMethods = createMethodsList(TimeCtMetaObject.INSTANCE.getStaticMetaMethods());
        properties = createPropertiesList(TimeCtMetaObject.INSTANCE);
        ctors = createConstructorList(TimeCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return TimeCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess process) {
        // For the static method, case 17, the receiver is not passed to the implementation.
        Object r = receiver;
        // Case numbers follow the method numbers of TimeCtMetaObject; 17 is the static Now.
        switch (number) {
        // For example, adding 3 hours turns params[0] into the int 3 and passes it with the
        // receiver; the implementation's result is returned unchanged.
        case 0: return impl.addHours(r, MetaUtilsRt.asInt(params[0], 0));
        case 1: return impl.addMinutes(r, MetaUtilsRt.asInt(params[0], 0));
        case 2: return impl.addSeconds(r, MetaUtilsRt.asInt(params[0], 0));
        case 3: return impl.addMilliseconds(r, MetaUtilsRt.asInt(params[0], 0));
        case 4: return impl.withHour(r, MetaUtilsRt.asInt(params[0], 0));
        case 5: return impl.withMinute(r, MetaUtilsRt.asInt(params[0], 0));
        case 6: return impl.withSecond(r, MetaUtilsRt.asInt(params[0], 0));
        case 7: return impl.withMillisecond(r, MetaUtilsRt.asInt(params[0], 0));
        case 8: return impl.beginOfSecond(r);
        case 9: return impl.endOfSecond(r);
        case 10: return impl.beginOfMinute(r);
        case 11: return impl.endOfMinute(r);
        case 12: return impl.beginOfHour(r);
        case 13: return impl.endOfHour(r);
        // Two presentation overloads: case 14 casts its first parameter to String, a format, and
        // case 15 takes no parameter. Both pass the process.
        case 14: return impl.presentation(r, (String) params[0], process);
        case 15: return impl.presentation(r, process);
        case 16: return impl.toString(r);
        // The static Now passes its single parameter unconverted, together with the process.
        case 17: return impl.now(params[0], process);
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess process) {
        // Property numbers 0..3 are hour, minute, second and millisecond. Each getter's int result
        // is wrapped with asNum.
        switch (number) {
        case 0: return MetaUtilsRt.asNum(impl.getHour(receiver));
        case 1: return MetaUtilsRt.asNum(impl.getMinute(receiver));
        case 2: return MetaUtilsRt.asNum(impl.getSecond(receiver));
        case 3: return MetaUtilsRt.asNum(impl.getMillisecond(receiver));
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess process) {
        switch (number) {
        // Constructor 0 converts four parameters, each with its own position 0..3, such as hour
        // 14, minute 5, second 0 and millisecond 0 for 14:05.
        case 0: return impl.ctor(MetaUtilsRt.asInt(params[0], 0), MetaUtilsRt.asInt(params[1], 1),
                MetaUtilsRt.asInt(params[2], 2), MetaUtilsRt.asInt(params[3], 3));
        // Constructor 1 parses a time from a single String parameter.
        case 1: return impl.ctorParse((String) params[0]);
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
