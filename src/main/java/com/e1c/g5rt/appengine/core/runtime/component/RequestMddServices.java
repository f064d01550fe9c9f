/*
 * Request-scoped Dagger bindings that turn long-lived resolvers into providers tied to one
 * snapshot. Each static Provides method takes a resolver plus an RtMetadataSnapshot or a
 * CmptSnapshot and returns resolver.createProvider(snapshot). The RtMetadata, subsystems and
 * project info providers come from the RtMetadataSnapshot, and the type and project type providers
 * come from the CmptSnapshot. Under RequestScope each provider is created once per component
 * instance of that scope, so all consumers in it share the same snapshot view.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemsInfoProvider;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemsInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;

import dagger.Provides;

@dagger.Module
public final class RequestMddServices
{

    @RequestScope
    @Provides
    static IRtMetadataProvider rtMetadataProvider(IRtMetadataResolver resolver, RtMetadataSnapshot rtMetadataSnapshot)
    {
        return resolver.createProvider(rtMetadataSnapshot);
    }

    @RequestScope
    @Provides
    static ITypeProvider typeProvider(
        ITypeResolver typeResolver,
        CmptSnapshot cmptSnapshot)
    {
        return typeResolver.createProvider(cmptSnapshot);
    }

    /**
     * No second provider is created here. The ITypeSpecByIdProvider binding is the same
     * ITypeProvider object that typeProvider built for this request, which compiles because
     * ITypeProvider is assignable to ITypeSpecByIdProvider.
     */
    @RequestScope
    @Provides
    static ITypeSpecByIdProvider typeSpecByIdProvider(ITypeProvider typeProvider)
    {
        return typeProvider;
    }

    @RequestScope
    @Provides
    static ISubsystemsInfoProvider subsystemsInfoProvider(
        ISubsystemsInfoResolver resolver,
        RtMetadataSnapshot rtMetadataSnapshot)
    {
        return resolver.createProvider(rtMetadataSnapshot);
    }

    @RequestScope
    @Provides
    static IProjectTypeProvider projectTypeProvider(
            IProjectTypeResolver projectTypeResolver,
            CmptSnapshot cmptSnapshot)
    {
        return projectTypeResolver.createProvider(cmptSnapshot);
    }

    @RequestScope
    @Provides
    static IProjectInfoProvider prjDescriptionProvider(
        IProjectInfoResolver projectInfoResolver,
        RtMetadataSnapshot mdSnapshot)
    {
        return projectInfoResolver.createProvider(mdSnapshot);
    }

    /**
     * Only static methods are used, so the module is never instantiated.
     */
    private RequestMddServices()
    {
    }
}
