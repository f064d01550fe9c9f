/*
 * Holds the design-time description of a navigation command: its presentation text, image and form
 * type, plus the enabled, importance, visible, action-severity and include-in-auto-interface
 * settings. Every accessor reads or writes through EMF's reflective eGet, eSet, eUnset and eIsSet,
 * keyed by feature literals, so this class declares no fields of its own. The ID-mapping overrides
 * translate between this class's feature and operation numbering and that of the interfaces it
 * mixes in. eInvoke then dispatches the resulting operation ID, so a reflective call to
 * getProjectElementKind through a supertype reaches the override that returns the
 * navigation-command kind term.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceConstants;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.NavigationCommandDescriptor;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Navigation Command Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.NavigationCommandDescriptorImpl#getPresentation <em>Presentation</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.NavigationCommandDescriptorImpl#getImage <em>Image</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.NavigationCommandDescriptorImpl#getFormType <em>Form Type</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.NavigationCommandDescriptorImpl#getEnabled <em>Enabled</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.NavigationCommandDescriptorImpl#getImportance <em>Importance</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.NavigationCommandDescriptorImpl#getVisible <em>Visible</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.NavigationCommandDescriptorImpl#getActionSeverity <em>Action Severity</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.NavigationCommandDescriptorImpl#getIncludeInAutoInterface <em>Include In Auto Interface</em>}</li>
 * </ul>
 * </p>
 */
public class NavigationCommandDescriptorImpl extends NativeProjectElementDescriptorImpl implements NavigationCommandDescriptor {
	/**
	 * Protected, so only subclasses or code in this package can construct instances directly.
	 */
	protected NavigationCommandDescriptorImpl() {
		super();
	}

	/**
	 * Names the EClass that the reflective calls below are resolved against, so every literal
	 * passed to eGet or eSet here must belong to NAVIGATION_COMMAND_DESCRIPTOR or one of its
	 * supertypes.
	 */
	@Override
	protected EClass eStaticClass() {
		return CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR;
	}

	/**
	 * Presentation is declared on IPresentableElement, so it is looked up through ProjectPackage's
	 * literal rather than CommandInterfacePackage's; passing true to eGet resolves a proxy before
	 * it is returned.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Localizable getPresentation() {
		return (Localizable)eGet(ProjectPackage.Literals.IPRESENTABLE_ELEMENT__PRESENTATION, true);
	}

	@Override
	public void setPresentation(Localizable newPresentation) {
		eSet(ProjectPackage.Literals.IPRESENTABLE_ELEMENT__PRESENTATION, newPresentation);
	}

	/**
	 * The image is typed only as EObject, so any model object can be stored and readers must check
	 * its concrete type themselves.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EObject getImage() {
		return (EObject)eGet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__IMAGE, true);
	}

	@Override
	public void setImage(EObject newImage) {
		eSet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__IMAGE, newImage);
	}

	@SuppressWarnings("unchecked")
	@Override
	public IG5Type getFormType() {
		return (IG5Type)eGet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__FORM_TYPE, true);
	}

	@Override
	public void setFormType(IG5Type newFormType) {
		eSet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__FORM_TYPE, newFormType);
	}

	/**
	 * Returns the wrapper Boolean, so unboxing the result into a boolean throws
	 * NullPointerException whenever the value is null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Boolean getEnabled() {
		return (Boolean)eGet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__ENABLED, true);
	}

	@Override
	public void setEnabled(Boolean newEnabled) {
		eSet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__ENABLED, newEnabled);
	}

	/**
	 * Enabled is unsettable: clearing it returns it to its default and makes isSetEnabled report
	 * false, which lets a caller tell an explicit value from one never assigned.
	 */
	@Override
	public void unsetEnabled() {
		eUnset(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__ENABLED);
	}

	@Override
	public boolean isSetEnabled() {
		return eIsSet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__ENABLED);
	}

	/**
	 * Importance, visible, action severity and include-in-auto-interface repeat the same get, set,
	 * unset and isSet pattern as enabled.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public CommandImportanceG5Enum getImportance() {
		return (CommandImportanceG5Enum)eGet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__IMPORTANCE, true);
	}

	@Override
	public void setImportance(CommandImportanceG5Enum newImportance) {
		eSet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__IMPORTANCE, newImportance);
	}

	@Override
	public void unsetImportance() {
		eUnset(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__IMPORTANCE);
	}

	@Override
	public boolean isSetImportance() {
		return eIsSet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__IMPORTANCE);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Boolean getVisible() {
		return (Boolean)eGet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__VISIBLE, true);
	}

	@Override
	public void setVisible(Boolean newVisible) {
		eSet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__VISIBLE, newVisible);
	}

	@Override
	public void unsetVisible() {
		eUnset(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__VISIBLE);
	}

	@Override
	public boolean isSetVisible() {
		return eIsSet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__VISIBLE);
	}

	@SuppressWarnings("unchecked")
	@Override
	public ActionSeverityG5Enum getActionSeverity() {
		return (ActionSeverityG5Enum)eGet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__ACTION_SEVERITY, true);
	}

	@Override
	public void setActionSeverity(ActionSeverityG5Enum newActionSeverity) {
		eSet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__ACTION_SEVERITY, newActionSeverity);
	}

	@Override
	public void unsetActionSeverity() {
		eUnset(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__ACTION_SEVERITY);
	}

	@Override
	public boolean isSetActionSeverity() {
		return eIsSet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__ACTION_SEVERITY);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Boolean getIncludeInAutoInterface() {
		return (Boolean)eGet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE, true);
	}

	@Override
	public void setIncludeInAutoInterface(Boolean newIncludeInAutoInterface) {
		eSet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE, newIncludeInAutoInterface);
	}

	@Override
	public void unsetIncludeInAutoInterface() {
		eUnset(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE);
	}

	@Override
	public boolean isSetIncludeInAutoInterface() {
		return eIsSet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE);
	}

	/**
	 * Reports the element kind as a fixed term from CommandInterfaceConstants; eInvoke routes
	 * operation ID 6 here, so reflective and direct calls give the same result.
	 */
	@Override
	public Term getProjectElementKind() {
		return CommandInterfaceConstants.NAVIGATION_COMMAND_OBJECT_TYPE_TERM;
	}

	/**
	 * Maps a feature ID of this class to the ID the same feature has in baseClass. For
	 * IPresentableElement only presentation has a counterpart: derived ID 7 gives 0, and any other
	 * ID gives -1, meaning no matching feature. Other base classes are answered by the superclass.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == IPresentableElement.class) {
			switch (derivedFeatureID) {
				// presentation feature
				case 7: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of eBaseStructuralFeatureID: IPresentableElement's feature 0 maps back to 7, and any
	 * other base ID yields -1. The two switches must stay mirror images of each other.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IPresentableElement.class) {
			switch (baseFeatureID) {
				// presentation feature
				case 0: return 7;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Translates an operation ID declared in baseClass into this class's numbering so that
	 * reflective calls reach overrides. For example, ProjectElementDescriptor's operation 1 and
	 * NativeProjectElementDescriptor's operation 3 both yield the ID eInvoke handles. Other IDs
	 * for those two classes fall to the superclass, while every IPresentableElement operation
	 * yields -1.
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// 6 is this class's getProjectElementKind operation
		if (baseClass == ProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 1: return 6;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 3: return 6;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == IPresentableElement.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	/**
	 * Dispatches operation 6 to the override and any other ID to the superclass, so the IDs
	 * returned by eDerivedOperationID must match the cases here.
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 6:
				return getProjectElementKind();
		}
		return super.eInvoke(operationID, arguments);
	}

} //NavigationCommandDescriptorImpl
