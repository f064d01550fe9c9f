/*
 * Dagger module that adds UnifiedMobileClientStdTypesProvider to the process-scoped set of
 * IStdTypesProviderPart bindings, so its types are offered alongside those from the other
 * contributed parts.
 */
package com.e1c.g5rt.appengine.unifiedmobileclient.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.unifiedmobileclient.common.internal.UnifiedMobileClientStdTypesProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ProcessUnifiedMobileClientCommonServices {

    @ProcessScope
    @Binds
    @IntoSet
    IStdTypesProviderPart unifiedMobileClientTypesProviderPart(UnifiedMobileClientStdTypesProvider part);
}
