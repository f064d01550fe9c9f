/*
 * Holds the design-time description of a switchable command. It carries separate presentation and
 * image pairs for its active and inactive states, an active flag and type options, plus the same
 * enabled, importance, visible, action-severity and include-in-auto-interface settings as the
 * navigation command descriptor. All accessors go through EMF's reflective eGet, eSet, eUnset and
 * eIsSet, so the class declares no fields. Two operations are overridden: getProjectElementKind
 * returns the switchable-command kind term, and getTypesSupportedOptions names
 * SwitchableCommandG5ProjectType. eDerivedOperationID maps the supertypes' operation IDs onto 7
 * and 8, and eInvoke dispatches those IDs back to the two overrides, so reflective and direct
 * calls agree.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceConstants;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.SwitchableCommandG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.SwitchableCommandDescriptor;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import java8.util.Lists;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Switchable Command Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.SwitchableCommandDescriptorImpl#getTypeOptions <em>Type Options</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.SwitchableCommandDescriptorImpl#getActivePresentation <em>Active Presentation</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.SwitchableCommandDescriptorImpl#getActiveImage <em>Active Image</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.SwitchableCommandDescriptorImpl#getInactivePresentation <em>Inactive Presentation</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.SwitchableCommandDescriptorImpl#getInactiveImage <em>Inactive Image</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.SwitchableCommandDescriptorImpl#getEnabled <em>Enabled</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.SwitchableCommandDescriptorImpl#getImportance <em>Importance</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.SwitchableCommandDescriptorImpl#getVisible <em>Visible</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.SwitchableCommandDescriptorImpl#getActive <em>Active</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.SwitchableCommandDescriptorImpl#getActionSeverity <em>Action Severity</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.SwitchableCommandDescriptorImpl#getIncludeInAutoInterface <em>Include In Auto Interface</em>}</li>
 * </ul>
 * </p>
 */
public class SwitchableCommandDescriptorImpl extends NativeProjectElementDescriptorImpl implements SwitchableCommandDescriptor {
	/**
	 * Protected, so only subclasses or code in this package can construct instances directly.
	 */
	protected SwitchableCommandDescriptorImpl() {
		super();
	}

	/**
	 * Every feature literal used below must belong to SWITCHABLE_COMMAND_DESCRIPTOR or a
	 * supertype, since eGet and eSet are resolved against this EClass.
	 */
	@Override
	protected EClass eStaticClass() {
		return CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR;
	}

	/**
	 * Type options are unsettable, so isSetTypeOptions separates an explicitly assigned descriptor
	 * from an unassigned one; passing true to eGet resolves a proxy first.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ComponentTypeOptionsDescriptor getTypeOptions() {
		return (ComponentTypeOptionsDescriptor)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__TYPE_OPTIONS, true);
	}

	@Override
	public void setTypeOptions(ComponentTypeOptionsDescriptor newTypeOptions) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__TYPE_OPTIONS, newTypeOptions);
	}

	/**
	 * Returns type options to their default and makes isSetTypeOptions return false until a new
	 * value is set.
	 */
	@Override
	public void unsetTypeOptions() {
		eUnset(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__TYPE_OPTIONS);
	}

	@Override
	public boolean isSetTypeOptions() {
		return eIsSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__TYPE_OPTIONS);
	}

	/**
	 * Presentation and image come in active and inactive pairs here, unlike the single
	 * presentation of the navigation descriptor. None of the four is unsettable, so they have no
	 * unset or isSet methods.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Localizable getActivePresentation() {
		return (Localizable)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__ACTIVE_PRESENTATION, true);
	}

	@Override
	public void setActivePresentation(Localizable newActivePresentation) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__ACTIVE_PRESENTATION, newActivePresentation);
	}

	/**
	 * Images are typed only as EObject, so any model object can be stored and readers must check
	 * its concrete type themselves.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EObject getActiveImage() {
		return (EObject)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__ACTIVE_IMAGE, true);
	}

	@Override
	public void setActiveImage(EObject newActiveImage) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__ACTIVE_IMAGE, newActiveImage);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Localizable getInactivePresentation() {
		return (Localizable)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__INACTIVE_PRESENTATION, true);
	}

	@Override
	public void setInactivePresentation(Localizable newInactivePresentation) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__INACTIVE_PRESENTATION, newInactivePresentation);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EObject getInactiveImage() {
		return (EObject)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__INACTIVE_IMAGE, true);
	}

	@Override
	public void setInactiveImage(EObject newInactiveImage) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__INACTIVE_IMAGE, newInactiveImage);
	}

	/**
	 * Returns the wrapper Boolean; unboxing it into a boolean throws NullPointerException if the
	 * value is null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Boolean getEnabled() {
		return (Boolean)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__ENABLED, true);
	}

	@Override
	public void setEnabled(Boolean newEnabled) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__ENABLED, newEnabled);
	}

	/**
	 * Clearing enabled returns it to its default and makes isSetEnabled false, letting callers
	 * tell an explicit setting from an absent one.
	 */
	@Override
	public void unsetEnabled() {
		eUnset(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__ENABLED);
	}

	@Override
	public boolean isSetEnabled() {
		return eIsSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__ENABLED);
	}

	/**
	 * Importance, visible, action severity and include-in-auto-interface repeat the get, set,
	 * unset and isSet pattern shown for enabled.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public CommandImportanceG5Enum getImportance() {
		return (CommandImportanceG5Enum)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__IMPORTANCE, true);
	}

	@Override
	public void setImportance(CommandImportanceG5Enum newImportance) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__IMPORTANCE, newImportance);
	}

	@Override
	public void unsetImportance() {
		eUnset(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__IMPORTANCE);
	}

	@Override
	public boolean isSetImportance() {
		return eIsSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__IMPORTANCE);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Boolean getVisible() {
		return (Boolean)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__VISIBLE, true);
	}

	@Override
	public void setVisible(Boolean newVisible) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__VISIBLE, newVisible);
	}

	@Override
	public void unsetVisible() {
		eUnset(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__VISIBLE);
	}

	@Override
	public boolean isSetVisible() {
		return eIsSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__VISIBLE);
	}

	/**
	 * The active flag is unsettable like the other flags, so isSetActive distinguishes an explicit
	 * true or false from an unassigned value.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Boolean getActive() {
		return (Boolean)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__ACTIVE, true);
	}

	@Override
	public void setActive(Boolean newActive) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__ACTIVE, newActive);
	}

	@Override
	public void unsetActive() {
		eUnset(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__ACTIVE);
	}

	@Override
	public boolean isSetActive() {
		return eIsSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__ACTIVE);
	}

	@SuppressWarnings("unchecked")
	@Override
	public ActionSeverityG5Enum getActionSeverity() {
		return (ActionSeverityG5Enum)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__ACTION_SEVERITY, true);
	}

	@Override
	public void setActionSeverity(ActionSeverityG5Enum newActionSeverity) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__ACTION_SEVERITY, newActionSeverity);
	}

	@Override
	public void unsetActionSeverity() {
		eUnset(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__ACTION_SEVERITY);
	}

	@Override
	public boolean isSetActionSeverity() {
		return eIsSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__ACTION_SEVERITY);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Boolean getIncludeInAutoInterface() {
		return (Boolean)eGet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE, true);
	}

	@Override
	public void setIncludeInAutoInterface(Boolean newIncludeInAutoInterface) {
		eSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE, newIncludeInAutoInterface);
	}

	@Override
	public void unsetIncludeInAutoInterface() {
		eUnset(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE);
	}

	@Override
	public boolean isSetIncludeInAutoInterface() {
		return eIsSet(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE);
	}

	/**
	 * Returns a fixed kind term from CommandInterfaceConstants; operation ID 7 in eInvoke routes
	 * here.
	 */
	@Override
	public Term getProjectElementKind() {
		return CommandInterfaceConstants.SWITCHABLE_COMMAND_OBJECT_TYPE_TERM;
	}

	/**
	 * Returns a one-element list naming SwitchableCommandG5ProjectType as the only supported
	 * project type. eInvoke reaches it through operation ID 8, to which ITypeOptionsHolder's
	 * operation 0 is mapped.
	 */
	@Override
	public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions() {
		return Lists.of(SwitchableCommandG5ProjectType.class);
	}

	/**
	 * Maps a supertype operation ID to this class's numbering. Tracing the cases:
	 * ProjectElementDescriptor 1 and NativeProjectElementDescriptor 3 become 7, and
	 * ITypeOptionsHolder 0 becomes 8. Any other ITypeOptionsHolder ID and every
	 * ProjectElementWithRedefinableHandlers ID give -1, meaning no operation here. Remaining IDs
	 * of the first two classes, and any other base class, are left to the superclass.
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// 7 is this class's getProjectElementKind operation, 8 its getTypesSupportedOptions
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
		// ProjectElementWithRedefinableHandlers contributes no operation that this class
		// overrides, and its IDs are never passed up to the superclass.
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
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	/**
	 * Dispatches IDs 7 and 8 to the overrides and everything else to the superclass. Any new
	 * mapping in eDerivedOperationID needs a matching case here, or a reflective call would fall
	 * through to the superclass's handling instead.
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 7:
				return getProjectElementKind();
			case 8:
				return getTypesSupportedOptions();
		}
		return super.eInvoke(operationID, arguments);
	}

} //SwitchableCommandDescriptorImpl
