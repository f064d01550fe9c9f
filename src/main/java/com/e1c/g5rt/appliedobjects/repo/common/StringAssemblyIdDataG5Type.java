/*
 * Describes the concrete string id kind of assembly data. It declares the abstract assembly data
 * type as its only base, so its values count as assembly data wherever that type is expected.
 */
package com.e1c.g5rt.appliedobjects.repo.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public class StringAssemblyIdDataG5Type extends G5SimpleType {
	public static final StringAssemblyIdDataG5Type INSTANCE = new StringAssemblyIdDataG5Type();

	private final static QNames TYPE_NAME = QNames.create(StdBaseNs.STD_INTERNAL_FUNCTIONALITY,
			"StringAssemblyIdData"); //$NON-NLS-1$

	private StringAssemblyIdDataG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::StringAssemblyIdData"; //$NON-NLS-1$
	}

	/**
	 * This base type link is what lets string id data be used where abstract assembly data is
	 * required.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return AssemblyDataG5Type.INSTANCE.asTypeSet();
	}
}
