package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Moments of time: org.threeten.bp.Instant values.
 */
public final class InstantG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Instant", "Момент"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final InstantG5Type INSTANCE = new InstantG5Type();
	public static final org.threeten.bp.Instant MIN_VALUE = org.threeten.bp.Instant.parse("0001-01-01T00:00:00Z"); //$NON-NLS-1$
	public static final org.threeten.bp.Instant MAX_VALUE = org.threeten.bp.Instant.parse("9999-12-31T23:59:59.999Z"); //$NON-NLS-1$
	public static final org.threeten.bp.Instant DEFAULT_VALUE = MIN_VALUE;

	private InstantG5Type() {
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
		return "Std::Instant"; //$NON-NLS-1$
	}

	@Override
	public Object getDefaultValue() {
		return DEFAULT_VALUE;
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		return value instanceof org.threeten.bp.Instant;
	}
}
