package com.e1c.g5rt.appengine.dataschema.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.designtime.IDataSchemaModelDesigntimeProvider;

import dagger.Lazy;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Inject;

/**
 * Container of data schema model design time providers.
 */
@ProcessScope
public final class DataSchemaModelDesigntimeProviders {

	@SuppressWarnings("null")
	private final Lazy<Map<DataSchemaKind, IDataSchemaModelDesigntimeProvider>> providers;

	/**
	 * Create container.
	 *
	 * @param providers all lazy installed providers by kinds.
	 */
	@SuppressWarnings("null")
	@Inject
	public DataSchemaModelDesigntimeProviders(
			Lazy<Map<DataSchemaKind, IDataSchemaModelDesigntimeProvider>> providers) {
		// The map is held lazily and is not resolved until the first lookup or map request.
		this.providers = providers;
	}

	/**
	 * Gets provider by kind.
	 *
	 * @param dataSchemaKind kind to return provider for. Must not be {@code null}.
	 * @return non-{@code null} provider if it is installed in container.
	 * @throws NullPointerException if provider is not installed in container.
	 */
	public IDataSchemaModelDesigntimeProvider getModelProvider(DataSchemaKind dataSchemaKind) {
		// Throws NullPointerException when no provider is installed for the kind. Callers that can
		// handle a missing kind should use findModelProvider instead.
		return Preconditions.checkNotNull(findModelProvider(dataSchemaKind));
	}

	/**
	 * Find provider by kind.
	 *
	 * @param dataSchemaKind kind to return provider for. Must not be {@code null}.
	 * @return provider by kind or {@code null} if it is not installed.
	 */
	@SuppressWarnings({ "null", "unused" })
	public @Nullable IDataSchemaModelDesigntimeProvider findModelProvider(DataSchemaKind dataSchemaKind) {
		// The first call resolves the lazy map. A kind missing from the map yields null.
		return providers.get().get(dataSchemaKind);
	}

	/**
	 * Gets all installed providers map.
	 *
	 * @return non-{@code null} providers map.
	 */
	public Map<DataSchemaKind, IDataSchemaModelDesigntimeProvider> getModelProviders() {
		// Returns the resolved map object itself; no copy is made here.
		return providers.get();
	}
}
