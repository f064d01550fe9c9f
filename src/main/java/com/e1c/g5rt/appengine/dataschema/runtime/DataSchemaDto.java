/*
 * G5 structure holding data-schema values, built from a storage layout and its slot array.
 */
package com.e1c.g5rt.appengine.dataschema.runtime;

import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

/**
 * Структура данных модели данных.
 */
public final class DataSchemaDto
	extends G5Structure
{

	public DataSchemaDto(IStructureLayoutEx layout, Object[] slots)
	{
		super(layout, slots);
	}

}
