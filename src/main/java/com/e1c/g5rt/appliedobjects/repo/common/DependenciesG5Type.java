/*
 * Describes the singleton type of the dependencies manager object in the internal functionality
 * namespace. Unlike the other repository types, it extends the singleton base type.
 */
package com.e1c.g5rt.appliedobjects.repo.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

public final class DependenciesG5Type extends G5SingletonType {

	/**
	 * Declared before INSTANCE, so the name is already set when the instance is constructed.
	 */
	private final static QNames TYPE_NAME = QNames.create(StdBaseNs.STD_INTERNAL_FUNCTIONALITY, "Dependencies"); //$NON-NLS-1$

	public static final DependenciesG5Type INSTANCE = new DependenciesG5Type();

	private DependenciesG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Dependencies"; //$NON-NLS-1$
	}

}
