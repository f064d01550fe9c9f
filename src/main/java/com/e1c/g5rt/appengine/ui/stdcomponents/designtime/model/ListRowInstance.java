/*
 * Declares a component model type that adds no members beyond its two inherited interfaces.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

public interface ListRowInstance extends ComponentInstance, EG5TypedValue {
} // ListRowInstance
