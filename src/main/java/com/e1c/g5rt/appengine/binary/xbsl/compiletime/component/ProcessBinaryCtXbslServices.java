/*
 * Dagger module that adds, within process scope, the binary types provider to the set of standard
 * type provider parts and the binary environment factory to the set of compile-time environment
 * part factories. Code that collects those sets therefore picks up the binary object types.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal.BinaryCtEnvironmentFactory;
import com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal.BinaryXbslTypesProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessBinaryCtXbslServices
{
    @ProcessScope
    @Binds
    @IntoSet
    abstract IStdTypesProviderPart types(BinaryXbslTypesProvider impl);

    @ProcessScope
    @Binds
    @IntoSet
    abstract ICtEnvironmentPartFactory ctEnvironment(BinaryCtEnvironmentFactory impl);
}
