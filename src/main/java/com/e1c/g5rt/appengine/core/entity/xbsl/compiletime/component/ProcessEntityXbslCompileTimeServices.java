/*
 * Dagger module that adds the entity types provider and the entity compile-time environment
 * factory to the process-scoped sets of type-provider parts and environment-part factories.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.EntityCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.internal.EntityXbslTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public interface ProcessEntityXbslCompileTimeServices {

    /**
     * Puts EntityXbslTypesProvider into the multibound set of standard type provider parts.
     */
    @ProcessScope
    @Binds
    @IntoSet
    IStdTypesProviderPart typesProvider(EntityXbslTypesProvider provider);

    /**
     * Puts EntityCtEnvironmentFactory into the multibound set of compile-time environment part
     * factories.
     */
    @ProcessScope
    @Binds
    @IntoSet
    ICtEnvironmentPartFactory ctEnvironment(EntityCtEnvironmentFactory factory);
}
