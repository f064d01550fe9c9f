/*
 * Declares the model object for a command that takes a parameter, with presentation, image,
 * handler, enabled, importance, visibility and action severity. It extends EG5TypedValue directly
 * rather than UsualCommandBase or Command, so these accessors are declared here again. Code
 * written against UsualCommandBase does not accept it.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.CommandWithParameterImpl}.
 */
public interface CommandWithParameter extends EG5TypedValue {
	EObject getPresentation();
	void setPresentation(EObject newPresentation);
	DataBinding<EObject> getImage();
	void setImage(DataBinding<EObject> newImage);
	/**
	 * The handler is a plain BslHandler. Apart from the presentation, it is the only property here
	 * that is not wrapped in DataBinding.
	 */
	BslHandler getHandler();
	void setHandler(BslHandler newHandler);
	DataBinding<Boolean> getEnabled();
	void setEnabled(DataBinding<Boolean> newEnabled);
	DataBinding<CommandImportanceG5Enum> getImportance();
	void setImportance(DataBinding<CommandImportanceG5Enum> newImportance);
	DataBinding<Boolean> getVisible();
	void setVisible(DataBinding<Boolean> newVisible);
	DataBinding<ActionSeverityG5Enum> getActionSeverity();
	void setActionSeverity(DataBinding<ActionSeverityG5Enum> newActionSeverity);
}
