/*
 * Pairs a ModuleFullInterface with three conflict collections: qualified object names, methods
 * grouped under a string key and each paired with a NamespaceTerm, and NamespaceTerms grouped
 * under a string key for constants. Only code in this package can build an instance. Callers check
 * hasErrors first and then read the conflicts or the interface.
 */
package com.e1c.g5rt.xbsl.compiler.moduleinterface;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.Collections;
import java.util.Set;

/** Результат слияния интерфейсов */
public final class ModuleInterfaceMergeResult {

    private final ModuleFullInterface moduleInterface;
    private final Set<QName> conflictingObjects;
    private final Multimap<String, Pair<ITypeCtMetaMethod, NamespaceTerm>> conflictingMethods;
    private final Multimap<String, NamespaceTerm> conflictingConstants;

    /**
     * Result with no conflicts. The set here is the immutable empty set, while both multimaps are
     * fresh mutable HashMultimaps, so hasErrors stays false unless entries are later put into
     * those multimaps.
     */
    ModuleInterfaceMergeResult(ModuleFullInterface moduleInterface) {
        this(moduleInterface, Collections.emptySet(), HashMultimap.create(), HashMultimap.create());
    }

    /**
     * Stores the given collections as they are, so later changes made through them or through the
     * getters show up in hasErrors.
     */
    ModuleInterfaceMergeResult(
            ModuleFullInterface moduleInterface,
            Set<QName> conflictingObjects,
            Multimap<String, Pair<ITypeCtMetaMethod, NamespaceTerm>> conflictingMethods,
            Multimap<String, NamespaceTerm> conflictingConstants) {
        this.conflictingObjects = conflictingObjects;
        this.conflictingMethods = conflictingMethods;
        this.conflictingConstants = conflictingConstants;
        this.moduleInterface = moduleInterface;
    }

    /**
     * True as soon as any one of the three conflict collections has an entry; the merged interface
     * itself is not inspected.
     */
    public boolean hasErrors() {
        return !conflictingObjects.isEmpty() || !conflictingMethods.isEmpty() || !conflictingConstants.isEmpty();
    }

    public Multimap<String, Pair<ITypeCtMetaMethod, NamespaceTerm>> getConflictingMethods() {
        return conflictingMethods;
    }

    public Set<QName> getConflictingObjects() {
        return conflictingObjects;
    }

    public Multimap<String, NamespaceTerm> getConflictingConstants() {
        return conflictingConstants;
    }

    public ModuleFullInterface getModuleInterface() {
        return moduleInterface;
    }
}
