/*
 * Lets any holder of types expose them as one set, and tests that set for unknown types.
 */
package com.e1c.g5rt.types;

/**
 * Something that stands for a set of types.
 */
public interface IG5TypeSetSource {
	G5TypeSet asTypeSet();

	/**
	 * Whether the types are unknown: none, or a generic with an unknown argument.
	 */
	static boolean isUnknown(IG5TypeSetSource source) {
		return IG5Type.hasUnknown(source.asTypeSet());
	}
}
