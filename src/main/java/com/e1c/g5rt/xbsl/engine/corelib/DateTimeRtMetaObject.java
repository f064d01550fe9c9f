/*
 * Routes calls on DateTime values from scripts to an IDateTimeBslInterface implementation by
 * number: 36 method cases, nine properties and four constructors. The member lists are built once
 * in the constructor from DateTimeCtMetaObject.INSTANCE, so the numbers the compile-time
 * description assigns must match the switch cases here. Untyped arguments are converted before
 * each call: integers through MetaUtilsRt.asInt, strings, zones and dates by casts, and integer
 * results back through MetaUtilsRt.asNum. The numbering differs from DateRtMetaObject, so the same
 * operation, such as addYears, has a different case number in each.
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

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

/**
 * Runtime dispatcher of the DateTime type: the members of {@link DateTimeCtMetaObject}, handed to
 * the implementation.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class DateTimeRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaMethod> staticMethods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final IDateTimeBslInterface impl;

    public DateTimeRtMetaObject(IDateTimeBslInterface impl) {
        // The check runs only when assertions are enabled; without them any implementation is
        // accepted.
        assert MetaUtilsRt.checkBslImplName(IDateTimeBslInterface.class, impl);
        this.impl = impl;
        methods = createMethodsList(DateTimeCtMetaObject.INSTANCE.getPermanentMetaMethods());
        staticMethods = createMethodsList(DateTimeCtMetaObject.INSTANCE.getStaticMetaMethods());
        properties = createPropertiesList(DateTimeCtMetaObject.INSTANCE);
        ctors = createConstructorList(DateTimeCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return DateTimeCtMetaObject.OWNER;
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
        // Every instance case works on the receiver; the static Now in case 35 takes its argument
        // from params[0] instead.
        Object r = receiver;
        // Case numbers follow the method numbers of DateTimeCtMetaObject; 35 is the static Now.
        switch (number) {
        // The day-of-year result is the only method result converted with asNum; the others are
        // returned as the implementation gives them.
        case 0: return MetaUtilsRt.asNum(impl.dayOfYear(r));
        case 1: return impl.dayOfWeek(r);
        // Cases 2 to 15 take no arguments and never read params, so a short params array does no
        // harm for them.
        case 2: return impl.beginOfSecond(r);
        case 3: return impl.endOfSecond(r);
        case 4: return impl.beginOfMinute(r);
        case 5: return impl.endOfMinute(r);
        case 6: return impl.beginOfHour(r);
        case 7: return impl.endOfHour(r);
        case 8: return impl.beginOfDay(r);
        case 9: return impl.endOfDay(r);
        case 10: return impl.beginOfMonth(r);
        case 11: return impl.endOfMonth(r);
        case 12: return impl.beginOfQuarter(r);
        case 13: return impl.endOfQuarter(r);
        case 14: return impl.beginOfYear(r);
        case 15: return impl.endOfYear(r);
        // Cases 16 to 30 each read one integer from params[0], except withDayOfWeek in case 24,
        // which reads two entries.
        case 16: return impl.addYears(r, MetaUtilsRt.asInt(params[0], 0));
        case 17: return impl.addMonths(r, MetaUtilsRt.asInt(params[0], 0));
        case 18: return impl.addDays(r, MetaUtilsRt.asInt(params[0], 0));
        case 19: return impl.addHours(r, MetaUtilsRt.asInt(params[0], 0));
        case 20: return impl.addMinutes(r, MetaUtilsRt.asInt(params[0], 0));
        case 21: return impl.addSeconds(r, MetaUtilsRt.asInt(params[0], 0));
        case 22: return impl.addMilliseconds(r, MetaUtilsRt.asInt(params[0], 0));
        case 23: return impl.withYear(r, MetaUtilsRt.asInt(params[0], 0));
        // A first argument that is not a day-of-week enum throws ClassCastException; the second
        // entry is passed on unconverted.
        case 24: return impl.withDayOfWeek(r, (DayOfWeekG5Enum) params[0], params[1]);
        case 25: return impl.withMonth(r, MetaUtilsRt.asInt(params[0], 0));
        case 26: return impl.withDay(r, MetaUtilsRt.asInt(params[0], 0));
        case 27: return impl.withHour(r, MetaUtilsRt.asInt(params[0], 0));
        case 28: return impl.withMinute(r, MetaUtilsRt.asInt(params[0], 0));
        case 29: return impl.withSecond(r, MetaUtilsRt.asInt(params[0], 0));
        case 30: return impl.withMillisecond(r, MetaUtilsRt.asInt(params[0], 0));
        // The zone argument must be an org.threeten.bp ZoneId; any other type throws
        // ClassCastException.
        case 31: return impl.toInstant(r, (ZoneId) params[0]);
        // Cases 32 and 33 both call presentation: 32 applies a format string from params[0], and
        // 33 passes none.
        case 32: return impl.presentation(r, (String) params[0], process);
        case 33: return impl.presentation(r, process);
        case 34: return impl.toString(r);
        case 35: return impl.now(params[0], process);
        // For any number not listed, for example 36, the exception message is just that number.
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess process) {
        switch (number) {
        // The numeric parts 0 to 6 go through asNum, while the date and time parts 7 and 8 are
        // returned as given.
        case 0: return MetaUtilsRt.asNum(impl.getYear(receiver));
        case 1: return MetaUtilsRt.asNum(impl.getMonth(receiver));
        case 2: return MetaUtilsRt.asNum(impl.getDay(receiver));
        case 3: return MetaUtilsRt.asNum(impl.getHour(receiver));
        case 4: return MetaUtilsRt.asNum(impl.getMinute(receiver));
        case 5: return MetaUtilsRt.asNum(impl.getSecond(receiver));
        case 6: return MetaUtilsRt.asNum(impl.getMillisecond(receiver));
        case 7: return impl.getDate(receiver);
        case 8: return impl.getTime(receiver);
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess process) {
        switch (number) {
        // Constructor 0 parses a string, 1 takes three integers, 2 takes seven, and 3 combines a
        // LocalDate with a second, unconverted argument. Each integer goes through asInt with its
        // own index as the second argument; for example, params[4] is passed with 4.
        case 0: return impl.ctorParse((String) params[0]);
        case 1: return impl.ctorDate(MetaUtilsRt.asInt(params[0], 0), MetaUtilsRt.asInt(params[1], 1),
                MetaUtilsRt.asInt(params[2], 2));
        case 2: return impl.ctorDateTime(MetaUtilsRt.asInt(params[0], 0), MetaUtilsRt.asInt(params[1], 1),
                MetaUtilsRt.asInt(params[2], 2), MetaUtilsRt.asInt(params[3], 3), MetaUtilsRt.asInt(params[4], 4),
                MetaUtilsRt.asInt(params[5], 5), MetaUtilsRt.asInt(params[6], 6));
        case 3: return impl.ctorDateTimePart((LocalDate) params[0], params[1]);
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

    @Override
    public List<Object> getTestObjects() {
        // Returns a fresh list on every call, so a caller's changes never reach the
        // implementation.
        return new ArrayList<>(impl.getTestObjects());
    }
}
