/*
 * Writes stream entries into an existing G5Structure in place, so getValue and
 * getFillValueIfExists both return that same instance. Keys select layout fields, and values are
 * forced into the selected field.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.google.common.base.Preconditions;

public class G5StructureFillValueWriter extends ValueWriterBase {

	private final G5Structure map;
	private IStructureLayoutEx.Field field;

	public G5StructureFillValueWriter(IValueWriter parent, G5Structure map) {

		super(parent);

		this.map = map;
	}

	@Override
	public void writeMapEntryKey(String name) {
		// The selected field stays set after writeValue, so a second value without a new key
		// overwrites the same field.
		field = map.getLayout().getField(name);
	}

	@Override
	public void writeValue(Object value) {
		Preconditions.checkNotNull(field);
		map.setFieldValueForce(field, value);
	}

	@Override
	public Object getValue() {
		return map;
	}

	@Override
	public Object getFillValueIfExists() {
		return map;
	}

	/**
	 * When the selected field already holds a value, the inherited object-based path receives it
	 * so elements can go into the existing sequence. Only an empty field starts a new sequence
	 * from the type set.
	 */
	@Override
	public void startWriteSequence(G5ObjectDataWriter dataWriter, G5TypeSet typeSet) {

		Preconditions.checkNotNull(field);

		var val = map.getFieldValue(field);

		if (val != null) {
			super.startWriteSequence(dataWriter, val);

		} else {
			super.startWriteSequence(dataWriter, typeSet);
		}
	}
}
