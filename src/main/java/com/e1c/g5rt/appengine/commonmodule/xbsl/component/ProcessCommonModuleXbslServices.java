/*
 * Dagger module that adds the common-module implementations to three multibound sets, each bound
 * in ProcessScope: runtime environment factories, compile-time environment part factories and
 * singleton provider parts. Code that injects one of these sets receives these entries together
 * with whatever other modules contribute to the same set.
 */
package com.e1c.g5rt.appengine.commonmodule.xbsl.component;

import com.e1c.g5rt.appengine.commonmodule.xbsl.internal.CommonModulesCtEnvironmentFactory;
import com.e1c.g5rt.appengine.commonmodule.xbsl.internal.CommonModulesEnvironmentFactory;
import com.e1c.g5rt.appengine.commonmodule.xbsl.internal.CommonModulesProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.ISingletonsProviderPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessCommonModuleXbslServices
{

	@Binds
	@IntoSet
	@ProcessScope
	abstract IEnvironmentFactory environmentFactory(CommonModulesEnvironmentFactory factory);

	@Binds
	@IntoSet
	@ProcessScope
	abstract ICtEnvironmentPartFactory ctEnvironment(CommonModulesCtEnvironmentFactory factory);

	/**
	 * The wildcard lets this provider join a set whose members have different type arguments.
	 */
	@Binds
	@IntoSet
	@ProcessScope
	abstract ISingletonsProviderPart<?> singletonsProvider(CommonModulesProvider provider);
}
