/*
 * Registers the type name Chars in the standard namespace, together with its Russian alias, as one
 * shared instance; the private constructor prevents any other instance.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The singleton of the character helpers and constants (CharsCtMetaObject).
 */
public final class CharsG5Type extends G5SingletonType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Chars", "Символы"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final CharsG5Type INSTANCE = new CharsG5Type();

	private CharsG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// A fixed identifier string; it is not built from TYPE_NAME.
		return "Std::Chars"; //$NON-NLS-1$
	}
}
