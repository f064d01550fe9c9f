/*
 * Reads the fields of a G5Structure as map entries in one of two modes taken from the inherited
 * accessMode. In SERIAL mode next walks the layout's fields in order. In RANDOM mode moveTo finds
 * a field by key and next reports no more entries. getKey and getValue act on the field selected
 * last.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.google.common.base.Preconditions;

public class G5StructureValueReader extends MapValueReaderBase {

	private final G5Structure map;
	/**
	 * Starts at -1 so the first next selects field 0.
	 */
	private int mapEntryIndex = -1;

	private IStructureLayoutEx.Field field = null;

	public G5StructureValueReader(IValueReader parent, IG5Type type, G5Structure map) {
		super(parent, type);
		this.map = map;
	}

	@Override
	public boolean next() {

		switch (accessMode) {
		case RANDOM:
			field = null;
			return false;
		case SERIAL:
			// For a layout of 3 fields, next returns true three times. The fourth call returns
			// false and clears field, so getKey and getValue then fail.
			mapEntryIndex++;

			if (mapEntryIndex < map.getLayout().fields().size()) {
				field = (IStructureLayoutEx.Field) map.getLayout().fields().get(mapEntryIndex);
				return true;
			} else {
				field = null;
				return false;
			}

		default:
			throw new IllegalStateException();
		}
	}

	@Override
	public boolean moveTo(String key) {

		// Key lookup is allowed only in RANDOM mode; calling it in SERIAL mode throws
		// IllegalStateException.
		Preconditions.checkState(MapEntriesAccessMode.RANDOM == accessMode);

		field = map.getLayout().findField(key);
		return field != null;
	}

	@Override
	public String getKey() {

		Preconditions.checkNotNull(field);

		// The key is the field's schema name derived from its names, not necessarily the name
		// passed to moveTo.
		return G5ProjectUtils.getNameInSchema(field.names());
	}

	@Override
	public Object getValue() {
		Preconditions.checkNotNull(field);
		return map.getFieldValue(field);
	}
}
