/*
 * Registers the STD namespace as a predefined subsystem with an empty descriptor, passing false as
 * the third argument where the SYS provider passes true.
 */
package com.e1c.g5rt.appengine.core.designtime.internal.subsystems;

import com.e1c.g5rt.appengine.core.designtime.SubsystemDescriptors;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IPredefinedSubsystemsProviderPart;
import com.e1c.g5rt.types.utils.NamespaceUtils;

import javax.inject.Inject;

public final class StdSubsystemProvider implements IPredefinedSubsystemsProviderPart {

    /**
     * Built once when the class loads, then passed to every registry on every call, so all
     * registrations share this one object.
     */
    private static final SubsystemDescriptor STD_DESCRIPTOR;

    static {
        // Пустой дескриптор, без описания элементов
        STD_DESCRIPTOR = SubsystemDescriptors.createEmptyDescriptor(NamespaceUtils.STD_NAMESPACE);
    }

    @Inject
    /* package */ StdSubsystemProvider() {
    }

    @Override
    public void registerPredefinedSubsystems(PredefinedSubsystemsRegistry registry) {
        registry.registerPredefinedSubsystem(NamespaceUtils.STD_NAMESPACE, STD_DESCRIPTOR, false);
    }
}
