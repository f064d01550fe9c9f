/*
 * Wires the entity-common resolvers into the application-scoped Dagger graph. One resolver is
 * bound directly to its interface. Two descendant-type resolver parts are added to a shared set,
 * which consumers receive as a whole.
 */
package com.e1c.g5rt.appengine.core.entity.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolverPart;
import com.e1c.g5rt.appengine.core.entity.common.EntityRefDescendantsResolver;
import com.e1c.g5rt.appengine.core.entity.common.IViewEntityTypeResolver;
import com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceDescendantsResolver;
import com.e1c.g5rt.appengine.core.entity.common.internal.ViewEntityTypeResolver;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Application-level services for Entity Common.
 */
@dagger.Module
public abstract class ApplicationCoreEntityCommonServices
{
	@ApplicationScope
	@Binds
	abstract IViewEntityTypeResolver viewEntityTypeResolver(ViewEntityTypeResolver resolver);

	@ApplicationScope
	@Binds
	@IntoSet
	abstract IDescendantTypeResolverPart entityKeyAndRefResolver(EntityRefDescendantsResolver resolver);

	@ApplicationScope
	@Binds
	@IntoSet
	abstract IDescendantTypeResolverPart recordKeyReferenceDecResolver(RecordKeyReferenceDescendantsResolver resolver);
}
