/*
 * A typed value holding a range whose two bounds are arbitrary EObjects, read and written
 * separately.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

public interface RangeModel extends EG5TypedValue {

    EObject getFrom();

    void setFrom(EObject value);

    EObject getTo();

    void setTo(EObject value);

}
