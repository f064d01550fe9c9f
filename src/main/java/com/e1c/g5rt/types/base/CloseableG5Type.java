package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Objects that hold resources and must be closed.
 */
public final class CloseableG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Closeable", "Закрываемое"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final CloseableG5Type INSTANCE = new CloseableG5Type();

	private CloseableG5Type() {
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
		return "Std::Closeable"; //$NON-NLS-1$
	}

	@Override
	public boolean isAbstract() {
		return true;
	}
}
