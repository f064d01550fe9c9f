/*
 * Registers three document compile-time components with Dagger as process-scoped members of
 * multibound sets: a standard types provider part, a compile-time environment part factory and a
 * type handlers provider part. Each @Binds method maps a concrete document class onto its
 * interface, and @IntoSet adds that binding to the set other components collect for that
 * interface.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.DocumentCtEnvironmentFactory;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.DocumentHandlersProvider;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.types.DocumentXbslTypesProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessDocumentXbslCtServices {

	@Binds
	@IntoSet
	@ProcessScope
	abstract IStdTypesProviderPart environmentTypesProvider(DocumentXbslTypesProvider typesProvider);

	@Binds
	@IntoSet
	@ProcessScope
	abstract ICtEnvironmentPartFactory ctEnvironment(DocumentCtEnvironmentFactory environmentFactory);

	@Binds
	@IntoSet
	@ProcessScope
	abstract ITypeHandlersProviderPart handlersProvider(DocumentHandlersProvider provider);
}
