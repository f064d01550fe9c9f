/*
 * Holds the fixed settings of one store: its name, data region name, numeric id, store type, an
 * optional path, optional key and value type names, and a prepared-for-removal flag.
 */
package com._1c.g5.v8.bm.core.internal.ignite.infrastructure;

import com._1c.g5.v8.bm.common.check.BmAssert;

import java.nio.file.Path;

public final class StoreConfiguration {

	/**
	 * StoreConfigurationStore also uses this name as the file name under which the configuration
	 * is saved.
	 */
	private final String name;

	private final String dataRegionName;

	private final int id;

	private final StoreType type;

	private final Path path;

	private final String keyType;

	private final String valueType;

	private final boolean preparedForRemoval;

	public StoreConfiguration(final String name, final String dataRegionName, final int id, final StoreType type,
							  final Path path, final String keyType, final String valueType,
							  final boolean preparedForRemoval) {
		// Only name, dataRegionName and type are checked; path, keyType and valueType may be null,
		// and the serializer writes a presence flag for each of them.
		BmAssert.isLegal(name != null, "Argument 'name' may not be null");
		BmAssert.isLegal(dataRegionName != null, "Argument 'dataRegionName' may not be null");
		BmAssert.isLegal(type != null, "Argument 'type' may not be null");
		this.name = name;
		this.dataRegionName = dataRegionName;
		this.id = id;
		this.type = type;
		this.path = path;
		this.keyType = keyType;
		this.valueType = valueType;
		this.preparedForRemoval = preparedForRemoval;
	}

	public String getName() {
		return name;
	}

	public String getDataRegionName() {
		return dataRegionName;
	}

	public int getId() {
		return id;
	}

	public StoreType getStoreType() {
		return type;
	}

	public Path getPath() {
		return path;
	}

	public String getKeyType() {
		return keyType;
	}

	public String getValueType() {
		return valueType;
	}

	public boolean isPreparedForRemoval() {
		return preparedForRemoval;
	}
}
