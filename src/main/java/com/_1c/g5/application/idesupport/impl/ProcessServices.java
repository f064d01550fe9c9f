/*
 * Dagger module that adds assembly-specific parts to two multibound sets. For ESB_DEMO it supplies
 * the demo environment factory and the demo predefined project part. For any other assembly type
 * it supplies no factories and the full predefined project part.
 */
package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.esb.designtime.EsbFullPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.esb.designtime.demo.EsbDemoPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.demo.EsbDemoCtEnvironmentPartFactory;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

/**
 * Модуль поставщика сервисов времени процесса.
 *
 */
@dagger.Module
public class ProcessServices
{

    private final Set<ICtEnvironmentPartFactory> ctEnvironmentFactories;
    private final Set<PredefinedProjectPartProvider> predefinedProjectPartProviders;

    /**
     * The choice is made once, at construction. The module has no no-argument constructor, so its
     * instance must be passed to the component builder.
     */
    public ProcessServices(IDEAssemblyType assemblyType)
    {
        this.ctEnvironmentFactories = assemblyType == IDEAssemblyType.ESB_DEMO
            ? Set.of(new EsbDemoCtEnvironmentPartFactory())
            : Set.of();
        this.predefinedProjectPartProviders = assemblyType == IDEAssemblyType.ESB_DEMO
            ? Set.of(new EsbDemoPredefinedProjectPartProvider())
            : Set.of(new EsbFullPredefinedProjectPartProvider());
    }

    @ProcessScope
    @Provides
    @ElementsIntoSet
    Set<ICtEnvironmentPartFactory> ctEnvironmentFactories()
    {
        return ctEnvironmentFactories;
    }

    @ProcessScope
    @Provides
    @ElementsIntoSet
    Set<PredefinedProjectPartProvider> predefinedProjectPartProviders()
    {
        return predefinedProjectPartProviders;
    }

}
