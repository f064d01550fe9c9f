/*
 * Defines the single simple type for full bilingual element names, named in English and in Russian
 * within the reflection namespace.
 */
package com.e1c.g5rt.types.reflection;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The full name of an element in English and Russian.
 */
public final class FullBilingualNameG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION, "FullBilingualName", "ПолноеДвуязычноеИмя"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final FullBilingualNameG5Type INSTANCE = new FullBilingualNameG5Type();

	private FullBilingualNameG5Type() {
	}

	/**
	 * Wraps the single instance for code that takes a set of types.
	 */
	public static G5TypeSet typeSet() {
		return INSTANCE.asTypeSet();
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::FullBilingualName"; //$NON-NLS-1$
	}
}
