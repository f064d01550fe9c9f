/*
 * Dagger module that adds ClientDeviceTypesProviderPart to the IStdTypesProviderPart set, so the
 * client-device types join the standard type registry.
 */
package com.e1c.g5rt.appengine.device.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.device.common.internal.ClientDeviceTypesProviderPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessClientDeviceCommonServices {

    @ProcessScope
    @Binds
    @IntoSet
    abstract IStdTypesProviderPart typeProviderPart(ClientDeviceTypesProviderPart part);

}
