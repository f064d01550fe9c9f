/*
 * Groups a subsystem descriptor with two sets of namespaces, stored as given. The namespace and
 * namespace-term getters read through to the descriptor rather than being held separately.
 */
package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;

import java.util.Set;

public class SubsystemData {

    private final SubsystemDescriptor descriptor;
    private final Set<Namespace> usings;
    private final Set<Namespace> packages;

    public SubsystemData(
        SubsystemDescriptor descriptor,
        Set<Namespace> usings,
        Set<Namespace> packages) {

        this.descriptor = descriptor;
        this.usings = usings;
        this.packages = packages;
    }

    /**
     * Each call reads the descriptor, so a later change to the descriptor's namespace shows up
     * here.
     */
    public Namespace getNamespace() {
        return descriptor.getNamespace();
    }

    public NamespaceTerm getNamespaceTerm() {
        return descriptor.getNamespaceTerm();
    }

    public SubsystemDescriptor getDescriptor() {
        return descriptor;
    }

    public Set<Namespace> getUsings() {
        return usings;
    }

    public Set<Namespace> getPackages() {
        return packages;
    }
}
