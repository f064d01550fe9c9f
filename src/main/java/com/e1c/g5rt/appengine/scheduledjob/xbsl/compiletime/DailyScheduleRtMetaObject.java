/*
 * Run-time counterpart of the daily-schedule type that answers property reads through an
 * IDailyScheduleBslInterface implementation. Its property list is derived from the compile-time
 * singleton, and getPropertyN maps each compile-time property number to a getter.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DailyScheduleRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaProperty> properties;
    private final IDailyScheduleBslInterface<Object> impl;

    @SuppressWarnings("ThisEscapedInObjectConstruction")
    public DailyScheduleRtMetaObject(
            IDailyScheduleBslInterface<Object> impl) {
        // This check only runs when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IDailyScheduleBslInterface.class, impl);
        this.impl = impl;
        properties = createPropertiesList(DailyScheduleCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return DailyScheduleCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object thiz, IBslProcess bslProcess) {
        final Object thisRef = thiz;
        // Number 0 (StartAt) reads the launch time and number 1 (DaysRepeatPeriod) reads the
        // period; any other number throws IllegalStateException with that number as its message.
        return switch (number) {
            case 0 -> impl.getLaunchTime(thisRef);
            case 1 -> impl.getPeriod(thisRef);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public void setPropertyN(int number, Object thiz, Object value, IBslProcess bslProcess) {
        // Both properties are declared read-only, so every write attempt throws, with the property
        // number as the message.
        throw new IllegalStateException(Integer.toString(number));
    }
}
