/*
 * Runtime meta object for the weekly schedule type that serves property reads by number from an
 * IWeeklyScheduleBslInterface implementation. Its property list is derived from
 * WeeklyScheduleCtMetaObject. getPropertyN maps numbers 0 to 3 to the four getters, and
 * setPropertyN rejects every write.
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

/**
 * Объект схемы для типа {@link WeeklyScheduleG5Type}.
 */
public final class WeeklyScheduleRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaProperty> properties;
	private final IWeeklyScheduleBslInterface impl;

	/**
	 * Конструктор для типа {@link WeeklyScheduleG5Type}.
	 */
	public WeeklyScheduleRtMetaObject(IWeeklyScheduleBslInterface impl)
	{
		assert MetaUtilsRt.checkBslImplName(IWeeklyScheduleBslInterface.class, impl);
		this.impl = impl;
		// This passes the whole compile-time object, whereas the method-based meta objects pass
		// only its method list.
		this.properties = createPropertiesList(WeeklyScheduleCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return WeeklyScheduleCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return this.properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		switch (number)
		{
			case 0:
				// The StartAt property is read through getLaunchTime.
				return this.impl.getLaunchTime(thisRef);
			case 1:
				return this.impl.getWeekPeriod(thisRef);
			case 2:
				return this.impl.getWeekDays(thisRef);
			case 3:
				return this.impl.getDaysInMonth(thisRef);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// All four properties are declared read-only, so any write request fails, with the
		// property number as the exception message.
		throw new IllegalStateException(Integer.toString(number));
	}
}
