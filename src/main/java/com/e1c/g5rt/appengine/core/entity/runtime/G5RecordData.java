/*
 * Record structure used as output, built directly from a layout and its field values.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

/**
 * Выходной DTO записи.
 * 
 */
public abstract class G5RecordData extends G5Structure {
	protected G5RecordData(IStructureLayoutEx layout, Object[] fieldValues) {
		super(layout, fieldValues);
	}
}
