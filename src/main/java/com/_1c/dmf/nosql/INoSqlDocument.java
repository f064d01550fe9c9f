/*
 * Reads a NoSQL document's properties, one by name or all as a map.
 */
package com._1c.dmf.nosql;

import com.e1c.annotations.Nullable;

import java.util.Map;

/**
 * A document of a NoSQL store: named properties.
 */
public interface INoSqlDocument {

	@Nullable
	Object getProperty(String name);

	Map<String, Object> getAllProperties();
}
