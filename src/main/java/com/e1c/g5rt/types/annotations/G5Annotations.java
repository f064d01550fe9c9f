/*
 * Static checks over an element's annotation values; the element overload only reads
 * getAnnotations and hands the result to the Iterable overload, which does the scan.
 */
package com.e1c.g5rt.types.annotations;

import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.types.vals.IG5Annotated;

/**
 * Questions about the annotations of an element.
 */
public final class G5Annotations {
	private G5Annotations() {
	}

	/**
	 * Whether the element is annotated to take its arguments by name only.
	 */
	public static boolean requireNamedArgs(IG5Annotated element) {
		return requireNamedArgs(element.getAnnotations());
	}

	/**
	 * Compares each value's type by identity with the single NamedParametersG5Type instance,
	 * returns true at the first match, and returns false for an empty collection.
	 */
	public static boolean requireNamedArgs(Iterable<? extends G5Annotation> annotations) {
		for (G5Annotation annotation : annotations) {
			if (annotation.getG5Type() == NamedParametersG5Type.INSTANCE)
				return true;
		}
		return false;
	}
}
