/*
 * Handles the runtime side of the monthly schedule type. Each read of one of its five properties
 * arrives as an index and goes to the matching getter of the supplied implementation, and writes
 * are refused. The constructor builds the property list from the compile-time singleton.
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

public final class MonthlyScheduleRtMetaObject extends MetaObjectBase implements
	IMetaMethodInvocationDemux,
	IMetaPropertyInvocationDemux,
	IMetaConstructorInvocationDemux
{

	public MonthlyScheduleRtMetaObject(IMonthlyScheduleBslInterface impl)
	{
		super();
		assert MetaUtilsRt.checkBslImplName(IMonthlyScheduleBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(MonthlyScheduleCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return MonthlyScheduleCtMetaObject.OWNER;
	}

	private final List<ITypeRtMetaProperty> properties;
	private final IMonthlyScheduleBslInterface impl;

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return this.properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver0, IBslProcess bslProcess)
	{
		Object self = receiver0;
		switch (number)
		{
			// The cases must keep the compile-time order: 0 StartAt, 1 Months, 2 WeekDays, 3
			// DaysInMonth, 4 MonthWeeks.
			case 0: return this.impl.getLaunchTime(self);
			case 1: return this.impl.getMonths(self);
			case 2: return this.impl.getWeekDays(self);
			case 3: return this.impl.getDaysInMonth(self);
			case 4: return this.impl.getMonthWeeks(self);
			default: {
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver0, Object value, IBslProcess bslProcess)
	{
		// Every property is declared read-only, so any set attempt throws with the index as the
		// message.
		throw new IllegalStateException(Integer.toString(number));
	}

}
