/*
 * Entry point that hands out a generic-spec layout builder using the default structure runtime
 * support.
 */
package com.e1c.g5rt.types.struct.layout;

import com.e1c.g5rt.types.struct.G5GenStructSpec;

/**
 * Builds the layouts of generic structure specs that the compiler sees.
 */
public final class GenStructureLayout {
	private GenStructureLayout() {
	}

	public static GenStructureLayoutEx.Builder builder(G5GenStructSpec spec) {
		return GenStructureLayoutEx.builder(spec);
	}
}
