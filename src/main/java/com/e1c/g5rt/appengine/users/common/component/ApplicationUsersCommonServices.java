/*
 * Dagger module that adds the users reference type model factory part to the application's set of
 * type model factory parts, built from the metadata resolver and module info provider.
 */
package com.e1c.g5rt.appengine.users.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.users.common.internal.UsersReferenceTypeModelFactoryPart;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import java8.util.Sets;

@dagger.Module
public class ApplicationUsersCommonServices {

	/**
	 * ElementsIntoSet merges this one-element set into the shared multibound set.
	 */
	@Provides
	@ElementsIntoSet
	@ApplicationScope
	static Set<ITypeModelFactoryPart> typeFactoryParts(
			IRtMetadataResolver mdResolver,
			IModuleInfoProvider moduleInfoProvider) {
		return Sets.of(new UsersReferenceTypeModelFactoryPart(mdResolver, moduleInfoProvider));
	}

}
