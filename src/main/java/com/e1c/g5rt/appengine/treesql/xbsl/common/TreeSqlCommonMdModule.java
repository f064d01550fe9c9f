/*
 * Dagger module that adds both providers to multibound sets, so any injected set of these provider
 * types includes them alongside other modules' contributions.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class TreeSqlCommonMdModule {

	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider treeSqlCommonMdFactoryProvider() {
		return new TreeSqlCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider treeSqlCommonMdInfoProvider() {
		return new TreeSqlCommonMdInfoProvider();
	}
}
