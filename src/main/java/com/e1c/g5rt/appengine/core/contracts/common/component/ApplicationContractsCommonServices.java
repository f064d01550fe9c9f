/*
 * Dagger module for the contract services at application level. It binds the
 * contract-implementations resolver interface to its concrete class, and it adds the contract
 * descendant-type resolver to a shared set of resolver parts.
 */
package com.e1c.g5rt.appengine.core.contracts.common.component;

import com.e1c.g5rt.appengine.core.contracts.common.internal.ContractDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.contracts.common.internal.ContractImplementationsResolver;
import com.e1c.g5rt.appengine.core.contracts.common.types.IContractImplementationsResolver;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolverPart;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Компонент "Application"-сервисов фичи "ContractsCommon".
 *
 */
@Module
public interface ApplicationContractsCommonServices {

    /**
     * Зависимость {@link IContractImplementationsResolver}
     *
     * @param implementation "Application"-реализация
     * @return резолвер
     */
    @Binds
    IContractImplementationsResolver serviceContractImplsResolver(ContractImplementationsResolver implementation);
    
    /**
     * Adds ContractDescendantTypeResolver to the multibound set of IDescendantTypeResolverPart, so
     * it joins the other parts in that set instead of replacing them. It needs the resolver bound
     * above.
     */
    @Binds
    @IntoSet
    IDescendantTypeResolverPart contractDescendantTypeResolver(ContractDescendantTypeResolver implementation);
}
