package com.e1c.g5rt.appengine.prjresources.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeInfoPartProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.prjresources.designtime.internal.ProjectResourceValueRtMedataProducer;
import com.e1c.g5rt.appengine.prjresources.designtime.internal.ResourcesETypeInfoProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * The services related to project resources.
 *
 */
@dagger.Module
public interface ProcessProjectResourcesDesigntimeServices
{
    /**
     * Binds resources E types.
     *
     * @param provider
     *            the E types provider
     * @return the bound instance
     */
    @ProcessScope
    @Binds
    @IntoSet
    IETypeInfoPartProvider binDataRefETypeInfoProvider(ResourcesETypeInfoProvider provider);

    /**
     * Binds the resource link runtime metadata producer.
     *
     * @param producer
     *            the producer
     * @return the bound instance
     */
    @ProcessScope
    @Binds
    @IntoSet
    IValueRtMetadataProducer<?> cfgResourceLinkValueRtMetadataProducer(ProjectResourceValueRtMedataProducer producer);

}
