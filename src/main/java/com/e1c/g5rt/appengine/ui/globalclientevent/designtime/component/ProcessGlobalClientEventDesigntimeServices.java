/*
 * Dagger module that binds, in process scope, the global client event model provider and RT
 * metadata producer into the sets that collect these design-time parts.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal.GlobalClientEventModelProvider;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal.GlobalClientEventRtMetadataProducer;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public interface ProcessGlobalClientEventDesigntimeServices {
    
    @ProcessScope
    @Binds
    @IntoSet
    IProjectElementModelProviderPart
        globalClientEventModelProvider(GlobalClientEventModelProvider modelProvider);
    
    /**
     * Joins the set of RT metadata producers the same way.
     */
    @ProcessScope
    @Binds
    @IntoSet
    IProjectElementRtMetadataProducer<?, ?, ?>
        globalClientEventRtMetadataProducer(GlobalClientEventRtMetadataProducer producer);
}
