/*
 * Dagger module that adds the collaboration environment types provider to the multibound set of
 * standard type provider parts.
 */
package com.e1c.g5rt.appengine.ecs.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.ecs.common.internal.EcsEnvironmentStdTypesProvider;
import com.google.common.collect.ImmutableSet;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

@Module
public final class ProcessEcsCommonServices {

	/**
	 * ElementsIntoSet merges the returned set into that multibound set, and ProcessScope keeps one
	 * result per process scope.
	 */
	@ProcessScope
	@Provides
	@ElementsIntoSet
	static Set<IStdTypesProviderPart> types() {
		return ImmutableSet.of(new EcsEnvironmentStdTypesProvider());
	}

	private ProcessEcsCommonServices() {
		// do nothing
	}
}
