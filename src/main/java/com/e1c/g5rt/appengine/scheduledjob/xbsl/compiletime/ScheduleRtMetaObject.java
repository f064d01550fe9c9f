/*
 * Binds the schedule type's members to an IScheduleBslInterface implementation at run time. The
 * constructor takes the descriptor lists from the compile-time singleton. callMethodN and
 * getPropertyN route each call by its descriptor number, casting the positional argument array to
 * the implementation's parameter types. Adding or reordering a member therefore means changing
 * both classes together.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

public final class ScheduleRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaMethod> staticMethods;
    private final List<ITypeRtMetaProperty> properties;

    private final IScheduleBslInterface impl;

    public ScheduleRtMetaObject(IScheduleBslInterface impl) {
        // The name check runs only when the JVM has assertions enabled.
        assert MetaUtilsRt.checkBslImplName(IScheduleBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(ScheduleCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.staticMethods = createMethodsList(ScheduleCtMetaObject.INSTANCE.getStaticMetaMethods());
        this.properties = createPropertiesList(ScheduleCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return ScheduleCtMetaObject.OWNER;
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
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        // Static factories 1 to 6 ignore the receiver, and positions follow the parameter order
        // declared in ScheduleCtMetaObject. For example, in Weekly (4) params[1] is WeekDays and
        // params[3] is DaysInMonth, which may be undefined and so is passed as Object.
        switch (number) {
            case 1:
                return impl.oneTime((Instant) params[0], (Object) params[1], (Object) params[2],
                        (Object) params[3], bslProcess);
            case 2:
                return impl.periodic((Duration) params[0], (Object) params[1], (Object) params[2],
                        (Object) params[3], bslProcess);
            case 3:
                // The repeat period is converted to an int; the second argument to asInt equals
                // the parameter's position, 1 here and 2 for WeekPeriod in Weekly.
                return impl.daily((LocalTime) params[0], MetaUtilsRt.asInt(params[1], 1),
                        (Object) params[2], (Object) params[3], (Object) params[4], bslProcess);
            case 4:
                return impl.weekly((LocalTime) params[0], (IG5Iterable) params[1],
                        MetaUtilsRt.asInt(params[2], 2), (Object) params[3], (Object) params[4], (Object) params[5],
                        (Object) params[6], bslProcess);
            case 5:
                return impl.monthly((LocalTime) params[0], (IG5Iterable) params[1],
                        (IG5Iterable) params[2], (Object) params[3], (Object) params[4], (Object) params[5],
                        bslProcess);
            case 6:
                return impl.monthly((LocalTime) params[0], (IG5Iterable) params[1],
                        (IG5Iterable) params[2], (IG5Iterable) params[3], (Object) params[4], (Object) params[5],
                        (Object) params[6], bslProcess);
        }

        // Only number 0, the instance method, uses the receiver. A number outside 0 to 6 falls
        // through both switches to the exception, whose message is the number.
        final var thisRef = receiver;
        switch (number) {
            case 0:
                return impl.calculateNextExecution(thisRef, bslProcess);
        }

        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        final var thisRef = receiver;

        switch (number) {
            case 0:
                // Both times may be absent, so a null from the implementation becomes undefined,
                // matching the undefined-allowing types declared for these properties.
                return MetaUtilsRt.nullToUndef(impl.getBeginTime(thisRef));
            case 1:
                return MetaUtilsRt.nullToUndef(impl.getEndTime(thisRef));
            case 2:
                return impl.getExecuteSkipped(thisRef);
        }

        throw new IllegalStateException(Integer.toString(number));
    }

    /**
     * Throws for every number, including the valid ones 0 to 2, with the number as the message.
     */
    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // All properties are read-only
        throw new IllegalStateException(Integer.toString(number));
    }
}
