/*
 * Registers the deploy-info compile-time pieces with Dagger. Each abstract method binds a concrete
 * class into a set multibinding. The type provider joins the IStdTypesProviderPart set, and the
 * environment factory joins the ICtEnvironmentPartFactory set.
 */
package com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.internal.DeployInfoCtEnvironmentFactory;
import com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.internal.DeplyInfoTypesProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessDeployInfoXbslCtServices {

    @ProcessScope
    @Binds
    @IntoSet
    abstract IStdTypesProviderPart typesProvider(DeplyInfoTypesProvider provider);

    @ProcessScope
    @Binds
    @IntoSet
    abstract ICtEnvironmentPartFactory ctEnvironment(DeployInfoCtEnvironmentFactory factory);

}
