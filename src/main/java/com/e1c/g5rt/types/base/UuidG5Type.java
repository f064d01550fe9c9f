/*
 * Defines the unique-id type with one INSTANCE. It accepts only java.util.UUID values and returns
 * the shared EMPTY_UUID as its default. Unlike Number or Time, its base types hold Presentable
 * alone, built by PresentableG5Type's own asTypeSet.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Unique ids: java.util.UUID values.
 */
public final class UuidG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Uuid", "Ууид"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final UuidG5Type INSTANCE = new UuidG5Type();
	/**
	 * One shared object, so getDefaultValue returns the same instance on every call.
	 */
	public static final java.util.UUID EMPTY_UUID = new java.util.UUID(0L, 0L);

	private UuidG5Type() {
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
		return "Std::Uuid"; //$NON-NLS-1$
	}

	@Override
	public Object getDefaultValue() {
		return EMPTY_UUID;
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		return value instanceof java.util.UUID;
	}

	/**
	 * Presentable, as its Presentation method overrides Presentable's.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return PresentableG5Type.INSTANCE.asTypeSet();
	}
}
