/*
 * Dagger module that binds two process-scoped implementations into multibound sets.
 * CoreUiSharedStdTypesProvider joins the IStdTypesProviderPart set, and
 * CoreUiSharedClientServerSupportPart joins the IProcessClientServerSupportPart set.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.ui.shared.common.internal.CoreUiSharedStdTypesProvider;
import com.e1c.g5rt.appengine.core.ui.shared.common.internal.serialization.CoreUiSharedClientServerSupportPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ProcessCoreUiSharedCommonServices
{
    @ProcessScope
    @Binds
    @IntoSet
    IStdTypesProviderPart sharedApplicationTypesProvider(CoreUiSharedStdTypesProvider typesProvider);

    @ProcessScope
    @Binds
    @IntoSet
    IProcessClientServerSupportPart coreUiSerializationSupportPart(CoreUiSharedClientServerSupportPart supportPart);
}
