package com.e1c.g5rt.appengine.core.contracts.common.component;

import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.contracts.common.internal.AccessControlInfoForEntityContractItemProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Компонент "Process"-сервисов фичи "ContractsCommon".
 *
 */
@Module
public interface ProcessContractsCommonServices {
    /**
     * Зависимость {@link IAccessControlInfoForTypeClassProvider} для EntityContractItem.
     *
     * @param provider {@link IAccessControlInfoForTypeClassProvider} для EntityContractItem
     * @return {@link IAccessControlInfoForTypeClassProvider} для EntityContractItem
     */
    @ProcessScope
    @Binds
    @IntoSet
    IAccessControlInfoForTypeClassProvider accessControlInfoForTypeClassProvider(AccessControlInfoForEntityContractItemProvider provider);
}
