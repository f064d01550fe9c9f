/*
 * Adds no members and joins the form model with the EG5TypedValue contract.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

public interface ObjectFormInstance extends FormInstance, EG5TypedValue {

}
