/*
 * Runtime counterpart of the calendar trigger. Property reads, property writes and constructor
 * calls are dispatched by index to impl. Property and constructor descriptors are derived from the
 * compile-time singleton, so indices 0–7 mean Year, Month, Day, DayOfWeek, Hour, Minute, Second
 * and Repeats on both sides. The seven component values travel as uncast Object, while Repeats is
 * cast to Boolean. Unknown indices throw IllegalStateException carrying the number.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DeliverableNotificationCalendarTriggerRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	public DeliverableNotificationCalendarTriggerRtMetaObject(IDeliverableNotificationCalendarTriggerBslInterface impl)
	{
		// This check runs only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IDeliverableNotificationCalendarTriggerBslInterface.class, impl);
		this.impl = impl;

		// Both lists come from the same compile-time singleton, so they always reflect one
		// declaration.
		properties = createPropertiesList(DeliverableNotificationCalendarTriggerCtMetaObject.INSTANCE);
		ctors = createConstructorList(DeliverableNotificationCalendarTriggerCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return DeliverableNotificationCalendarTriggerCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		var thisRef = receiver;
		// For example, number 4 returns impl.getHour(receiver). Number 8 or above, or any negative
		// number, throws.
		return switch (number)
		{
		case 0: // Год
			yield impl.getYear(thisRef);
		case 1: // Месяц
			yield impl.getMonth(thisRef);
		case 2: // День
			yield impl.getDay(thisRef);
		case 3: // ДеньНедели
			yield impl.getDayOfWeek(thisRef);
		case 4: // Час
			yield impl.getHour(thisRef);
		case 5: // Минута
			yield impl.getMinute(thisRef);
		case 6: // Секунда
			yield impl.getSecond(thisRef);
		case 7: // Повторяется
			yield impl.getRepeats(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		};
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		var thisRef = receiver;
		// Components 0 to 6 are handed over as Object without a cast, leaving type handling to
		// impl. Only Repeats is cast, so a non-Boolean value there throws ClassCastException.
		switch (number)
		{
		case 0: // Год
			impl.setYear(thisRef, value);
			break;
		case 1: // Месяц
			impl.setMonth(thisRef, value);
			break;
		case 2: // День
			impl.setDay(thisRef, value);
			break;
		case 3: // ДеньНедели
			impl.setDayOfWeek(thisRef, value);
			break;
		case 4: // Час
			impl.setHour(thisRef, value);
			break;
		case 5: // Минута
			impl.setMinute(thisRef, value);
			break;
		case 6: // Секунда
			impl.setSecond(thisRef, value);
			break;
		case 7: // Повторяется
			impl.setRepeats(thisRef, (Boolean) value);
			break;
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		return switch (number)
		{
		case 0: // Конструктор 0
			yield impl.defaultConstructor();
		case 1: // Конструктор 1
			// The array must hold at least eight elements. Positions 0 to 6 pass through uncast,
			// and position 7 is cast to Boolean.
			yield impl.constructor(params[0], params[1], params[2], params[3], params[4], params[5], params[6], (Boolean) params[7]);
		default:
			throw new IllegalStateException(Integer.toString(number));
		};
	}

	/**
	 * Fixed at construction and returned directly by the getters.
	 */
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;

	private final IDeliverableNotificationCalendarTriggerBslInterface impl;
}
