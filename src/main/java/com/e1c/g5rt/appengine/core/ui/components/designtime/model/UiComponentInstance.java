/*
 * Combines a typed value with a name for a UI component placed in the model, adding only a boolean
 * flag with its getter and setter.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

/**
 * An instance of a UI component in the model: a typed, named value that may track data
 * modification (true by default).
 */
public interface UiComponentInstance extends EG5TypedValue, INamedElement
{
	boolean isTrackDataModification();

	void setTrackDataModification(boolean value);
}
