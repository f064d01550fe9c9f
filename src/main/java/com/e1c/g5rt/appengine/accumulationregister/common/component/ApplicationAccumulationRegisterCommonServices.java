/*
 * Contributes the accumulation register's type model factory parts to the application-level Dagger
 * graph. The single static provider method takes the metadata resolver, module info provider and
 * structural type model service from the graph and passes them to the three part constructors, so
 * the parts share those services instead of creating their own.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.component;

import com.e1c.g5rt.appengine.accumulationregister.common.internal.AccumulationRegisterManagerTypeModelFactoryPart;
import com.e1c.g5rt.appengine.accumulationregister.common.internal.AccumulationRegisterRecordTypeModelFactoryPart;
import com.e1c.g5rt.appengine.accumulationregister.common.internal.AccumulationRegisterReferenceTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import java8.util.Sets;

/**
 * Register application level services
 */
@dagger.Module
public interface ApplicationAccumulationRegisterCommonServices
{
    /**
     * With ApplicationScope the component reuses one result, and ElementsIntoSet adds each element
     * of the returned set, not the set itself, to the multibound set.
     */
    @Provides
    @ElementsIntoSet
    @ApplicationScope
    public static Set<ITypeModelFactoryPart> typeFactoryParts(
            IRtMetadataResolver mdResolver, IModuleInfoProvider moduleInfoProvider,
            IStructuralTypeModelService structuralTypeModelService)
    {
       // Each part gets only what its constructor takes: manager the module info provider,
       // reference all three services, record only the structural service.
       return Sets.of(new AccumulationRegisterManagerTypeModelFactoryPart(moduleInfoProvider),
             new AccumulationRegisterReferenceTypeModelFactoryPart(
                    mdResolver, moduleInfoProvider, structuralTypeModelService),
             new AccumulationRegisterRecordTypeModelFactoryPart(structuralTypeModelService));
    }
}
