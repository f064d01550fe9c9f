/*
 * Dagger module that adds the UI-shared client-server serialization part to the process's
 * multibound set of IProcessClientServerSupportPart services.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.serialization.UiSharedClientServerSupportPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ProcessUiSharedRuntimeServices
{
    /**
     * Зарегистрировать сервис клиент-серверной сериализации.
     * @param clientServerSupportPart Сервис клиент-серверной сериализации.
     * @return Сервис.
     */
    @ProcessScope
    @Binds
    @IntoSet
    IProcessClientServerSupportPart usSharedRuntimeCSerializationServicePart(UiSharedClientServerSupportPart clientServerSupportPart);
}
