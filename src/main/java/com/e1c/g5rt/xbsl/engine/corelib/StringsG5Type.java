/*
 * Defines the singleton type of the Strings helpers in the Std namespace, with an English and a
 * Russian name and a fixed unique id.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The singleton of the string helpers (StringsCtMetaObject).
 */
public final class StringsG5Type extends G5SingletonType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Strings", "Строки"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final StringsG5Type INSTANCE = new StringsG5Type();

	private StringsG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// A hand-written literal, not derived from TYPE_NAME; keep the two in step when renaming.
		return "Std::Strings"; //$NON-NLS-1$
	}
}
