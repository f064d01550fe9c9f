/*
 * Describes the type for assembly values, which pair coordinates with optional data, in the
 * internal functionality namespace. INSTANCE is the only object of the type.
 */
package com.e1c.g5rt.appliedobjects.repo.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

public class AssemblyG5Type extends G5SimpleType {
public static final AssemblyG5Type INSTANCE = new AssemblyG5Type();
	
	private final static QNames TYPE_NAME = QNames.create(StdBaseNs.STD_INTERNAL_FUNCTIONALITY, "Assembly"); //$NON-NLS-1$
	
	private AssemblyG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Assembly"; //$NON-NLS-1$
	}
}
