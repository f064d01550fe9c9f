/*
 * Dagger module that adds the mobile-app design-time services to process-scoped multibound sets.
 * It adds one model provider part and one runtime metadata producer, each bound from its concrete
 * class, so code that injects those sets gets these entries along with the entries from other
 * modules.
 */
package com.e1c.g5rt.appengine.mobileapp.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.mobileapp.designtime.internal.MobileAppModelProvider;
import com.e1c.g5rt.appengine.mobileapp.designtime.internal.MobileAppRtMetadataProducer;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessMobileAppDesigntimeServices
{
    @Binds
    @IntoSet
    @ProcessScope
    abstract IProjectElementModelProviderPart mobileAppModelProvider(MobileAppModelProvider modelProvider);

    /**
     * The wildcard type arguments let the mobile-specific producer fit the generic element type of
     * the set.
     */
    @Binds
    @IntoSet
    @ProcessScope
    abstract IProjectElementRtMetadataProducer<?, ?, ?> mobileAppMetadataProducer(MobileAppRtMetadataProducer metadataProducer);
}
