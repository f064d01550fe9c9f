/*
 * Dagger module that adds DynamicListStdTypesProvider to the set of IStdTypesProviderPart.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.internal.DynamicListStdTypesProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessUiDynamicListCommonServices {
	/**
	 * The scope annotation makes the component reuse one provider within that scope instead of
	 * creating one per request.
	 */
	@Binds
	@IntoSet
	@ProcessScope
	abstract IStdTypesProviderPart dynamicListApplicationTypesProvider(DynamicListStdTypesProvider provider);
}
