/*
 * Immutable holder of a data format version number.
 */
package com._1c.g5.v8.bm.core.internal;

public final class PlatformMetaInfo {

	private final int dataFormatVersion;

	public PlatformMetaInfo(int dataFormatVersion) {
		this.dataFormatVersion = dataFormatVersion;
	}

	public int getDataFormatVersion() {
		return dataFormatVersion;
	}

}
