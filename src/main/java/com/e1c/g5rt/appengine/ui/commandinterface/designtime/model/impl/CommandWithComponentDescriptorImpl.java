package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceConstants;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandWithComponentG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithComponentDescriptor;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import java8.util.Lists;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '
 * <em><b>Command With Component Descriptor</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link CommandWithComponentDescriptorImpl#getPresentation
 * <em>Presentation</em>}</li>
 * <li>{@link CommandWithComponentDescriptorImpl#getTypeOptions
 * <em>Type Options</em>}</li>
 * <li>{@link CommandWithComponentDescriptorImpl#getImage <em>Image</em>}</li>
 * <li>{@link CommandWithComponentDescriptorImpl#getEnabled
 * <em>Enabled</em>}</li>
 * <li>{@link CommandWithComponentDescriptorImpl#getImportance
 * <em>Importance</em>}</li>
 * <li>{@link CommandWithComponentDescriptorImpl#getVisible
 * <em>Visible</em>}</li>
 * <li>{@link CommandWithComponentDescriptorImpl#getActionSeverity
 * <em>Action Severity</em>}</li>
 * <li>{@link CommandWithComponentDescriptorImpl#getComponentType
 * <em>Component Type</em>}</li>
 * </ul>
 */
public class CommandWithComponentDescriptorImpl extends NativeProjectElementDescriptorImpl
		implements CommandWithComponentDescriptor {
	/**
	 * Constructor
	 */
	protected CommandWithComponentDescriptorImpl() {
		// Protected, so only subclasses and classes in this package can call it directly.
		super();
	}

	/**
	 * Returns the meta object for class '{@link CommandWithComponentDescriptor
	 * <em>Command With Component Descriptor</em>}'.
	 * 
	 * @return the meta object for class
	 *         '<em>Command With Component Descriptor</em>'.
	 * @see CommandWithComponentDescriptor
	 */
	@Override
	protected EClass eStaticClass() {
		// The eGet and eSet calls below look their features up on this EClass, and the numeric
		// feature and operation IDs in the switches at the end of this class follow its layout.
		return CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR;
	}

	/**
	 * Returns the value of the '<em><b>Presentation</b></em>' feature.
	 * 
	 * @return the value of the '<em>Presentation</em>' feature.
	 * @see #setPresentation(Localizable)
	 */
	@Override
	public Localizable getPresentation() {
		// Presentation is read through the IPresentableElement literal, not a literal of this
		// class. The IPresentableElement cases in eBaseStructuralFeatureID and
		// eDerivedStructuralFeatureID must stay in step with it.
		return (Localizable) eGet(ProjectPackage.Literals.IPRESENTABLE_ELEMENT__PRESENTATION, true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithComponentDescriptorImpl#getPresentation
	 * <em>Presentation</em>}' feature.
	 * 
	 * @param newPresentation
	 *            the new value of the '
	 *            {@link CommandWithComponentDescriptorImpl#getPresentation
	 *            <em>Presentation</em>}' feature.
	 */
	@Override
	public void setPresentation(Localizable newPresentation) {
		eSet(ProjectPackage.Literals.IPRESENTABLE_ELEMENT__PRESENTATION, newPresentation);
	}

	/**
	 * Returns the value of the '<em><b>Type Options</b></em>' feature.
	 * 
	 * @return the value of the '<em>Type Options</em>' feature.
	 * @see #setTypeOptions(ComponentTypeOptionsDescriptor)
	 */
	@Override
	public ComponentTypeOptionsDescriptor getTypeOptions() {
		// Passing true makes EMF resolve a proxy before returning, so a reference loaded from
		// another resource comes back as the real object.
		return (ComponentTypeOptionsDescriptor) eGet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__TYPE_OPTIONS,
				true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithComponentDescriptorImpl#getTypeOptions
	 * <em>Type Options</em>}' feature.
	 * 
	 * @param newTypeOptions
	 *            the new value of the '
	 *            {@link CommandWithComponentDescriptorImpl#getTypeOptions
	 *            <em>Type Options</em>}' feature.
	 */
	@Override
	public void setTypeOptions(ComponentTypeOptionsDescriptor newTypeOptions) {
		eSet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__TYPE_OPTIONS, newTypeOptions);
	}

	/**
	 * Returns the value of the '<em><b>Image</b></em>' feature.
	 * 
	 * @return the value of the '<em>Image</em>' feature.
	 * @see #setImage(EObject)
	 */
	@Override
	public EObject getImage() {
		return (EObject) eGet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__IMAGE, true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithComponentDescriptorImpl#getImage <em>Image</em>}' feature.
	 * 
	 * @param newImage
	 *            the new value of the '
	 *            {@link CommandWithComponentDescriptorImpl#getImage <em>Image</em>}'
	 *            feature.
	 * @see #getImage()
	 */
	@Override
	public void setImage(EObject newImage) {
		eSet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__IMAGE, newImage);
	}

	/**
	 * Returns the value of the '<em><b>Enabled</b></em>' feature.
	 * 
	 * @return the value of the '<em>Enabled</em>' feature.
	 * @see #setEnabled(Boolean)
	 */
	@Override
	public Boolean getEnabled() {
		// This returns a boxed Boolean, so a caller that unboxes it must handle null.
		return (Boolean) eGet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__ENABLED, true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithComponentDescriptorImpl#getEnabled
	 * <em>Enabled</em>}' feature.
	 * 
	 * @param newEnabled
	 *            the new value of the '
	 *            {@link CommandWithComponentDescriptorImpl#getEnabled
	 *            <em>Enabled</em>}' feature.
	 */
	@Override
	public void setEnabled(Boolean newEnabled) {
		eSet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__ENABLED, newEnabled);
	}

	/**
	 * Returns the value of the '<em><b>Importance</b></em>' feature.
	 * 
	 * @return the value of the '<em>Importance</em>' feature.
	 * @see #setImportance(CommandImportanceG5Enum)
	 * @see #isSetImportance()
	 * @see #unsetImportance()
	 */
	@Override
	public CommandImportanceG5Enum getImportance() {
		// Importance is unsettable. After unsetImportance this returns the feature's default, so
		// only isSetImportance tells an explicit value apart from that default.
		return (CommandImportanceG5Enum) eGet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__IMPORTANCE,
				true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithComponentDescriptorImpl#getImportance
	 * <em>Importance</em>}' feature.
	 * 
	 * @param newImportance
	 *            the new value of the '
	 *            {@link CommandWithComponentDescriptorImpl#getImportance
	 *            <em>Importance</em>}' feature.
	 */
	@Override
	public void setImportance(CommandImportanceG5Enum newImportance) {
		eSet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__IMPORTANCE, newImportance);
	}

	/**
	 * Unsets the value of the '
	 * {@link CommandWithComponentDescriptorImpl#getImportance
	 * <em>Importance</em>}' feature.
	 * 
	 * @see #isSetImportance()
	 * @see #getImportance()
	 * @see #setImportance(CommandImportanceG5Enum)
	 */
	@Override
	public void unsetImportance() {
		// After this, isSetImportance reports false and getImportance returns the default, even if
		// the default was previously set explicitly.
		eUnset(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__IMPORTANCE);
	}

	/**
	 * Returns whether the value of the '
	 * {@link CommandWithComponentDescriptorImpl#getImportance
	 * <em>Importance</em>}' feature is set.
	 * 
	 * @see #unsetImportance()
	 * @see #getImportance()
	 * @see #setImportance(CommandImportanceG5Enum)
	 * @return whether the value of the '<em>Importance</em>' feature is set.
	 */
	@Override
	public boolean isSetImportance() {
		return eIsSet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__IMPORTANCE);
	}

	/**
	 * Returns the value of the '<em><b>Visible</b></em>' feature.
	 * 
	 * @return the value of the '<em>Visible</em>' feature.
	 * @see #setVisible(Boolean)
	 */
	@Override
	public Boolean getVisible() {
		// This returns a boxed Boolean, like getEnabled, so unboxing needs a null check.
		return (Boolean) eGet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__VISIBLE, true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithComponentDescriptorImpl#getVisible
	 * <em>Visible</em>}' feature.
	 * 
	 * @param newVisible
	 *            the new value of the '
	 *            {@link CommandWithComponentDescriptorImpl#getVisible
	 *            <em>Visible</em>}' feature.
	 */
	@Override
	public void setVisible(Boolean newVisible) {
		eSet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__VISIBLE, newVisible);
	}

	/**
	 * Returns the value of the '<em><b>Action Severity</b></em>' feature.
	 * 
	 * @return the value of the '<em>Action Severity</em>' feature.
	 * @see #setActionSeverity(ActionSeverityG5Enum)
	 * @see #isSetActionSeverity()
	 * @see #unsetActionSeverity()
	 */
	@Override
	public ActionSeverityG5Enum getActionSeverity() {
		// Action severity is unsettable, like importance. Only isSetActionSeverity distinguishes
		// an explicit value from the default.
		return (ActionSeverityG5Enum) eGet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__ACTION_SEVERITY,
				true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithComponentDescriptorImpl#getActionSeverity
	 * <em>Action Severity</em>}' feature.
	 * 
	 * @param newActionSeverity
	 *            the new value of the '
	 *            {@link CommandWithComponentDescriptorImpl#getActionSeverity
	 *            <em>Action Severity</em>}' feature.
	 */
	@Override
	public void setActionSeverity(ActionSeverityG5Enum newActionSeverity) {
		eSet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__ACTION_SEVERITY, newActionSeverity);
	}

	/**
	 * Unsets the value of the '
	 * {@link CommandWithComponentDescriptorImpl#getActionSeverity
	 * <em>Action Severity</em>}' feature.
	 * 
	 * @see #isSetActionSeverity()
	 * @see #getActionSeverity()
	 * @see #setActionSeverity(ActionSeverityG5Enum)
	 */
	@Override
	public void unsetActionSeverity() {
		eUnset(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__ACTION_SEVERITY);
	}

	/**
	 * Returns whether the value of the '
	 * {@link CommandWithComponentDescriptorImpl#getActionSeverity
	 * <em>Action Severity</em>}' feature is set.
	 * 
	 * @see #unsetActionSeverity()
	 * @see #getActionSeverity()
	 * @see #setActionSeverity(ActionSeverityG5Enum)
	 * @return whether the value of the '<em>Action Severity</em>' feature is set.
	 */
	@Override
	public boolean isSetActionSeverity() {
		return eIsSet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__ACTION_SEVERITY);
	}

	/**
	 * Returns the value of the '<em><b>Component Type</b></em>' feature.
	 * 
	 * @return the value of the '<em>Component Type</em>' feature.
	 * @see #setComponentType(TypeNameHolder)
	 */
	@Override
	public TypeNameHolder getComponentType() {
		return (TypeNameHolder) eGet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__COMPONENT_TYPE,
				true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithComponentDescriptorImpl#getComponentType
	 * <em>Component Type</em>}' feature.
	 * 
	 * @param newComponentType
	 *            the new value of the '
	 *            {@link CommandWithComponentDescriptorImpl#getComponentType
	 *            <em>Component Type</em>}' feature.
	 */
	@Override
	public void setComponentType(TypeNameHolder newComponentType) {
		eSet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__COMPONENT_TYPE, newComponentType);
	}

	/**
	 * Returns the kind of project element.
	 */
	@Override
	public Term getProjectElementKind() {
		// The kind is a fixed constant, so every instance of this class reports the same kind.
		return CommandInterfaceConstants.COMMAND_WITH_COMPONENT_OBJECT_TYPE_TERM;
	}

	/**
	 * Returns the project type that owns the handlers.
	 */
	@Override
	public Class<? extends IG5ProjectType> getHandlersOwner() {
		// This returns the class object, not an instance, so callers compare or look up types
		// rather than call the project type.
		return CommandWithComponentG5ProjectType.class;
	}

	/**
	 * Returns the project types that support type options.
	 */
	@Override
	public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions() {
		// java8.util Lists.of builds an unmodifiable list, so callers must copy it before adding
		// entries. It holds exactly one type.
		return Lists.of(CommandWithComponentG5ProjectType.class);
	}

	/**
	 * This maps a feature ID of this class to the ID the same feature has in a mixed-in interface.
	 * A return of -1 tells EMF that the feature does not belong to that interface.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// None of this class's features belong to ProjectElementWithRedefinableHandlers or
		// ITypeOptionsHolder, so every ID yields -1.
		if (baseClass == ProjectElementWithRedefinableHandlers.class) {
			switch (derivedFeatureID) {
			default:
				return -1;
			}
		}
		if (baseClass == ITypeOptionsHolder.class) {
			switch (derivedFeatureID) {
			default:
				return -1;
			}
		}
		if (baseClass == IPresentableElement.class) {
			switch (derivedFeatureID) {
			// Feature 7 of this class is feature 0 of IPresentableElement.
			// eDerivedStructuralFeatureID holds the reverse pair, and the two must change
			// together.
			case 7:
				return 0;
			default:
				return -1;
			}
		}
		// Bases not listed here, including superclass types, keep the inherited mapping.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * This is the inverse of eBaseStructuralFeatureID. Every pair there needs its mirror here, or
	 * reflective access through the interface reaches the wrong feature.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ProjectElementWithRedefinableHandlers.class) {
			switch (baseFeatureID) {
			default:
				return -1;
			}
		}
		if (baseClass == ITypeOptionsHolder.class) {
			switch (baseFeatureID) {
			default:
				return -1;
			}
		}
		if (baseClass == IPresentableElement.class) {
			switch (baseFeatureID) {
			case 0:
				return 7;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * This translates an operation ID from a base type into this class's numbering, which eInvoke
	 * then dispatches.
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == ProjectElementDescriptor.class) {
			switch (baseOperationID) {
			// Operation 1 of ProjectElementDescriptor and operation 3 of
			// NativeProjectElementDescriptor both become 7, so eInvoke answers both with
			// getProjectElementKind.
			case 1:
				return 7;
			default:
				// For superclass types, unmatched IDs fall back to super so their other operations
				// keep the inherited numbering. The mixed-in interfaces below return -1 instead.
				return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (baseOperationID) {
			case 3:
				return 7;
			default:
				return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == ProjectElementWithRedefinableHandlers.class) {
			switch (baseOperationID) {
			default:
				return -1;
			}
		}
		if (baseClass == ITypeOptionsHolder.class) {
			switch (baseOperationID) {
			// Operation 0 of ITypeOptionsHolder becomes 9, which eInvoke answers with
			// getTypesSupportedOptions.
			case 0:
				return 9;
			default:
				return -1;
			}
		}
		if (baseClass == IPresentableElement.class) {
			switch (baseOperationID) {
			default:
				return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	/**
	 * The arguments list is ignored because all three operations handled here take no parameters.
	 * Any other ID goes to super.
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
		case 7:
			return getProjectElementKind();
		case 8:
			return getHandlersOwner();
		case 9:
			return getTypesSupportedOptions();
		}
		return super.eInvoke(operationID, arguments);
	}

} // CommandWithComponentDescriptorImpl
