/*
 * Dagger module that adds the collaboration views producer and the predefined project part
 * provider to their multibound sets, both in the process scope.
 */
package com.e1c.g5rt.appengine.ecs.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;
import com.e1c.g5rt.appengine.ecs.designtime.EcsProcessViewsProducer;
import com.e1c.g5rt.appengine.ecs.designtime.internal.EcsPredefinedProjectPartProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessEcsDesigntimeServices {

    /**
     * Contributes EcsProcessViewsProducer as one element of the set of ISystemRtMetadataProducer.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract ISystemRtMetadataProducer systemMetadataProducer(EcsProcessViewsProducer producer);

    /**
     * Contributes EcsPredefinedProjectPartProvider as one element of the set of
     * PredefinedProjectPartProvider.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract PredefinedProjectPartProvider predefinedCfgPart(EcsPredefinedProjectPartProvider provider);
}
