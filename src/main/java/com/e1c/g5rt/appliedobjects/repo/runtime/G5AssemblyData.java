/*
 * Abstract base for assembly data that reports the shared assembly-data runtime type, so
 * subclasses only supply the IAssemblyData side.
 */
package com.e1c.g5rt.appliedobjects.repo.runtime;

import com.e1c.g5rt.appliedobjects.repo.common.AssemblyDataG5Type;
import com.e1c.g5rt.repo.api.IAssemblyData;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

public abstract class G5AssemblyData implements IAssemblyData, IG5TypeHolder {

	@Override
	public IG5Type getG5Type() {
		return AssemblyDataG5Type.INSTANCE;
	}
}
