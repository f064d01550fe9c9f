package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.EG5TypedValueImpl;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithParameter;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '
 * <em><b>Command With Parameter</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link CommandWithParameterImpl#getPresentation <em>Presentation</em>}</li>
 * <li>{@link CommandWithParameterImpl#getImage <em>Image</em>}</li>
 * <li>{@link CommandWithParameterImpl#getHandler <em>Handler</em>}</li>
 * <li>{@link CommandWithParameterImpl#getEnabled <em>Enabled</em>}</li>
 * <li>{@link CommandWithParameterImpl#getImportance <em>Importance</em>}</li>
 * <li>{@link CommandWithParameterImpl#getVisible <em>Visible</em>}</li>
 * <li>{@link CommandWithParameterImpl#getActionSeverity <em>Action
 * Severity</em>}</li>
 * </ul>
 */
public class CommandWithParameterImpl extends EG5TypedValueImpl implements CommandWithParameter {
	/**
	 * Constructor
	 */
	protected CommandWithParameterImpl() {
		super();
	}

	/**
	 * Returns the meta object for class '{@link CommandWithParameter
	 * <em>Command With Parameter</em>}'.
	 * 
	 * @return the meta object for class '<em>Command With Parameter</em>'.
	 * @see CommandWithParameter
	 */
	@Override
	protected EClass eStaticClass() {
		// The G5 type comes from the superclass EG5TypedValueImpl, so unlike
		// CommandWithComponentImpl this class needs no feature ID mapping overrides.
		return CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER;
	}

	/**
	 * Returns the value of the '<em><b>Presentation</b></em>' feature.
	 * 
	 * @return the value of the '<em>Presentation</em>' feature.
	 * @see #setPresentation(EObject)
	 */
	@Override
	public EObject getPresentation() {
		// Presentation here is a plain EObject held in a feature of this class. It does not go
		// through IPresentableElement as it does in CommandWithComponentDescriptorImpl.
		return (EObject) eGet(CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__PRESENTATION, true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithParameterImpl#getPresentation <em>Presentation</em>}'
	 * feature.
	 * 
	 * @param newPresentation
	 *            the new value of the '
	 *            {@link CommandWithParameterImpl#getPresentation <em>Presentation</em>}'
	 *            feature.
	 * @see #getPresentation()
	 */
	@Override
	public void setPresentation(EObject newPresentation) {
		eSet(CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__PRESENTATION, newPresentation);
	}

	/**
	 * Returns the value of the '<em><b>Image</b></em>' feature.
	 * 
	 * @return the value of the '<em>Image</em>' feature.
	 * @see #setImage(DataBinding)
	 */
	@Override
	public DataBinding<EObject> getImage() {
		// Image, enabled, importance, visible and action severity are held as DataBinding
		// wrappers, so these getters return the binding, not the bound value. The raw cast leaves
		// the type argument unchecked at runtime.
		return (DataBinding) eGet(CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__IMAGE, true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithParameterImpl#getImage <em>Image</em>}' feature.
	 * 
	 * @param newImage
	 *            the new value of the '
	 *            {@link CommandWithParameterImpl#getImage <em>Image</em>}'
	 *            feature.
	 */
	@Override
	public void setImage(DataBinding<EObject> newImage) {
		eSet(CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__IMAGE, newImage);
	}

	/**
	 * Returns the value of the '<em><b>Handler</b></em>' feature.
	 * 
	 * @return the value of the '<em>Handler</em>' feature.
	 * @see #setHandler(BslHandler)
	 */
	@Override
	public BslHandler getHandler() {
		// Passing true makes EMF resolve a proxy handler before returning it.
		return (BslHandler) eGet(CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__HANDLER, true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithParameterImpl#getHandler
	 * <em>Handler</em>}' feature.
	 * 
	 * @param newHandler
	 *            the new value of the '
	 *            {@link CommandWithParameterImpl#getHandler
	 *            <em>Handler</em>}' feature.
	 */
	@Override
	public void setHandler(BslHandler newHandler) {
		eSet(CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__HANDLER, newHandler);
	}

	/**
	 * Returns the value of the '<em><b>Enabled</b></em>' feature.
	 * 
	 * @return the value of the '<em>Enabled</em>' feature.
	 * @see #setEnabled(DataBinding)
	 */
	@Override
	public DataBinding<Boolean> getEnabled() {
		// Callers must go through the binding to reach the Boolean, so a null binding and a
		// binding to false are different states.
		return (DataBinding) eGet(CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__ENABLED, true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithParameterImpl#getEnabled
	 * <em>Enabled</em>}' feature.
	 * 
	 * @param newEnabled
	 *            the new value of the '
	 *            {@link CommandWithParameterImpl#getEnabled
	 *            <em>Enabled</em>}' feature.
	 */
	@Override
	public void setEnabled(DataBinding<Boolean> newEnabled) {
		eSet(CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__ENABLED, newEnabled);
	}

	/**
	 * Returns the value of the '<em><b>Importance</b></em>' feature.
	 * 
	 * @return the value of the '<em>Importance</em>' feature.
	 * @see #setImportance(DataBinding)
	 */
	@Override
	public DataBinding<CommandImportanceG5Enum> getImportance() {
		// Unlike CommandWithComponentDescriptorImpl, this class declares no isSet or unset pair
		// for importance or action severity.
		return (DataBinding) eGet(CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__IMPORTANCE, true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithParameterImpl#getImportance
	 * <em>Importance</em>}' feature.
	 * 
	 * @param newImportance
	 *            the new value of the '
	 *            {@link CommandWithParameterImpl#getImportance
	 *            <em>Importance</em>}' feature.
	 */
	@Override
	public void setImportance(DataBinding<CommandImportanceG5Enum> newImportance) {
		eSet(CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__IMPORTANCE, newImportance);
	}

	/**
	 * Returns the value of the '<em><b>Visible</b></em>' feature.
	 * 
	 * @return the value of the '<em>Visible</em>' feature.
	 * @see #setVisible(DataBinding)
	 */
	@Override
	public DataBinding<Boolean> getVisible() {
		return (DataBinding) eGet(CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__VISIBLE, true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithParameterImpl#getVisible
	 * <em>Visible</em>}' feature.
	 * 
	 * @param newVisible
	 *            the new value of the '
	 *            {@link CommandWithParameterImpl#getVisible
	 *            <em>Visible</em>}' feature.
	 */
	@Override
	public void setVisible(DataBinding<Boolean> newVisible) {
		eSet(CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__VISIBLE, newVisible);
	}

	/**
	 * Returns the value of the '<em><b>Action Severity</b></em>' feature.
	 * 
	 * @return the value of the '<em>Action Severity</em>' feature.
	 * @see #setActionSeverity(DataBinding)
	 */
	@Override
	public DataBinding<ActionSeverityG5Enum> getActionSeverity() {
		// The value is wrapped in a DataBinding, so callers must go through the binding rather
		// than compare the result with an enum literal.
		return (DataBinding) eGet(CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__ACTION_SEVERITY, true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithParameterImpl#getActionSeverity
	 * <em>Action Severity</em>}' feature.
	 * 
	 * @param newActionSeverity
	 *            the new value of the '
	 *            {@link CommandWithParameterImpl#getActionSeverity
	 *            <em>Action Severity</em>}' feature.
	 */
	@Override
	public void setActionSeverity(DataBinding<ActionSeverityG5Enum> newActionSeverity) {
		eSet(CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__ACTION_SEVERITY, newActionSeverity);
	}

} // CommandWithParameterImpl
