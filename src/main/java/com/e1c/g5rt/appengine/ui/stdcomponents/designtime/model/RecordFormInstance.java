/*
 * Record-form type that only combines the form and typed-value contracts.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

public interface RecordFormInstance extends FormInstance, EG5TypedValue {} // RecordFormInstance
