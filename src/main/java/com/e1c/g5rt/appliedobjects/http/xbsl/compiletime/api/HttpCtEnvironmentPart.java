/*
 * Maps the HTTP types to their compile-time meta objects for the compiler, and names
 * HttpTypesProvider as the source of those types.
 */
package com.e1c.g5rt.appliedobjects.http.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.http.common.HttpTypesProvider;
import com.e1c.g5rt.appliedobjects.http.common.ReadableHttpHeadersG5Type;
import com.e1c.g5rt.appliedobjects.http.common.UrlG5Type;
import com.e1c.g5rt.appliedobjects.http.common.UrlParametersG5Type;
import com.e1c.g5rt.appliedobjects.http.xbsl.compiletime.metaobjects.ReadableHttpHeadersCtMetaObject;
import com.e1c.g5rt.appliedobjects.http.xbsl.compiletime.metaobjects.UrlCtMetaObject;
import com.e1c.g5rt.appliedobjects.http.xbsl.compiletime.metaobjects.UrlParametersCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Compile time environment part for {@link HttpTypesProvider}.
 */
public final class HttpCtEnvironmentPart implements ICtEnvironmentPart {

	/**
	 * ImmutableMap rejects a duplicate key at build time, so registering one type twice fails when
	 * the class loads.
	 */
	private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART = ImmutableMap
			.<G5TypeSpec, ICompileTimeMetaObject>builder()
			.put(UrlG5Type.INSTANCE, UrlCtMetaObject.INSTANCE)
			.put(UrlParametersG5Type.INSTANCE, UrlParametersCtMetaObject.INSTANCE)
			.put(ReadableHttpHeadersG5Type.INSTANCE, ReadableHttpHeadersCtMetaObject.INSTANCE)
			.build();

	static {
		// Checked once, at class load: every mapped type must be among the provider's types in the
		// latest compatibility mode. Otherwise loading fails with IllegalStateException, which the
		// JVM reports as ExceptionInInitializerError.
		if (!HttpTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet())) {
			throw new IllegalStateException();
		}
	}

	/**
	 * Declared after the static block, so the consistency check has already run before the
	 * singleton exists.
	 */
	public static final HttpCtEnvironmentPart INSTANCE = new HttpCtEnvironmentPart();

	@Override
	public ITypesProvider getTypesProvider() {
		return HttpTypesProvider.INSTANCE;
	}

	/**
	 * The compatibility mode is ignored; a type without an entry gets null.
	 */
	@Override
	public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
		return ENV_PART.get(ig5Type);
	}
}
