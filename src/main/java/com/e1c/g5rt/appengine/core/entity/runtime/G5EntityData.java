/*
 * Entity data structure with a newness flag that starts false and can only be set, never cleared,
 * through setNew.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

public abstract class G5EntityData extends G5Structure {

	private boolean isNew = false;

	protected G5EntityData(IStructureLayoutEx layout, Object[] fieldValues) {
		super(layout, fieldValues);
	}

	public boolean isNew(){
		return isNew;
	}

	public void setNew(){
		isNew = true;
	}
}
