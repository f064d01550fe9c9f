package com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal.ElementFileParserCtEnvironmentFactory;
import com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal.ElementFileParserTypesProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Dagger module describing XBSL-related project info services.
 */
@dagger.Module
public abstract class ProcessProjectInfoXbslCtServices
{
    /**
     * Returns module service that provide project types.
     * @return Module service that provide project types
     */
    @Binds
    @IntoSet
    @ProcessScope
    abstract IStdTypesProviderPart typesProvider(ElementFileParserTypesProvider part);

    /**
     * Adds the parser's compile-time environment factory to the set of factories, one binding per
     * process scope.
     */
    @Binds
    @IntoSet
    @ProcessScope
    abstract ICtEnvironmentPartFactory ctEnvironment(
        ElementFileParserCtEnvironmentFactory ctEnvironmentFactory);
}
