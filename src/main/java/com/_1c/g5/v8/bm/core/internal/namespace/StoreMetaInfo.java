/*
 * Immutable holder for the single integer data format version of a store.
 */
package com._1c.g5.v8.bm.core.internal.namespace;

/**
 * Basic store parameters.
 */
public final class StoreMetaInfo {
	private final int dataFormatVersion;

	public StoreMetaInfo(int dataFormatVersion) {
		this.dataFormatVersion = dataFormatVersion;
	}

	public int getDataFormatVersion() {
		return dataFormatVersion;
	}
}
