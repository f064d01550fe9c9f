/*
 * A read-side set value whose elements sit in a many-valued items list of EObjects. There is no
 * setter, and nothing here enforces set semantics.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ReadableSetModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.EG5TypedValueImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * G5 "Set" model (readable)
 */
public class ReadableSetModelImpl extends EG5TypedValueImpl implements ReadableSetModel {

    protected ReadableSetModelImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.READABLE_SET_MODEL;
    }

    @Override
    public EList<EObject> getItems() {
        // SetModelImpl inherits this method, so this feature literal also supplies the items of
        // the writable variant.
        return (EList<EObject>) eGet(ProjectPackage.Literals.READABLE_SET_MODEL__ITEMS, true);
    }

}
