/*
 * Describes the base type for assembly data in the internal functionality namespace, with a single
 * shared INSTANCE. Other types can extend it; StringAssemblyIdDataG5Type names it as its base
 * type.
 */
package com.e1c.g5rt.appliedobjects.repo.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

public class AssemblyDataG5Type extends G5SimpleType {
	public static final AssemblyDataG5Type INSTANCE = new AssemblyDataG5Type();

	private final static QNames TYPE_NAME = QNames.create(StdBaseNs.STD_INTERNAL_FUNCTIONALITY, "AssemblyData"); //$NON-NLS-1$

	private AssemblyDataG5Type() {}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::AssemblyData"; //$NON-NLS-1$
	}

	/**
	 * Because the type is abstract, actual data values are expected to belong to concrete subtypes
	 * such as the string id data type.
	 */
	@Override
	public boolean isAbstract() {
		return true;
	}
}
