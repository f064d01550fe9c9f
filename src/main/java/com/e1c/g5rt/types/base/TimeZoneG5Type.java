/*
 * Defines the time zone type with one INSTANCE, kept in the STD namespace rather than STD_TIME. It
 * accepts any org.threeten.bp.ZoneId, so fixed offsets pass as well as region ids. It overrides
 * neither the default value nor the base types.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Time zones: org.threeten.bp.ZoneId values.
 */
public final class TimeZoneG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "TimeZone", "ЧасовойПояс"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final TimeZoneG5Type INSTANCE = new TimeZoneG5Type();

	private TimeZoneG5Type() {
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
		return "Std::TimeZone"; //$NON-NLS-1$
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		return value instanceof org.threeten.bp.ZoneId;
	}
}
