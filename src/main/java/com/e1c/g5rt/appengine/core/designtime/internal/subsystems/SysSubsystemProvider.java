/*
 * Registers the SYS namespace as a predefined subsystem, passing true as the third argument where
 * the STD provider passes false.
 */
package com.e1c.g5rt.appengine.core.designtime.internal.subsystems;

import com.e1c.g5rt.appengine.core.designtime.SubsystemDescriptors;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IPredefinedSubsystemsProviderPart;
import com.e1c.g5rt.types.utils.NamespaceUtils;

import javax.inject.Inject;

public final class SysSubsystemProvider implements IPredefinedSubsystemsProviderPart {

    @Inject
    /* package */ SysSubsystemProvider() {
    }

    @Override
    public void registerPredefinedSubsystems(PredefinedSubsystemsRegistry registry) {
        // A new empty descriptor is built on each call, so separate registries never share one
        // instance.
        SubsystemDescriptor descriptor = SubsystemDescriptors.createEmptyDescriptor(NamespaceUtils.SYS_NAMESPACE);
        registry.registerPredefinedSubsystem(NamespaceUtils.SYS_NAMESPACE, descriptor, true);
    }
}
