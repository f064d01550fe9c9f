/*
 * Dagger module that puts DataDeletionTypesProviderPart into the multibound set of
 * IStdTypesProviderPart.
 */
package com.e1c.g5rt.appengine.datadeletion.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.datadeletion.common.internal.DataDeletionTypesProviderPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Предоставляет отдельную часть {@link IStdTypesProviderPart}
 * для объявления встроенных служебных типов.
 *
 */
@dagger.Module
public abstract class ProcessDataDeletionCommonServices
{
	@ProcessScope
	@Binds
	@IntoSet
	abstract IStdTypesProviderPart typeProviderPart(DataDeletionTypesProviderPart part);
}
