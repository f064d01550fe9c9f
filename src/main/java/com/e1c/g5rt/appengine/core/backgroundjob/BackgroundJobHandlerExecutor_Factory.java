/*
 * Builds BackgroundJobHandlerExecutor instances for the Dagger graph from three providers. Each
 * get() call asks every provider for a value and passes the values to newInstance, which calls the
 * package-private constructor. The create method wraps the providers. The newInstance method lets
 * callers supply ready dependencies directly. The scope annotation records that the executor lives
 * in the request scope.
 */
package com.e1c.g5rt.appengine.core.backgroundjob;

import com.e1c.g5rt.appengine.core.backgroundjob.spi.IBackgroundJobHandlerFactory;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequestInfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

/** Dagger for {@link BackgroundJobHandlerExecutor} */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class BackgroundJobHandlerExecutor_Factory implements Factory<BackgroundJobHandlerExecutor> {
	/**
	 * Providers are stored instead of resolved values, so dependencies are looked up only when
	 * get() is called.
	 */
	private final Provider<Set<IBackgroundJobHandlerFactory>> backgroundJobHandlerFactoriesProvider;

	private final Provider<IBackgroundJobValuesSerializer> serializerProvider;

	private final Provider<IRuntimeRequestInfoManager> requestInfoManagerProvider;

	public BackgroundJobHandlerExecutor_Factory(
			Provider<Set<IBackgroundJobHandlerFactory>> backgroundJobHandlerFactoriesProvider,
			Provider<IBackgroundJobValuesSerializer> serializerProvider,
			Provider<IRuntimeRequestInfoManager> requestInfoManagerProvider) {
		this.backgroundJobHandlerFactoriesProvider = backgroundJobHandlerFactoriesProvider;
		this.serializerProvider = serializerProvider;
		this.requestInfoManagerProvider = requestInfoManagerProvider;
	}

	@Override
	public BackgroundJobHandlerExecutor get() {
		// Values are fetched in constructor order: the handler factories, then the serializer,
		// then the request info manager.
		return newInstance(backgroundJobHandlerFactoriesProvider.get(), serializerProvider.get(),
				requestInfoManagerProvider.get());
	}

	public static BackgroundJobHandlerExecutor_Factory create(
			Provider<Set<IBackgroundJobHandlerFactory>> backgroundJobHandlerFactoriesProvider,
			Provider<IBackgroundJobValuesSerializer> serializerProvider,
			Provider<IRuntimeRequestInfoManager> requestInfoManagerProvider) {
		return new BackgroundJobHandlerExecutor_Factory(backgroundJobHandlerFactoriesProvider, serializerProvider,
				requestInfoManagerProvider);
	}

	/**
	 * This method gives public code a way to reach the executor's package-private constructor
	 * without going through providers.
	 */
	public static BackgroundJobHandlerExecutor newInstance(
			Set<IBackgroundJobHandlerFactory> backgroundJobHandlerFactories,
			IBackgroundJobValuesSerializer serializer, IRuntimeRequestInfoManager requestInfoManager) {
		return new BackgroundJobHandlerExecutor(backgroundJobHandlerFactories, serializer, requestInfoManager);
	}
}
