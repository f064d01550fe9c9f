/*
 * Singleton type for Duration values defaulting to Duration.ZERO, with the same three base types
 * as the date types, here built through PresentableG5Type.INSTANCE.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Durations: org.threeten.bp.Duration values.
 */
public final class DurationG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD_TIME, "Duration", "Длительность"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final DurationG5Type INSTANCE = new DurationG5Type();
	/**
	 * Shared Duration.ZERO, returned by every getDefaultValue call.
	 */
	public static final org.threeten.bp.Duration ZERO_VALUE = org.threeten.bp.Duration.ZERO;

	private DurationG5Type() {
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
		return "Std::Duration"; //$NON-NLS-1$
	}

	@Override
	public Object getDefaultValue() {
		return ZERO_VALUE;
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		// Only Duration instances pass; null and a Long such as 0L fail the instanceof test.
		return value instanceof org.threeten.bp.Duration;
	}

	/**
	 * Comparable with itself, so values of the type sort and compare with each other; Formattable and Presentable.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// ComparableG5Type.of(INSTANCE) specializes Comparable with this type's own type set.
		return G5TypeSet.typeSet(ComparableG5Type.of(INSTANCE), FormattableG5Type.INSTANCE, PresentableG5Type.INSTANCE);
	}
}
