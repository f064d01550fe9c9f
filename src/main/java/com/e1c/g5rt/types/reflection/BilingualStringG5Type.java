/*
 * Defines the single simple type for bilingual strings, named in English and in Russian within the
 * reflection namespace.
 */
package com.e1c.g5rt.types.reflection;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

/**
 * A string in English and Russian.
 */
public final class BilingualStringG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION, "BilingualString", "ДвуязычнаяСтрока"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final BilingualStringG5Type INSTANCE = new BilingualStringG5Type();

	/**
	 * The constructor is private, so INSTANCE stays the only object of this type; typeSet() wraps
	 * it for code that takes a set of types.
	 */
	private BilingualStringG5Type() {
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
		// The id is a fixed literal, separate from TYPE_NAME's two names.
		return "Std::BilingualString"; //$NON-NLS-1$
	}
}
