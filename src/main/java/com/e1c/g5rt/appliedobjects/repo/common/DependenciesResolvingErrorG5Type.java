/*
 * Describes the type for a single error produced while resolving dependencies, in the internal
 * functionality namespace. The private constructor leaves INSTANCE as its only object.
 */
package com.e1c.g5rt.appliedobjects.repo.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

public class DependenciesResolvingErrorG5Type extends G5SimpleType {
	public static final DependenciesResolvingErrorG5Type INSTANCE = new DependenciesResolvingErrorG5Type();

	private final static QNames TYPE_NAME = QNames.create(StdBaseNs.STD_INTERNAL_FUNCTIONALITY,
			"DependenciesResolvingError"); //$NON-NLS-1$

	private DependenciesResolvingErrorG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::DependenciesResolvingError"; //$NON-NLS-1$
	}
}
