package com.e1c.g5rt.appengine.httpservice.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.httpservice.designtime.internal.HttpServiceModelProvider;
import com.e1c.g5rt.appengine.httpservice.designtime.internal.HttpServiceRtMetadataProducer;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Dagger-модуль для добавления дизайнтаймовых сервисов HTTP-сервисов в
 * контекст.
 */
@Module
public abstract class ProcessHttpServiceDesignTimeServices {

    // model part

    @Binds
    @IntoSet
    @ProcessScope
    abstract IProjectElementModelProviderPart modelPackages(HttpServiceModelProvider modelProvider);

    // rtmd part

    @Binds
    @IntoSet
    @ProcessScope
    abstract IProjectElementRtMetadataProducer<?, ?, ?> metadataProducer(HttpServiceRtMetadataProducer producer);

}
