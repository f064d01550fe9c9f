/*
 * Abstract design-time base for ordinary commands with one state. It keeps a single presentation,
 * an image binding, and bindings for enabled, importance, visible and action severity. Each of
 * these is read and written through reflective eGet/eSet on a USUAL_COMMAND_BASE feature literal.
 * Subclasses such as UsualCommandImpl inherit these accessors and add their own features, so every
 * subclass works with the same base features.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommandBase;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Abstract, so its instances exist only as subclasses such as UsualCommandImpl.
 */
public abstract class UsualCommandBaseImpl extends CommandImpl implements UsualCommandBase {

	protected UsualCommandBaseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Subclasses override this method, while the feature literals below stay
		// USUAL_COMMAND_BASE ones. EMF finds these features in a subclass's EClass because the
		// subclass inherits them.
		return CommandInterfacePackage.Literals.USUAL_COMMAND_BASE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public EObject getPresentation() {
		// Presentation is a plain EObject, not a DataBinding like the other values here. Passing
		// true to eGet resolves a proxy first.
		return (EObject)eGet(CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__PRESENTATION, true);
	}

	@Override
	public void setPresentation(EObject newPresentation) {
		eSet(CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__PRESENTATION, newPresentation);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getImage() {
		// The DataBinding casts are unchecked because of erasure. A stored binding with the wrong
		// type parameter surfaces only when its value is read.
		return (DataBinding<EObject>)eGet(CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__IMAGE, true);
	}

	@Override
	public void setImage(DataBinding<EObject> newImage) {
		eSet(CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__IMAGE, newImage);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getEnabled() {
		return (DataBinding<Boolean>)eGet(CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__ENABLED, true);
	}

	@Override
	public void setEnabled(DataBinding<Boolean> newEnabled) {
		eSet(CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__ENABLED, newEnabled);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<CommandImportanceG5Enum> getImportance() {
		return (DataBinding<CommandImportanceG5Enum>)eGet(CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__IMPORTANCE, true);
	}

	@Override
	public void setImportance(DataBinding<CommandImportanceG5Enum> newImportance) {
		eSet(CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__IMPORTANCE, newImportance);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getVisible() {
		return (DataBinding<Boolean>)eGet(CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__VISIBLE, true);
	}

	@Override
	public void setVisible(DataBinding<Boolean> newVisible) {
		eSet(CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__VISIBLE, newVisible);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ActionSeverityG5Enum> getActionSeverity() {
		return (DataBinding<ActionSeverityG5Enum>)eGet(CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__ACTION_SEVERITY, true);
	}

	@Override
	public void setActionSeverity(DataBinding<ActionSeverityG5Enum> newActionSeverity) {
		eSet(CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__ACTION_SEVERITY, newActionSeverity);
	}

} //UsualCommandBaseImpl
