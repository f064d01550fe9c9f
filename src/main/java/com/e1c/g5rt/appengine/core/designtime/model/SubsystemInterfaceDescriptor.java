/*
 * A command interface item with an optional auto-interface inclusion flag and a data binding of
 * command interface items.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface SubsystemInterfaceDescriptor extends ICommandInterfaceItem {

    /**
     * Returns a boxed Boolean rather than a boolean, so the type admits null.
     */
    Boolean getIncludeInAutoInterface();

    void setIncludeInAutoInterface(Boolean value);

    void unsetIncludeInAutoInterface();

    boolean isSetIncludeInAutoInterface();

    DataBinding<EObject> getCommandInterfaceItems();

    void setCommandInterfaceItems(DataBinding<EObject> value);

}
