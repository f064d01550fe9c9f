/*
 * Dagger module that adds EcsCtEnvironmentFactory to the set of compile-time environment-part
 * factories, so ECS types are available when scripts are compiled.
 */
package com.e1c.g5rt.appengine.ecs.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.ecs.xbsl.compiletime.internal.EcsCtEnvironmentFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Module ECS component for `xbsl` implementation of meta-objects for the compile-time.
 */
@dagger.Module
public abstract class ProcessEcsXbslCompileTimeServices
{
	/**
	 * Holds one binding per process scope, contributed to the multibound set.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	abstract ICtEnvironmentPartFactory ctEnvironment(EcsCtEnvironmentFactory object);
}
