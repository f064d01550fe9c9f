/*
 * Declares the model object for a group in a command interface, with a presentation, an image,
 * enabled, importance, display kind, visibility and its items, each read and written through a
 * getter and setter pair. Every property except the presentation is wrapped in DataBinding. Unlike
 * the command types, the group has no handler or action severity.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupDisplayKindG5Enum;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.CommandInterfaceGroupImpl}.
 */
public interface CommandInterfaceGroup extends EG5TypedValue {
	EObject getPresentation();
	void setPresentation(EObject newPresentation);
	DataBinding<EObject> getImage();
	void setImage(DataBinding<EObject> newImage);
	DataBinding<Boolean> getEnabled();
	void setEnabled(DataBinding<Boolean> newEnabled);
	DataBinding<CommandImportanceG5Enum> getImportance();
	void setImportance(DataBinding<CommandImportanceG5Enum> newImportance);
	DataBinding<CommandInterfaceGroupDisplayKindG5Enum> getDisplayKind();
	void setDisplayKind(DataBinding<CommandInterfaceGroupDisplayKindG5Enum> newDisplayKind);
	DataBinding<Boolean> getVisible();
	void setVisible(DataBinding<Boolean> newVisible);
	/**
	 * The items are a single DataBinding of a plain EObject rather than a typed list, so this
	 * signature does not fix what an item is.
	 */
	DataBinding<EObject> getItems();
	void setItems(DataBinding<EObject> newItems);
}
