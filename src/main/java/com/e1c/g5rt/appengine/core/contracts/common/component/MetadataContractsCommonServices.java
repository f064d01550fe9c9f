package com.e1c.g5rt.appengine.core.contracts.common.component;

import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ContractsCommonMdModule;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractTypesFactory;
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractTypesFactory;
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractTypesFactory;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Компонент "Metadata"-сервисов фичи "ContractsCommon".
 *
 */
@Module(includes = ContractsCommonMdModule.class)
public abstract class MetadataContractsCommonServices {

    /**
     * Зависимость {@link IProjectTypeFactoryPart}
     *
     * @param factory фабрика типов
     * @return фабрика типов
     */
    @Binds
    @IntoSet
    abstract IProjectTypeFactoryPart typeContractProjectTypeFactoryPart(TypeContractTypesFactory factory);

    /**
     * Зависимость {@link IProjectTypeFactoryPart}
     *
     * @param factory фабрика типов
     * @return фабрика типов
     */
    @Binds
    @IntoSet
    abstract IProjectTypeFactoryPart serviceContractProjectTypeFactoryPart(ServiceContractTypesFactory factory);

    /**
     * Зависимость {@link IProjectTypeFactoryPart}
     *
     * @param factory фабрика типов
     * @return фабрика типов
     */
    @Binds
    @IntoSet
    abstract IProjectTypeFactoryPart entityContractProjectTypeFactoryPart(EntityContractTypesFactory factory);
}
