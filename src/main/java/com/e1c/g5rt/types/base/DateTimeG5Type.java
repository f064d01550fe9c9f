package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Dates with times: org.threeten.bp.LocalDateTime values.
 */
public final class DateTimeG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "DateTime", "ДатаВремя"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final DateTimeG5Type INSTANCE = new DateTimeG5Type();
	public static final org.threeten.bp.LocalDateTime MIN_VALUE = org.threeten.bp.LocalDateTime.of(1, 1, 1, 0, 0);
	public static final org.threeten.bp.LocalDateTime MAX_VALUE = org.threeten.bp.LocalDateTime.of(9999, 12, 31, 23, 59, 59, 999000000);
	public static final org.threeten.bp.LocalDateTime DEFAULT_VALUE = MIN_VALUE;

	private DateTimeG5Type() {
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
		return "Std::DateTime"; //$NON-NLS-1$
	}

	@Override
	public Object getDefaultValue() {
		return DEFAULT_VALUE;
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		return value instanceof org.threeten.bp.LocalDateTime;
	}
}
