/*
 * Describes the type for the overall result of dependency resolution, in the internal
 * functionality namespace. The private constructor leaves INSTANCE as its only object.
 */
package com.e1c.g5rt.appliedobjects.repo.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

public class DependenciesResolvingResultG5Type extends G5SimpleType {
	public static final DependenciesResolvingResultG5Type INSTANCE = new DependenciesResolvingResultG5Type();

	private final static QNames TYPE_NAME = QNames.create(StdBaseNs.STD_INTERNAL_FUNCTIONALITY,
			"DependenciesResolvingResult"); //$NON-NLS-1$

	private DependenciesResolvingResultG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::DependenciesResolvingResult"; //$NON-NLS-1$
	}
}
