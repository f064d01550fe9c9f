/*
 * Describes the type for assembly coordinate values in the internal functionality namespace. The
 * private constructor leaves INSTANCE as the only object, and the type has both a qualified name
 * and a separate unique id string.
 */
package com.e1c.g5rt.appliedobjects.repo.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

public final class AssemblyCoordinatesG5Type extends G5SimpleType {
	public static final AssemblyCoordinatesG5Type INSTANCE = new AssemblyCoordinatesG5Type();

	private final static QNames TYPE_NAME = QNames.create(StdBaseNs.STD_INTERNAL_FUNCTIONALITY, "AssemblyCoordinates"); //$NON-NLS-1$

	private AssemblyCoordinatesG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::AssemblyCoordinates"; //$NON-NLS-1$
	}
}
