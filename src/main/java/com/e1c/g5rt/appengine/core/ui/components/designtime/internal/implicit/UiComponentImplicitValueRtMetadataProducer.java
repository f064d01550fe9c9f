/*
 * Decides which G5 types can get an implicit value and builds that value's runtime metadata by
 * delegating to a per-component producer. The producer comes from the injected provider, looked up
 * by the English qualified name of the type's spec. The supports method is the only filter:
 * produceImplicitValueMetadata makes no type check of its own.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.internal.implicit;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.IUiComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducerProvider;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Реализация {@link IImplicitValueRtMetadataProducer}, которая создает метаданные неявного значения по {@link IG5Type}
 * для {@link IUiComponentType}
 * 
 */
public final class UiComponentImplicitValueRtMetadataProducer
    implements IImplicitValueRtMetadataProducer

{

    /**
     * Lookup of per-component instance producers, set once at construction and shared by every
     * call to produceImplicitValueMetadata.
     */
    private final IUiComponentInstanceRtMetadataProducerProvider provider;

    /**
     * Создает экземпляр поставщика с указанной зависимостью
     * 
     * @param provider поставщик {@link IUiComponentInstanceRtMetadataProducerProvider}
     */
    @Inject
    UiComponentImplicitValueRtMetadataProducer(IUiComponentInstanceRtMetadataProducerProvider provider)
    {
        this.provider = provider;
    }

    @Override
    public boolean supports(IG5Type type)
    {
        // Two shapes are accepted. A UI component type decides for itself through canImplicitInit.
        // A generic type qualifies only when its spec is a generic system UI component type. Any
        // other type yields false.
        if (type instanceof IUiComponentType)
        {
            return ((IUiComponentType)type).canImplicitInit();
        }
        else if (type instanceof G5GenType
            && type.getSpec() instanceof GenericSystemUiComponentType)
        {
            var rdbProd = (GenericSystemUiComponentType)type.getSpec();
            // A spec must be neither abstract nor extends-only to qualify: for example, an
            // abstract spec gives false even when it is not extends-only.
            return !rdbProd.isAbstract() && !rdbProd.isExtendsOnly();
        }
        return false;
    }

    @Override
    public IValueRtMetadata produceImplicitValueMetadata(IG5Type type,
        Collection<? extends IEnvironmentType> environments,
        IDiagnosticRegistrar diagnosticRegistrar,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // The spec's English qualified name is the lookup key. Only the type, diagnostic registrar
        // and services reach the chosen producer's createImplicitValueInstance.
        return provider.getProducer(type.getSpec().getQNames().en())
            .createImplicitValueInstance(type, diagnosticRegistrar, services);
    }

}
