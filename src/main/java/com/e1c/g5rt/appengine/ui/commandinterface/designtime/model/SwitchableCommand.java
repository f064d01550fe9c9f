/*
 * Declares the model object for a command with two states, with a separate presentation and image
 * for the active and the inactive state. It also holds the handler, enabled, importance,
 * visibility and action severity. It extends Command directly rather than UsualCommandBase, so it
 * has no single presentation or image.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.SwitchableCommandImpl}.
 */
public interface SwitchableCommand extends Command {
	/**
	 * For both states the presentation is a plain EObject, while the image is wrapped in
	 * DataBinding.
	 */
	EObject getActivePresentation();
	void setActivePresentation(EObject newActivePresentation);
	DataBinding<EObject> getActiveImage();
	void setActiveImage(DataBinding<EObject> newActiveImage);
	EObject getInactivePresentation();
	void setInactivePresentation(EObject newInactivePresentation);
	DataBinding<EObject> getInactiveImage();
	void setInactiveImage(DataBinding<EObject> newInactiveImage);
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
	DataBinding<Boolean> getActive();
	void setActive(DataBinding<Boolean> newActive);
	/**
	 * Active is the only unsettable feature here, so isSetActive can tell an unset state from an
	 * explicitly given binding.
	 */
	void unsetActive();
	boolean isSetActive();
}
