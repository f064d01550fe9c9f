/*
 * Abstract singleton type marking types whose values can be constructed, exposed as a single
 * instance and, through the static typeSet, as that instance's type set for callers that need a
 * G5TypeSet.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Types whose values can be constructed.
 */
public final class ConstructableG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Constructable", "Конструируемое"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ConstructableG5Type INSTANCE = new ConstructableG5Type();

	private ConstructableG5Type() {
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
		return "Std::Constructable"; //$NON-NLS-1$
	}

	@Override
	public boolean isAbstract() {
		return true;
	}
}
