package com.e1c.g5rt.appengine.core.designtime.spi;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Set;

/**
 * Process-scoped; builds ecore data type infos for the given marked type specs.
 */
@ProcessScope
public interface IETypeProcessor
{
    /**
     * Generate ecore data type from marked types.
     *
     * @param types Marked type declarations.
     * @return Set of ecore type infos
     */
    Set<IETypeInfoPartProvider.ETypeInfo<?>> processTypes(Iterable<? extends G5TypeSpec> types);
}
