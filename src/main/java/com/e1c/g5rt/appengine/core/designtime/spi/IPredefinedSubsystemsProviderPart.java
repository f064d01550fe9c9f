package com.e1c.g5rt.appengine.core.designtime.spi;

import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.NamespaceTerm;

/**
 * Predefined subsystems provider part. This part is designed to provide
 * predefined subsystem descriptors.
 */
public interface IPredefinedSubsystemsProviderPart
{
    /**
     * Add to {@code registry} predefined subsystems.
     *
     * @param registry Predefined subsystems registry.
     */
    void registerPredefinedSubsystems(PredefinedSubsystemsRegistry registry);

    /**
     * Registry for creation of pedefined subsystems.
     */
    public interface PredefinedSubsystemsRegistry
    {
        /**
         * Convenience overload that passes a null context, so implementations of the four-argument
         * method must accept a null context.
         */
        default void registerPredefinedSubsystem(NamespaceTerm name, SubsystemDescriptor predefinedSubsystem, boolean global)
        {
            registerPredefinedSubsystem(name, predefinedSubsystem, null, global);
        }

        /**
         * Register subsystem with {@code name} as namespace name.
         *
         * @param name Subsystem name, which will be used as namespace for all project entities in
         * this subsystem.
         * @param predefinedSubsystem Predefined subsystem.
         * @param context Options to process this predefined subsystem.
         * @param global Global subsystem flag.
         */
        void registerPredefinedSubsystem(NamespaceTerm name, SubsystemDescriptor predefinedSubsystem, INamespaceContext context, boolean global);
    }
}
