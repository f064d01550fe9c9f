/*
 * Dagger module that wires access control services for the process scope. It binds the info
 * provider implementation, declares the set of per-type-class providers, and adds the access
 * control types to the standard types provider parts.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common.component;

import com.e1c.g5rt.appengine.core.accesscontrol.common.CoreAccessControlCommonMdModule;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessControlInfoProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.internal.AccessControlCoreTypesProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.internal.AccessControlInfoProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

import java.util.Set;

/**
 * Регистрация стандартных ограничений доступа
 */
@dagger.Module(includes = CoreAccessControlCommonMdModule.class)
public abstract class ProcessAccessControlCoreCommonServices {

    /**
     * Process-scoped, so injections within one process scope share one provider instance.
     */
    @ProcessScope
    @Binds
    abstract IAccessControlInfoProvider privilegeSetProvider(AccessControlInfoProvider provider);

    @Multibinds
    abstract Set<IAccessControlInfoForTypeClassProvider> privilegeSetForTypeProviders();

    /**
     * Adds access control core types to the shared set of standard type provider parts.
     */
    @IntoSet
    @ProcessScope
    @Binds
    abstract IStdTypesProviderPart accessControlCoreTypesProvider(AccessControlCoreTypesProvider accessControlCoreTypesProvider);
}
