package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The base of the types whose values are contexts of execution.
 */
public final class ContextG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Context", "Контекст"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ContextG5Type INSTANCE = new ContextG5Type();

	private ContextG5Type() {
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
		return "Std::Context"; //$NON-NLS-1$
	}

	@Override
	public boolean isAbstract() {
		return true;
	}
}
