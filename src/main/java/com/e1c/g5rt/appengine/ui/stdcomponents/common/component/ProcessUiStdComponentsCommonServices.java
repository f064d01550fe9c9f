/*
 * Dagger module binding two interfaces to implementations, both scoped with ProcessScope.
 * StdComponentsTypesProvider is added to the Set<IStdTypesProviderPart> multibinding, and
 * StdFormTypeProvider serves as IStdFormTypeProvider.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.StdComponentsTypesProvider;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.StdFormTypeProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ProcessUiStdComponentsCommonServices {
	@Binds
	@IntoSet
	@ProcessScope
	IStdTypesProviderPart stdComponentsTypesProvider(StdComponentsTypesProvider componentsTypesProvider);
	
	@Binds
	@ProcessScope
	IStdFormTypeProvider stIStdFormTypeProvider(StdFormTypeProvider formTypeProvider);
}
