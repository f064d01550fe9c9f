/*
 * Publishes this package's HTTP client types to the runtime through a single provider. The seven
 * type singletons are gathered once into an immutable list, and the same list is handed out for
 * every request. The provider itself is a singleton with a private constructor.
 */
package com.e1c.g5rt.appliedobjects.httpclient.common.types;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class HttpClientTypesProvider implements ITypesProvider {
	/**
	 * Built once at class load from each type's INSTANCE; the order of add calls is the order
	 * callers see.
	 */
	private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
			.add(HttpAuthenticationG5Type.INSTANCE)
			.add(HttpAuthenticationSchemaG5Type.INSTANCE)
			.add(HttpClientG5Type.INSTANCE)
			.add(HttpContextG5Type.INSTANCE)
			.add(HttpRequestG5Type.INSTANCE)
			.add(HttpResponseG5Type.INSTANCE)
			.add(InternetProxyG5Type.INSTANCE)
			.build();

	public static final HttpClientTypesProvider INSTANCE = new HttpClientTypesProvider();

	private HttpClientTypesProvider() {}

	@Override
	public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode) {
		return TYPES;
	}
}
