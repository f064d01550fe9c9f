/*
 * Dagger module that adds the self-maintenance design-time components to process-scoped multibound
 * sets. Each abstract @Binds @IntoSet method takes an implementation that Dagger constructs and
 * adds it to the set of its return type. The design-time pipeline then finds these components by
 * iterating over those sets rather than through any direct reference. The module holds no state
 * and its methods are never called directly; Dagger reads only their signatures and annotations.
 */
package com.e1c.g5rt.appengine.selfmaintenance.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationParameterModelProvider;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationParameterRtMetadataProducer;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.internal.SelfmaintenancePredefinedProjectPartProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * ProcessScoped-сервисы самообслуживания времени разработки.
 * <p>
 * Регистрация сервисов осуществляется через DI-контейнер (dagger).
 *
 */
@dagger.Module
public abstract class ProcessSelfmaintenanceDesigntimeServices
{
    @ProcessScope
    @Binds
    @IntoSet
    abstract IProjectElementRtMetadataProducer<?, ?, ?> metadataProducer(
        UserSelfRegistrationParameterRtMetadataProducer producer);

    @ProcessScope
    @Binds
    @IntoSet
    abstract IProjectElementModelProviderPart modelProvider(
        UserSelfRegistrationParameterModelProvider provider);

    @ProcessScope
    @Binds
    @IntoSet
    abstract PredefinedProjectPartProvider predefinedCfgPart(
        SelfmaintenancePredefinedProjectPartProvider provider);

    /**
     * Registers the project-level producer that declares the self-registration application path
     * when metadata is collected and fills it in when metadata is produced.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract IProjectRtMetadataProducer userSelfRegistrationProjectRtMetadataProducer(
        UserSelfRegistrationProjectRtMetadataProducer producer);
}
