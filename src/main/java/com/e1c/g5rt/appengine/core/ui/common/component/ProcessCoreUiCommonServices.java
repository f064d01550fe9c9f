/*
 * Dagger module that adds CoreUiTypesProvider, held in process scope, to the multibound set of
 * IStdTypesProviderPart contributions, and includes CoreUiCommonMdModule.
 */
package com.e1c.g5rt.appengine.core.ui.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.ui.common.CoreUiCommonMdModule;
import com.e1c.g5rt.appengine.core.ui.common.internal.CoreUiTypesProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Сервис описания стандартных типов core ui.
 */
@Module(
    includes = {
        CoreUiCommonMdModule.class
    }
)
public interface ProcessCoreUiCommonServices {

    // @Binds lets Dagger build the argument type through its injectable constructor, and @IntoSet
    // adds that one object to the set.
    @Binds
    @IntoSet
    @ProcessScope
    IStdTypesProviderPart uiCoreTypesProviderPart(CoreUiTypesProvider provider);

}
