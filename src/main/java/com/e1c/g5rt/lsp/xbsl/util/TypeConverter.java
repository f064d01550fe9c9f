/*
 * Maps each type in the collection to its spec through IG5TypeSpecRef.getSpec, collecting the
 * results into a new list in iteration order.
 */
package com.e1c.g5rt.lsp.xbsl.util;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSpecRef;

import java.util.Collection;
import java.util.stream.Collectors;

public final class TypeConverter {

	public static Collection<? extends G5TypeSpec> toSpec(Collection<? extends IG5Type> types) {
		return types.stream()
				.map(IG5TypeSpecRef::getSpec)
				.collect(Collectors.toList());
	}
	
	private TypeConverter() {}
}
