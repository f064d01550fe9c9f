/*
 * Tells Dagger which implementation serves each metadata resolver interface, so code injected by a
 * component that installs this module depends only on the interfaces. The resolvers cover
 * subsystems, types, namespaces, structure layout, module namespace context, localized strings and
 * project info. No scope is declared on these bindings, so whether an instance is shared is
 * decided by the implementation classes.
 */
package com.e1c.g5rt.appengine.core.mdd.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.internal.localization.LocalizedStringValueResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.localization.LocalizedStringValueRtProvider;
import com.e1c.g5rt.appengine.core.mdd.common.internal.module.ModuleNamespaceContextResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.prjdescr.ProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.struct.StructureLayoutResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.subsystems.SubsystemsInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.NamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.ProjectTypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.TypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueResolver;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueRtProvider;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.struct.IStructureLayoutResolver;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemsInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.IModuleNamespaceContextResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.INamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;

import dagger.Binds;

@dagger.Module
public interface ApplicationMddServices
{
    /**
     * Binds methods are declarations only, and Dagger never calls them. Dagger must be able to
     * construct each implementation itself, for example through an injectable constructor.
     */
    @Binds
    ISubsystemsInfoResolver subsystemsInfoResolver(SubsystemsInfoResolver impl);

    /**
     * Method names take no part in resolution. Only the return type and the parameter type decide
     * which class satisfies which interface.
     */
    @Binds
    IProjectTypeResolver configurationTypeResolver(ProjectTypeResolver impl);

    @Binds
    ITypeResolver typeResolver(TypeResolver impl);

    @Binds
    INamespaceRegistryResolver namespaceRegistryResolver(NamespaceRegistryResolver impl);

    @Binds
    IStructureLayoutResolver structureLayoutResolver(StructureLayoutResolver impl);

    @Binds
    IModuleNamespaceContextResolver moduleNamespaceContextResolver(ModuleNamespaceContextResolver impl);

    @Binds
    ILocalizedStringValueRtProvider localizedStringValueRtProvider(LocalizedStringValueRtProvider impl);

    @Binds
    IProjectInfoResolver projectInfoResolver(ProjectInfoResolver impl);

    @Binds
    ILocalizedStringValueResolver localizedValueResolver(LocalizedStringValueResolver impl);
}
