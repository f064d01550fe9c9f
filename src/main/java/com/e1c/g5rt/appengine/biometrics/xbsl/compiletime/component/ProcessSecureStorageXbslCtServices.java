/*
 * Injection module that adds the secure-storage compile-time pieces to process-scoped sets: one
 * environment part factory and one standard-types provider part, each bound from its concrete
 * class.
 */
package com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal.SecureStorageCtStdTypesProvider;
import com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal.SecureStorageEnvironmentFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessSecureStorageXbslCtServices {

	// Части для вычислительной среды выполнения
	@Binds
	@IntoSet
	@ProcessScope
	abstract ICtEnvironmentPartFactory ctEnvironment(
			SecureStorageEnvironmentFactory environmentFactory);

	/**
	 * Contributes this provider to the set consulted for standard types, so the secure-storage
	 * types become known per compatibility mode.
	 */
	@Binds
	@IntoSet
	@ProcessScope
	abstract IStdTypesProviderPart types(
			SecureStorageCtStdTypesProvider stdTypesProvider);
}
