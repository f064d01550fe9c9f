/*
 * Design-time descriptor for an ordinary command. It carries plain values (presentation, type
 * options, image, enabled, importance, visible, action severity and auto-interface inclusion)
 * where the command classes carry DataBindings. Most of these values are unsettable, so an absent
 * value can be told apart from an explicit one. Accessors go through reflective
 * eGet/eSet/eUnset/eIsSet on feature literals. The class also implements model operations: its
 * ID-mapping methods translate feature and operation numbers between this class and the interfaces
 * it implements, and eInvoke dispatches the mapped operation IDs to getProjectElementKind and
 * getTypesSupportedOptions.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceConstants;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.UsualCommandG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommandDescriptor;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import java8.util.Lists;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class UsualCommandDescriptorImpl extends NativeProjectElementDescriptorImpl implements UsualCommandDescriptor {
	protected UsualCommandDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR;
	}

	@Override
	public Localizable getPresentation() {
		// Presentation is keyed on the IPresentableElement feature from ProjectPackage, not on a
		// USUAL_COMMAND_DESCRIPTOR literal. This is why IPresentableElement appears in the
		// structural-ID mapping below.
		return (Localizable)eGet(ProjectPackage.Literals.IPRESENTABLE_ELEMENT__PRESENTATION, true);
	}

	@Override
	public void setPresentation(Localizable newPresentation) {
		eSet(ProjectPackage.Literals.IPRESENTABLE_ELEMENT__PRESENTATION, newPresentation);
	}

	@Override
	public ComponentTypeOptionsDescriptor getTypeOptions() {
		return (ComponentTypeOptionsDescriptor)eGet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__TYPE_OPTIONS, true);
	}

	@Override
	public void setTypeOptions(ComponentTypeOptionsDescriptor newTypeOptions) {
		eSet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__TYPE_OPTIONS, newTypeOptions);
	}

	@Override
	public void unsetTypeOptions() {
		// After unsetTypeOptions, isSetTypeOptions reports false. The unset/isSet pairs below for
		// enabled, importance, visible, severity and auto-interface follow the same pattern.
		eUnset(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__TYPE_OPTIONS);
	}

	@Override
	public boolean isSetTypeOptions() {
		return eIsSet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__TYPE_OPTIONS);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EObject getImage() {
		// Image is a plain EObject with no unset/isSet pair, unlike the Boolean and enum values
		// around it.
		return (EObject)eGet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__IMAGE, true);
	}

	@Override
	public void setImage(EObject newImage) {
		eSet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__IMAGE, newImage);
	}

	@Override
	public Boolean getEnabled() {
		return (Boolean)eGet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__ENABLED, true);
	}

	@Override
	public void setEnabled(Boolean newEnabled) {
		eSet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__ENABLED, newEnabled);
	}

	@Override
	public void unsetEnabled() {
		eUnset(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__ENABLED);
	}

	@Override
	public boolean isSetEnabled() {
		return eIsSet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__ENABLED);
	}

	@Override
	public CommandImportanceG5Enum getImportance() {
		return (CommandImportanceG5Enum)eGet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__IMPORTANCE, true);
	}

	@Override
	public void setImportance(CommandImportanceG5Enum newImportance) {
		eSet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__IMPORTANCE, newImportance);
	}

	@Override
	public void unsetImportance() {
		eUnset(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__IMPORTANCE);
	}

	@Override
	public boolean isSetImportance() {
		return eIsSet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__IMPORTANCE);
	}

	@Override
	public Boolean getVisible() {
		return (Boolean)eGet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__VISIBLE, true);
	}

	@Override
	public void setVisible(Boolean newVisible) {
		eSet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__VISIBLE, newVisible);
	}

	@Override
	public void unsetVisible() {
		eUnset(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__VISIBLE);
	}

	@Override
	public boolean isSetVisible() {
		return eIsSet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__VISIBLE);
	}

	@Override
	public ActionSeverityG5Enum getActionSeverity() {
		return (ActionSeverityG5Enum)eGet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__ACTION_SEVERITY, true);
	}

	@Override
	public void setActionSeverity(ActionSeverityG5Enum newActionSeverity) {
		eSet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__ACTION_SEVERITY, newActionSeverity);
	}

	@Override
	public void unsetActionSeverity() {
		eUnset(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__ACTION_SEVERITY);
	}

	@Override
	public boolean isSetActionSeverity() {
		return eIsSet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__ACTION_SEVERITY);
	}

	@Override
	public Boolean getIncludeInAutoInterface() {
		return (Boolean)eGet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE, true);
	}

	@Override
	public void setIncludeInAutoInterface(Boolean newIncludeInAutoInterface) {
		eSet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE, newIncludeInAutoInterface);
	}

	@Override
	public void unsetIncludeInAutoInterface() {
		eUnset(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE);
	}

	@Override
	public boolean isSetIncludeInAutoInterface() {
		return eIsSet(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE);
	}

	@Override
	public Term getProjectElementKind() {
		// Returns a constant term rather than a stored feature. eInvoke reaches this method for
		// operation 7.
		return CommandInterfaceConstants.USUAL_COMMAND_OBJECT_TYPE_TERM;
	}

	@Override
	public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions() {
		// Names the single project type whose options this descriptor supports, building a new
		// list with Lists.of on each call. eInvoke reaches this method for operation 8.
		return Lists.of(UsualCommandG5ProjectType.class);
	}

	/**
	 * Maps a feature number of this class to the number of the same feature in baseClass, or
	 * returns -1 when baseClass has no such feature. Classes are compared with ==, so only the
	 * exact interface class matches. Example: derivedFeatureID 7 with IPresentableElement gives 0,
	 * and 7 with ITypeOptionsHolder gives -1. Any other baseClass falls through to super.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// ProjectElementWithRedefinableHandlers and ITypeOptionsHolder contribute no features to
		// map, so every ID for them yields -1.
		if (baseClass == ProjectElementWithRedefinableHandlers.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ITypeOptionsHolder.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IPresentableElement.class) {
			switch (derivedFeatureID) {
				case 7: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of eBaseStructuralFeatureID: feature 0 of IPresentableElement becomes feature 7
		// of this class. The two methods must be changed together so they stay inverse.
		if (baseClass == ProjectElementWithRedefinableHandlers.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ITypeOptionsHolder.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IPresentableElement.class) {
			switch (baseFeatureID) {
				case 0: return 7;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Maps an operation number declared in baseClass to this class's operation number, which
	 * eInvoke switches on. Example: operation 1 of ProjectElementDescriptor and operation 3 of
	 * NativeProjectElementDescriptor both give 7, and operation 0 of ITypeOptionsHolder gives 8.
	 * Unlike the other branches, the first two fall back to super for unmatched IDs instead of
	 * returning -1, so their other operations keep their inherited numbers.
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == ProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 1: return 7;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 3: return 7;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == ProjectElementWithRedefinableHandlers.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		if (baseClass == ITypeOptionsHolder.class) {
			switch (baseOperationID) {
				case 0: return 8;
				default: return -1;
			}
		}
		if (baseClass == IPresentableElement.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Only IDs 7 and 8 are handled here, and neither reads the arguments. Every other ID falls
		// through to super.eInvoke with the arguments passed on as they are.
		switch (operationID) {
			case 7:
				return getProjectElementKind();
			case 8:
				return getTypesSupportedOptions();
		}
		return super.eInvoke(operationID, arguments);
	}

} //UsualCommandDescriptorImpl
