/*
 * Supplies predefined project sources and namespaces for the collaboration system tables'
 * interface. It reads source files from the EcsUI resource through the inherited readFromResource.
 * It declares the collaboration interface namespace that EcsWellknownSubsystem holds. Neither
 * method reads the compatibility mode.
 */
package com.e1c.g5rt.appengine.ecs.designtime.internal;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.ecs.designtime.EcsWellknownSubsystem;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Set;

import java8.util.Sets;

import javax.inject.Inject;

/**
 * Провайдер системных проектных частей для таблиц системы Ecs
 *
 */
public final class EcsPredefinedProjectPartProvider extends PredefinedProjectPartProvider {

    @Inject
    EcsPredefinedProjectPartProvider() {
    }

    @Override
    public Collection<SourceFile> getPredefinedSources(final G5CompatibilityMode cmptMode) {
        // The sources are loaded from the EcsUI resource on every call, whatever cmptMode is.
        return readFromResource("EcsUI");
    }

    @Override
    public Set<NamespaceTerm> getPredefinedNamespaces(final G5CompatibilityMode cmptMode) {
        // A one-element set that holds only the collaboration system's Interface namespace.
        return Sets.of(EcsWellknownSubsystem.ECS_INTERFACE_NAMESPACE);
    }
}
