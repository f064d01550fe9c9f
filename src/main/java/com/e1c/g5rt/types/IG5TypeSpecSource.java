/*
 * Lets specs and references that carry a spec be searched through their bases for a given spec,
 * and reduces either kind to its spec.
 */
package com.e1c.g5rt.types;

import com.e1c.annotations.Nullable;

/**
 * Something that stands for a type spec: a spec itself or a type of that spec.
 */
public interface IG5TypeSpecSource {

	/**
	 * This source or the first of its bases whose spec is the given one, or null.
	 */
	@Nullable IG5TypeSpecSource getBaseWithSpec(G5TypeSpec spec);

	default boolean hasBaseWithSpec(G5TypeSpec spec) {
		return getBaseWithSpec(spec) != null;
	}

	static G5TypeSpec getSpec(IG5TypeSpecSource source) {
		if (source instanceof G5TypeSpec)
			return (G5TypeSpec) source;
		// Any source that is not a spec is cast to a reference, so another implementation throws
		// ClassCastException.
		return ((IG5TypeSpecRef) source).getSpec();
	}
}
