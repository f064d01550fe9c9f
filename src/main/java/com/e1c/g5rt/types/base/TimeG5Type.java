/*
 * Defines the time-of-day type in the Time namespace, with one INSTANCE. It accepts only
 * org.threeten.bp.LocalTime values and defaults to midnight, MIN_VALUE. Its base types list
 * Comparable of this type, so times compare with times, plus Formattable and Presentable.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Times of day: org.threeten.bp.LocalTime values.
 */
public final class TimeG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD_TIME, "Time", "Время"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final TimeG5Type INSTANCE = new TimeG5Type();
	public static final org.threeten.bp.LocalTime MIN_VALUE = org.threeten.bp.LocalTime.MIN;
	/**
	 * 999000000 nanoseconds is 999 milliseconds, so the upper bound is the last whole millisecond
	 * of the day rather than LocalTime.MAX.
	 */
	public static final org.threeten.bp.LocalTime MAX_VALUE = org.threeten.bp.LocalTime.of(23, 59, 59, 999000000);
	public static final org.threeten.bp.LocalTime DEFAULT_VALUE = MIN_VALUE;

	private TimeG5Type() {
	}

	public static G5TypeSet typeSet() {
		return INSTANCE.asTypeSet();
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Time"; //$NON-NLS-1$
	}

	@Override
	public Object getDefaultValue() {
		return DEFAULT_VALUE;
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		return value instanceof org.threeten.bp.LocalTime;
	}

	/**
	 * Comparable with itself, so values of the type sort and compare with each other; Formattable and Presentable.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return G5TypeSet.typeSet(ComparableG5Type.of(INSTANCE), FormattableG5Type.INSTANCE, PresentableG5Type.INSTANCE);
	}
}
