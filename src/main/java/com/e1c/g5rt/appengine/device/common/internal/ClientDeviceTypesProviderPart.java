/*
 * Declares which client-device types belong to which environments. getTypes builds a new container
 * on every call and ignores the compatibility mode. The device and sleep-lock context types are
 * added for client environment types only. The interface-kind enum, the user-verification method
 * enum and the user-verification exception types are registered against IEnvironmentType instead.
 */
package com.e1c.g5rt.appengine.device.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.device.common.types.ClientDeviceG5Type;
import com.e1c.g5rt.appengine.device.common.types.InterfaceKindG5Type;
import com.e1c.g5rt.appengine.device.common.types.SleepLockContextG5Type;
import com.e1c.g5rt.appengine.device.common.types.UserVerificationExceptionG5Type;
import com.e1c.g5rt.appengine.device.common.types.UserVerificationMethodG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

public class ClientDeviceTypesProviderPart implements IStdTypesProviderPart {

    @Inject
    public ClientDeviceTypesProviderPart() {
        // public CTOR.
    }

    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
                .addTypes(IClientEnvironmentType.class, ClientDeviceG5Type.INSTANCE, SleepLockContextG5Type.INSTANCE)
                .addTypes(IEnvironmentType.class,
                        InterfaceKindG5Type.INSTANCE,
                        UserVerificationMethodG5Type.INSTANCE,
                        UserVerificationExceptionG5Type.INSTANCE);
    }
}
