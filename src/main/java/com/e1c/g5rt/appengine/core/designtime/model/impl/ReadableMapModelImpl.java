/*
 * A read-side map value stored as a list of KeyValueModel entries, not as a Java map. There is no
 * setter, so entries are changed through the returned list.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.KeyValueModel;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ReadableMapModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.EG5TypedValueImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * G5 "Map" model (readable)
 */
public class ReadableMapModelImpl extends EG5TypedValueImpl implements ReadableMapModel {

    protected ReadableMapModelImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.READABLE_MAP_MODEL;
    }

    @Override
    public EList<KeyValueModel> getItems() {
        // Order and duplicate keys are whatever the list holds, because nothing here checks key
        // uniqueness.
        return (EList<KeyValueModel>) eGet(ProjectPackage.Literals.READABLE_MAP_MODEL__ITEMS, true);
    }

}
