package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.types.G5TypeSet;

import org.eclipse.emf.ecore.EObject;

public interface RegularAttributeDescriptor extends IRegularAttributeDescriptor, IIdentifiedElement, INamedElement {

    @Override
    G5TypeSet getTypeNames();

    /**
     * Takes the same concrete G5TypeSet type that getTypeNames returns.
     */
    void setTypeNames(G5TypeSet value);

    /**
     * @return new object of type related to this modelled descriptor with default values of properties
     */
    @Override
    EObject getDefaultValue();

    void setDefaultValue(EObject value);

    @Override
    boolean isReadOnly();

    void setReadOnly(boolean value);

}
