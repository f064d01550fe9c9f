/*
 * Combines the form contract with a typed value and adds no members of its own.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

public interface ReportFormInstance extends FormInstance, EG5TypedValue {
}
