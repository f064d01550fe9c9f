/*
 * Defines the single runtime type for dot-separated version values and names it in English and
 * Russian. Both typeSet() and getBaseTypes() return type sets built from shared INSTANCE objects,
 * which places this type under Presentable.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Versions written as numbers joined by dots.
 */
public final class VersionG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Version", "Версия"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * This is the only instance because the constructor is private, and typeSet() reaches the type
	 * through it.
	 */
	public static final VersionG5Type INSTANCE = new VersionG5Type();

	private VersionG5Type() {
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
		return "Std::Version"; //$NON-NLS-1$
	}

	/**
	 * Presentable, as its Presentation method overrides Presentable's.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return PresentableG5Type.INSTANCE.asTypeSet();
	}
}
