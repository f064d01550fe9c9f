/*
 * Registers three resource-specific compile-time parts with Dagger: a standard types provider, a
 * compile-time environment factory and a literal binder. Each is bound into its multibound set, so
 * the process-scoped consumers of those sets see it next to parts from other modules. The class
 * stays abstract because @Binds methods have no bodies and Dagger generates the wiring.
 */
package com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.ResourceLiteralBinder;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.ResourcesCtEnvironmentFactory;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.ResourcesXbslTypesProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Dagger module for the {@link ProcessScope} contributing XBSL compilation time specific parts
 * (types, compile-time environment and resource literal binder) into the multibound sets.
 * 
 */
@dagger.Module
public abstract class ProcessResourcesXbslCompiletimeServices {

	@ProcessScope
	@Binds
	@IntoSet
	abstract IStdTypesProviderPart types(ResourcesXbslTypesProvider impl);

	@ProcessScope
	@Binds
	@IntoSet
	abstract ICtEnvironmentPartFactory ctEnvironment(ResourcesCtEnvironmentFactory impl);

	/**
	 * The wildcard lets a binder for any literal type join the same set.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	abstract ILiteralBinderPart<?> resourceLiteralBinder(ResourceLiteralBinder impl);
	
}
