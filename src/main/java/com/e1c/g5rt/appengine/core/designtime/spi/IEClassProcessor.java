package com.e1c.g5rt.appengine.core.designtime.spi;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Set;

import org.eclipse.emf.ecore.EPackage;

/**
 * Process-scoped service that builds ecore packages from the given marked type specs.
 */
@ProcessScope
public interface IEClassProcessor
{
    /**
     * Generate ecore models from marked types.
     *
     * @param types Marked types.
     * @return Generated packages.
     */
    Set<EPackage> processClasses(Iterable<? extends G5TypeSpec> types);
}
