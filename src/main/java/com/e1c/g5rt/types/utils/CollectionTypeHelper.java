/*
 * Tells whether a type, or any type in a collection, has the readable collection type among its
 * bases, by asking the type's own spec.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;

import java.util.Collection;

import java8.util.stream.StreamSupport;

public final class CollectionTypeHelper {
	private CollectionTypeHelper() {
	}

	public static boolean isCollectionType(IG5Type type) {
		return type.getSpec().hasBaseWithSpec(ReadableCollectionG5Type.INSTANCE);
	}

	public static boolean hasCollectionType(Collection<? extends IG5Type> types) {
		return StreamSupport.stream(types).anyMatch(type -> isCollectionType(type));
	}
}
