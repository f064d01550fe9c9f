/*
 * Describes an access privilege class as a specialization of the access keys class descriptor. It
 * adds a stored presentation and reports a fixed project element kind. The ID-mapping methods
 * place the presentation at feature 8 for IPresentableElement. They route the kind operation from
 * three ancestor types to operation 8, which eInvoke answers with getProjectElementKind, and leave
 * everything else to the inherited mappings.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.model.impl;

import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassDescriptor;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessPrivilegeClassDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class AccessPrivilegeClassDescriptorImpl extends AccessKeysClassDescriptorImpl implements AccessPrivilegeClassDescriptor {
	protected AccessPrivilegeClassDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AccessKeysClassPackage.Literals.ACCESS_PRIVILEGE_CLASS_DESCRIPTOR;
	}

	/**
	 * The presentation is held in reflective storage under the IPresentableElement feature
	 * literal; there is no field for it here.
	 */
	public Localizable getPresentation() {
		return (Localizable)this.eGet(ProjectPackage.Literals.IPRESENTABLE_ELEMENT__PRESENTATION, true);
	}

	public void setPresentation(Localizable newPresentation) {
		this.eSet(ProjectPackage.Literals.IPRESENTABLE_ELEMENT__PRESENTATION, newPresentation);
	}

	public Term getProjectElementKind() {
		// Every instance reports the same constant kind, whatever its stored state.
		return AccessKeysClassConstants.ACCESS_PRIVILEGE_TERM;
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == IPresentableElement.class) {
			switch (derivedFeatureID) {
				case 8: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IPresentableElement.class) {
			switch (baseFeatureID) {
				case 0: return 8;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// The kind operation has a different number in each ancestor (1, 3 and 6), and all three
		// resolve to 8, so a reflective call through any of them reaches the override. Other
		// numbers in those types keep the superclass mapping.
		if (baseClass == ProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 1: return 8;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 3: return 8;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == AccessKeysClassDescriptor.class) {
			switch (baseOperationID) {
				case 6: return 8;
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

	@SuppressWarnings("unchecked")
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Only operation 8 is answered here; every other number goes to the superclass.
		switch (operationID) {
			case 8:
				return getProjectElementKind();
		}
		return super.eInvoke(operationID, arguments);
	}

} //AccessPrivilegeClassDescriptorImpl
