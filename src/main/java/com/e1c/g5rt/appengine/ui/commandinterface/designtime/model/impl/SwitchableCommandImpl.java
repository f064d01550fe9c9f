/*
 * Design-time model object for a command with two states. It keeps a separate presentation and
 * image for the active state and the inactive state, one BSL handler, and bindings for enabled,
 * importance, visible, action severity and the active flag itself. It holds no fields of its own:
 * every getter calls the reflective eGet with a feature literal from CommandInterfacePackage, and
 * every setter calls eSet, so storage and notification come from the inherited reflective
 * machinery. The enabled, importance, visible and severity accessors in UsualCommandBaseImpl have
 * the same names but use other feature literals, so the two kinds of command never share those
 * features.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.SwitchableCommand;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class SwitchableCommandImpl extends CommandImpl implements SwitchableCommand {

	protected SwitchableCommandImpl() {
		super();
	}

	/**
	 * The SWITCHABLE_COMMAND__ feature literals used below belong to this EClass, so they must
	 * stay in step with it.
	 */
	@Override
	protected EClass eStaticClass() {
		return CommandInterfacePackage.Literals.SWITCHABLE_COMMAND;
	}

	@SuppressWarnings("unchecked")
	@Override
	public EObject getActivePresentation() {
		// Passing true to eGet makes EMF resolve a proxy before returning, so callers get the
		// loaded object rather than a placeholder.
		return (EObject)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ACTIVE_PRESENTATION, true);
	}

	@Override
	public void setActivePresentation(EObject newActivePresentation) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ACTIVE_PRESENTATION, newActivePresentation);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getActiveImage() {
		// The cast to DataBinding<EObject> is unchecked because of erasure. If a binding with
		// another type parameter were stored here, the error would appear only when its value is
		// used, not at this cast.
		return (DataBinding<EObject>)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ACTIVE_IMAGE, true);
	}

	@Override
	public void setActiveImage(DataBinding<EObject> newActiveImage) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ACTIVE_IMAGE, newActiveImage);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EObject getInactivePresentation() {
		return (EObject)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__INACTIVE_PRESENTATION, true);
	}

	@Override
	public void setInactivePresentation(EObject newInactivePresentation) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__INACTIVE_PRESENTATION, newInactivePresentation);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getInactiveImage() {
		return (DataBinding<EObject>)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__INACTIVE_IMAGE, true);
	}

	@Override
	public void setInactiveImage(DataBinding<EObject> newInactiveImage) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__INACTIVE_IMAGE, newInactiveImage);
	}

	@Override
	public BslHandler getHandler() {
		// This cast has no type parameter, so it is checked at runtime and needs no unchecked
		// suppression.
		return (BslHandler)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__HANDLER, true);
	}

	@Override
	public void setHandler(BslHandler newHandler) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__HANDLER, newHandler);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getEnabled() {
		return (DataBinding<Boolean>)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ENABLED, true);
	}

	@Override
	public void setEnabled(DataBinding<Boolean> newEnabled) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ENABLED, newEnabled);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<CommandImportanceG5Enum> getImportance() {
		return (DataBinding<CommandImportanceG5Enum>)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__IMPORTANCE, true);
	}

	@Override
	public void setImportance(DataBinding<CommandImportanceG5Enum> newImportance) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__IMPORTANCE, newImportance);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getVisible() {
		return (DataBinding<Boolean>)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__VISIBLE, true);
	}

	@Override
	public void setVisible(DataBinding<Boolean> newVisible) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__VISIBLE, newVisible);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ActionSeverityG5Enum> getActionSeverity() {
		return (DataBinding<ActionSeverityG5Enum>)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ACTION_SEVERITY, true);
	}

	@Override
	public void setActionSeverity(DataBinding<ActionSeverityG5Enum> newActionSeverity) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ACTION_SEVERITY, newActionSeverity);
	}

	/**
	 * Active is the only feature in this class with unset and isSet operations, so an absent value
	 * can be told apart from an explicit one.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getActive() {
		return (DataBinding<Boolean>)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ACTIVE, true);
	}

	@Override
	public void setActive(DataBinding<Boolean> newActive) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ACTIVE, newActive);
	}

	@Override
	public void unsetActive() {
		// eUnset returns the feature to its unset state. After this call, isSetActive reports
		// false.
		eUnset(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ACTIVE);
	}

	@Override
	public boolean isSetActive() {
		// Reports true after setActive and false after unsetActive.
		return eIsSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ACTIVE);
	}

} //SwitchableCommandImpl
