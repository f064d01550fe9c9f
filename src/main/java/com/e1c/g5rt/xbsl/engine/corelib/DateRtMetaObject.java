/*
 * Routes calls on Date values from scripts to an IDateBslInterface implementation by number:
 * callMethodN handles methods, getPropertyN handles three properties, and create handles the two
 * constructors. The constructor builds the runtime member lists once from
 * DateCtMetaObject.INSTANCE, so a number reaching these switches must be one that the compile-time
 * description assigned. Arguments arrive in an untyped array and are converted here before the
 * implementation sees them: integers go through MetaUtilsRt.asInt, and integer results come back
 * through MetaUtilsRt.asNum.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime dispatcher of the Date type: the members of {@link DateCtMetaObject}, handed to the
 * implementation.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class DateRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaMethod> staticMethods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final IDateBslInterface impl;

    public DateRtMetaObject(IDateBslInterface impl) {
        // The check runs only when the JVM has assertions enabled; otherwise a wrongly named
        // implementation is accepted.
        assert MetaUtilsRt.checkBslImplName(IDateBslInterface.class, impl);
        this.impl = impl;
        // The four lists are built once here and returned as they are by the getters, so every
        // caller shares them.
        methods = createMethodsList(DateCtMetaObject.INSTANCE.getPermanentMetaMethods());
        staticMethods = createMethodsList(DateCtMetaObject.INSTANCE.getStaticMetaMethods());
        properties = createPropertiesList(DateCtMetaObject.INSTANCE);
        ctors = createConstructorList(DateCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return DateCtMetaObject.OWNER;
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
        // Instance methods act on r, the receiver; the static Now in case 20 ignores it and reads
        // its argument from params[0].
        Object r = receiver;
        // Case numbers follow the method numbers of DateCtMetaObject; 20 is the static Now.
        switch (number) {
        case 0: return impl.addYears(r, MetaUtilsRt.asInt(params[0], 0));
        case 1: return impl.addMonths(r, MetaUtilsRt.asInt(params[0], 0));
        case 2: return impl.addDays(r, MetaUtilsRt.asInt(params[0], 0));
        case 3: return impl.withYear(r, MetaUtilsRt.asInt(params[0], 0));
        // The day-of-week argument is cast, so a value of another type throws ClassCastException;
        // the second argument is passed on unconverted.
        case 4: return impl.withDayOfWeek(r, (DayOfWeekG5Enum) params[0], params[1]);
        case 5: return impl.withMonth(r, MetaUtilsRt.asInt(params[0], 0));
        case 6: return impl.withDay(r, MetaUtilsRt.asInt(params[0], 0));
        case 7: return impl.beginOfDay(r);
        case 8: return impl.endOfDay(r);
        case 9: return impl.beginOfMonth(r);
        case 10: return impl.endOfMonth(r);
        case 11: return impl.beginOfQuarter(r);
        case 12: return impl.endOfQuarter(r);
        case 13: return impl.beginOfYear(r);
        case 14: return impl.endOfYear(r);
        // The day number from the implementation is converted with asNum, unlike the date results
        // above, which are returned as the implementation gives them.
        case 15: return MetaUtilsRt.asNum(impl.dayOfYear(r));
        case 16: return impl.dayOfWeek(r);
        // Cases 17 and 18 both call presentation: 17 passes a format string taken from params[0],
        // and 18 passes none.
        case 17: return impl.presentation(r, (String) params[0], process);
        case 18: return impl.presentation(r, process);
        case 19: return impl.toString(r);
        case 20: return impl.now(params[0], process);
        // Any unlisted number, for example 21, throws IllegalStateException whose message is just
        // that number.
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess process) {
        switch (number) {
        // Property numbers 0, 1 and 2 map to getYear, getMonth and getDay, and each result is
        // converted with asNum.
        case 0: return MetaUtilsRt.asNum(impl.getYear(receiver));
        case 1: return MetaUtilsRt.asNum(impl.getMonth(receiver));
        case 2: return MetaUtilsRt.asNum(impl.getDay(receiver));
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess process) {
        switch (number) {
        // Constructor 0 reads three integers from params 0 to 2, each passed through asInt with
        // its own index as the second argument; constructor 1 casts and parses a single string.
        case 0: return impl.ctor(MetaUtilsRt.asInt(params[0], 0), MetaUtilsRt.asInt(params[1], 1),
                MetaUtilsRt.asInt(params[2], 2));
        case 1: return impl.ctorParse((String) params[0]);
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

    @Override
    public List<Object> getTestObjects() {
        // Builds a new ArrayList on every call, so callers can change the result without affecting
        // the implementation's list.
        return new ArrayList<>(impl.getTestObjects());
    }
}
