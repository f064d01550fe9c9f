/*
 * Defines a singleton script type in the Std namespace with an English and a Russian name,
 * identified by a fixed unique id string.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Random number generators, made by their constructors (RandomGeneratorCtMetaObject).
 */
public final class RandomGeneratorG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "RandomGenerator", "ГенераторСлучайныхЧисел"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final RandomGeneratorG5Type INSTANCE = new RandomGeneratorG5Type();

	private RandomGeneratorG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// The id is written out by hand and not built from TYPE_NAME, so renaming the type leaves
		// this string unchanged.
		return "Std::RandomGenerator"; //$NON-NLS-1$
	}
}
