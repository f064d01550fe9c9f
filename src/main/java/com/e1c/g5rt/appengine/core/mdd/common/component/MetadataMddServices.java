/*
 * Registers metadata-level services with Dagger and includes CoreMddCommonMdModule. Most bindings
 * add an element to a set, namely serialization transformers, a types collector part and a project
 * type factory part. Code that injects such a set receives every contributed element, including
 * elements from other modules. The project type factory itself is bound once and is not part of
 * any set.
 */
package com.e1c.g5rt.appengine.core.mdd.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.CoreMddCommonMdModule;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.ProjectTypeFactory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.ProjectTypesCollectorPart;
import com.e1c.g5rt.appengine.core.mdd.common.internal.value.CollectionValueRtMetadataTransformer;
import com.e1c.g5rt.appengine.core.mdd.common.internal.value.DictionaryValueRtMetadataTransformer;
import com.e1c.g5rt.appengine.core.mdd.common.internal.value.KvPairValueRtMetadataTransformer;
import com.e1c.g5rt.appengine.core.mdd.common.internal.value.ScalarValueRtMetadataTransformer;
import com.e1c.g5rt.appengine.core.mdd.common.internal.value.StructuralValueRtMetadataTransformer;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.G5VersionMetadataTransformer;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ProjectDescriptionTypesFactory;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IProjectTypeFactory;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.ITypesCollectorPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

import java.util.Set;

/**
 * Регистрация сервисов MDD-слоя уровня метаданных. Сервисы не ограничены скоупом.
 */
@dagger.Module(includes = CoreMddCommonMdModule.class)
public interface MetadataMddServices
{
    /**
     * IntoSet adds this transformer to the shared set of serialization transformers instead of
     * creating a sole binding for the interface.
     */
    @Binds
    @IntoSet
    IRtMetadataSerializationTransformer<?, ?> g5VersionMetadataTransformer(G5VersionMetadataTransformer trans);

    @Binds
    @IntoSet
    ITypesCollectorPart configurationTypesCollector(ProjectTypesCollectorPart part);

    /**
     * This is a plain binding, so the component graph may hold only one IProjectTypeFactory
     * binding.
     */
    @Binds
    IProjectTypeFactory configurationTypeFactory(ProjectTypeFactory impl);

    /**
     * Multibinds declares the set so that injecting it works even when no part is contributed,
     * giving an empty set instead of a missing-binding error.
     */
    @Multibinds
    Set<IProjectTypeFactoryPart> cfgTypeFactoriesForCfgObjectTypes();
    
    /**
     * The wildcard type arguments let transformers with different type parameters share one set.
     */
    @Binds
    @IntoSet
    IRtMetadataSerializationTransformer<?, ?> scalarValueRtMetadataTransformer(ScalarValueRtMetadataTransformer trans);

    @Binds
    @IntoSet
    IRtMetadataSerializationTransformer<?, ?> collectionValueRtMetadataTransformer(
        CollectionValueRtMetadataTransformer trans);

    @Binds
    @IntoSet
    IRtMetadataSerializationTransformer<?, ?> dictionaryValueRtMetadataTransformer(
        DictionaryValueRtMetadataTransformer trans);

    @Binds
    @IntoSet
    IRtMetadataSerializationTransformer<?, ?> keyValuePairValueRtMetadataTransformer(
        KvPairValueRtMetadataTransformer trans);

    @Binds
    @IntoSet
    IRtMetadataSerializationTransformer<?, ?> structuralValueRtMetadataTransformer(
        StructuralValueRtMetadataTransformer trans);
    
    @Binds
    @IntoSet
    IProjectTypeFactoryPart projectDescriptionTypesFactory(ProjectDescriptionTypesFactory part);
}
