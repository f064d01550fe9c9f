/*
 * Dagger module that adds one ContractsCommonMdFactoryProvider and one
 * ContractsCommonMdInfoProvider to the multibound sets of such providers, which makes this
 * package's builders and interfaces visible alongside the others.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class ContractsCommonMdModule {

	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider contractsCommonMdFactoryProvider() {
		return new ContractsCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider contractsCommonMdInfoProvider() {
		return new ContractsCommonMdInfoProvider();
	}
}
