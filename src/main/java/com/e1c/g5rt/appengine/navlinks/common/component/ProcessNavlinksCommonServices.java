/*
 * Dagger module that binds the navigation link types provider, once per process, into the
 * multibound set of standard type provider parts.
 */
package com.e1c.g5rt.appengine.navlinks.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.navlinks.common.internal.NavlinksStdTypesProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ProcessNavlinksCommonServices {
	/**
	 * IntoSet adds this binding to a set that other modules can also feed.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	IStdTypesProviderPart navlinksTypesProviderPart(NavlinksStdTypesProvider navlinksStdTypesProvider);
}
