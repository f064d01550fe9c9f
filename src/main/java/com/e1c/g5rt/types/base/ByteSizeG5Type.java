/*
 * Singleton type for ByteSize values, defaulting to a zero-byte size built once, and comparable
 * with itself.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Sizes in bytes.
 */
public final class ByteSizeG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "ByteSize", "РазмерВБайтах"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ByteSizeG5Type INSTANCE = new ByteSizeG5Type();
	/**
	 * Created once from fromBytes(0) and returned by every getDefaultValue call.
	 */
	public static final com.e1c.g5rt.utils.common.ByteSize ZERO_VALUE = com.e1c.g5rt.utils.common.ByteSize.fromBytes(0);

	private ByteSizeG5Type() {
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
		return "Std::ByteSize"; //$NON-NLS-1$
	}

	@Override
	public Object getDefaultValue() {
		return ZERO_VALUE;
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		// Only ByteSize instances pass; null fails the instanceof test, and a plain Long byte
		// count such as 0L is rejected.
		return value instanceof com.e1c.g5rt.utils.common.ByteSize;
	}

	/**
	 * Comparable with itself, so values of the type sort and compare with each other.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// ComparableG5Type.of(INSTANCE) calls specialize on Comparable with this type's own type
		// set, giving Comparable specialized to ByteSize.
		return ComparableG5Type.of(INSTANCE).asTypeSet();
	}
}
