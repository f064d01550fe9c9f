/*
 * Narrows getItems of IReadableArrayModel to an EList of EObject items.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ReadableArrayModel extends IReadableArrayModel {

    @Override
    EList<EObject> getItems();

}
