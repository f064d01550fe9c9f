/*
 * Dagger module that adds the document-common metadata builder factory provider and the info
 * provider to their multibound sets; both methods are unscoped, so each request creates a new
 * instance.
 */
package com.e1c.g5rt.appengine.document.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class DocumentCommonMdModule {

	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider documentCommonMdFactoryProvider() {
		return new DocumentCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider documentCommonMdInfoProvider() {
		return new DocumentCommonMdInfoProvider();
	}
}
