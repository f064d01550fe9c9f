/*
 * Describes a subsystem: its namespace term, the namespaces it uses and an optional user interface
 * descriptor with unset and isSet companions.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;

import org.eclipse.emf.common.util.EList;

public interface SubsystemDescriptor extends ProjectItem, IHaveIdeProjectItem {

    NamespaceTerm getNamespaceTerm();

    void setNamespaceTerm(NamespaceTerm value);

    EList<NamespaceHolder> getUsings();

    SubsystemInterfaceDescriptor getUserInterface();

    void setUserInterface(SubsystemInterfaceDescriptor value);

    void unsetUserInterface();

    boolean isSetUserInterface();

    /**
     * Has no setter; only the namespace term is writable.
     */
    Namespace getNamespace();

}
