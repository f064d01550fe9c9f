/*
 * Dagger module that adds the project-description compile-time pieces to three multibound sets:
 * standard types providers, compile-time environment part factories and type handlers providers.
 */
package com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.ProjectDescriptionHandlersProvider;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal.ProjectDescriptionCtEnvironmentFactory;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal.ProjectDescriptionTypesProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessProjectDescriptionCtXbslServices {

    @ProcessScope
    @Binds
    @IntoSet
    abstract IStdTypesProviderPart types(ProjectDescriptionTypesProvider provider);


    @ProcessScope
    @Binds
    @IntoSet
    abstract ICtEnvironmentPartFactory ctEnvironment(ProjectDescriptionCtEnvironmentFactory factory);


    @ProcessScope
    @Binds
    @IntoSet
    abstract ITypeHandlersProviderPart handlersProvider(ProjectDescriptionHandlersProvider provider);

}
