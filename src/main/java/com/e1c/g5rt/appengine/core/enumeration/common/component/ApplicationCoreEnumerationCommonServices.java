/*
 * Dagger module that adds EnumTypeModelFactoryPart to the application-scoped multibound set of
 * ITypeModelFactoryPart.
 */
package com.e1c.g5rt.appengine.core.enumeration.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.enumeration.common.internal.EnumTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ApplicationCoreEnumerationCommonServices
{
	@Binds
	@IntoSet
	@ApplicationScope
	ITypeModelFactoryPart CatalogItemReferenceModelTypeFactoryPart(EnumTypeModelFactoryPart factoryPart);
}
