/*
 * Describes the type for assembly descriptor values in the internal functionality namespace. The
 * private constructor leaves INSTANCE as the only object, and the type reports a qualified name
 * plus a separate unique id.
 */
package com.e1c.g5rt.appliedobjects.repo.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

public class AssemblyDescriptorG5Type extends G5SimpleType {
	public static final AssemblyDescriptorG5Type INSTANCE = new AssemblyDescriptorG5Type();

	private final static QNames TYPE_NAME = QNames.create(StdBaseNs.STD_INTERNAL_FUNCTIONALITY,
			"AssemblyDescriptor"); //$NON-NLS-1$

	private AssemblyDescriptorG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::AssemblyDescriptor"; //$NON-NLS-1$
	}
}
