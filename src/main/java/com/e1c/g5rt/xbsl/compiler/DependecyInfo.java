/*
 * A mutable record filled during binding through package-private methods. Once markByQName is
 * called the flag stays true. Namespaces accumulate without duplicates in first-added order, and
 * readers get a read-only view of the live set.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.types.utils.NamespaceTerm;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * How bound code refers to an outside type: whether by its qualified name, and in which namespaces
 * its members were looked up.
 */
public final class DependecyInfo {

    private boolean byQName;
    private final Set<NamespaceTerm> ns = new LinkedHashSet<>();

    void markByQName() {
        byQName = true;
    }

    void addNs(NamespaceTerm namespace) {
        ns.add(namespace);
    }

    public boolean isByQName() {
        return byQName;
    }

    public Set<NamespaceTerm> getNs() {
        return Collections.unmodifiableSet(ns);
    }
}
