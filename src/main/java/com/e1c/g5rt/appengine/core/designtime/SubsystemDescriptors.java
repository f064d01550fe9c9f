/*
 * Static helpers that build subsystem descriptors through ProjectFactory.eINSTANCE.
 * createDescriptor starts from createEmptyDescriptor, which sets the namespace term and a
 * user-interface descriptor flagged for the automatic interface. It then appends one namespace
 * holder for each entry in usings, in iteration order.
 */
package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.NamespaceHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectFactory;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.PNamespace;

import java.util.Collection;

public final class SubsystemDescriptors {
    private SubsystemDescriptors() {

    }

    public static SubsystemDescriptor createDescriptor(NamespaceTerm namespace, Collection<PNamespace> usings) {
        SubsystemDescriptor result = createEmptyDescriptor(namespace);
        for (PNamespace using : usings) {
            NamespaceHolder ns = ProjectFactory.eINSTANCE.createNamespaceHolder();
            // Each holder gets a new PNamespace rebuilt from the entry's strings instead of the
            // passed object itself.
            ns.setNamespace(PNamespace.create(using.asStrings()));
            result.getUsings().add(ns);
        }
        return result;
    }

    public static SubsystemDescriptor createEmptyDescriptor(NamespaceTerm namespace) {
        SubsystemDescriptor descriptorDT = ProjectFactory.eINSTANCE.createSubsystemDescriptor();
        descriptorDT.setNamespaceTerm(namespace);
        // The user-interface descriptor is created and attached before its flag is set, because
        // the next line reads it back through getUserInterface().
        descriptorDT.setUserInterface(ProjectFactory.eINSTANCE.createSubsystemInterfaceDescriptor());
        descriptorDT.getUserInterface().setIncludeInAutoInterface(Boolean.TRUE);
        return descriptorDT;
    }
}
