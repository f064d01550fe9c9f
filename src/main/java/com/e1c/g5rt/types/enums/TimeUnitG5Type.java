/*
 * Describes the language type for time units as one shared instance that gives its two-language
 * qualified name, a fixed unique id and the TimeUnitG5Enum constants as its items.
 */
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The enumeration of the TimeUnitG5Enum items.
 */
public final class TimeUnitG5Type extends G5EnumType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "TimeUnit", "ЕдиницаВремени"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Assigned before ITEMS during class initialization, so ITEMS is still null while this runs.
	 */
	public static final TimeUnitG5Type INSTANCE = new TimeUnitG5Type();

	/**
	 * An immutable copy of values(), ordered from MILLISECOND to DAY.
	 */
	private static final List<TimeUnitG5Enum> ITEMS = ImmutableList.copyOf(TimeUnitG5Enum.values());

	private TimeUnitG5Type() {
	}

	@Override
	public List<TimeUnitG5Enum> getItems() {
		return ITEMS;
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::TimeUnit"; //$NON-NLS-1$
	}
}
