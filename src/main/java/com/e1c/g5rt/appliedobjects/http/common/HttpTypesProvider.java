/*
 * Lists five HTTP-related types for the runtime, and every compatibility mode gets the same list.
 */
package com.e1c.g5rt.appliedobjects.http.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class HttpTypesProvider implements ITypesProvider {

	/**
	 * Immutable, so callers of getTypes cannot change the shared list.
	 */
	private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
																		.add(ReadableHttpHeadersG5Type.INSTANCE)
																		.add(HttpHeadersG5Type.INSTANCE)
																		.add(HttpExceptionG5Type.INSTANCE)
																		.add(UrlG5Type.INSTANCE)
																		.add(UrlParametersG5Type.INSTANCE)
																		.build();

	public static final HttpTypesProvider INSTANCE = new HttpTypesProvider();

	private HttpTypesProvider() {}

	@Override
	public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode) {
		return TYPES;
	}
}
