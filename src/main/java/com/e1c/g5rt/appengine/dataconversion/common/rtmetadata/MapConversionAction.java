/*
 * Lists the actions for a whole map and converts an entry-level action into the map-level one.
 */
package com.e1c.g5rt.appengine.dataconversion.common.rtmetadata;

import com.e1c.g5rt.utils.common.ISerializableEnum;

public enum MapConversionAction implements ISerializableEnum {
	
	AUTO("AUTO"),
	
	MAP("MAP"),
	
	IGNORE("IGNORE");

	private final String serializationName;
	
	private MapConversionAction(String serializationName) {
		this.serializationName = serializationName;
	}

	@Override
	public String getSerializationName() {
		return serializationName;
	}
	
	/**
	 * A null entry action becomes MAP; AUTO, MAP and IGNORE map to their same-named constants, and
	 * any other constant throws IllegalStateException.
	 */
	public static MapConversionAction from(MapEntryConversionAction mapEntryConversionAction) {
		if (mapEntryConversionAction == null) {
			return MAP;
		}
		switch (mapEntryConversionAction) {
		case AUTO:
			return AUTO;
		case MAP:
			return MAP;
		case IGNORE:
			return IGNORE;
		default:
			throw new IllegalStateException();
		}
	}
}
