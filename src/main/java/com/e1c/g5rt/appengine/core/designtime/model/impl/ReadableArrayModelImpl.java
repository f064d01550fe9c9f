/*
 * A read-side array value whose only content is a many-valued items feature of EObjects. There is
 * no setter, so contents change only through the returned list.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ReadableArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.EG5TypedValueImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * G5 "Array" model (readable)
 */
public class ReadableArrayModelImpl extends EG5TypedValueImpl implements ReadableArrayModel {

    protected ReadableArrayModelImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.READABLE_ARRAY_MODEL;
    }

    @Override
    public EList<EObject> getItems() {
        // For a many-valued feature, eGet returns the object's own list, not a snapshot, so edits
        // to it alter the model.
        return (EList<EObject>) eGet(ProjectPackage.Literals.READABLE_ARRAY_MODEL__ITEMS, true);
    }

}
