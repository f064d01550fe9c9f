/*
 * Describes a predefined access keys class. It stores a predefined item type string, reports a
 * fixed project element kind and always has global visibility. Reflective operation calls are
 * funneled to two numbers: 8 for the visibility scope and 9 for the kind, both answered by
 * eInvoke. eDerivedOperationID translates each ancestor's numbering into those two and leaves the
 * rest to the superclass.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.model.impl;

import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassDescriptor;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.PredefinedAccessKeysClassDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class PredefinedAccessKeysClassDescriptorImpl extends AccessKeysClassDescriptorImpl implements PredefinedAccessKeysClassDescriptor {
	protected PredefinedAccessKeysClassDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AccessKeysClassPackage.Literals.PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR;
	}

	public String getPredefinedItemType() {
		// Stored reflectively under this class's own feature literal, so it needs no entry in any
		// feature-ID mapping.
		return (String)this.eGet(AccessKeysClassPackage.Literals.PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR__PREDEFINED_ITEM_TYPE, true);
	}

	public void setPredefinedItemType(String newPredefinedItemType) {
		this.eSet(AccessKeysClassPackage.Literals.PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR__PREDEFINED_ITEM_TYPE, newPredefinedItemType);
	}

	public Term getProjectElementKind() {
		return AccessKeysClassConstants.PREDEFINED_ACCESS_KEY_TERM;
	}

	public VisibilityScope getVisibilityScope() {
		// Fixed at GLOBAL, independent of any stored value.
		return VisibilityScope.GLOBAL;
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == IHaveVisibilityProperty.class) {
			switch (baseOperationID) {
				case 1: return 8;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == ProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 1: return 9;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 1: return 8;
				case 3: return 9;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == AccessKeysClassDescriptor.class) {
			switch (baseOperationID) {
				case 6: return 9;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == PredefinedProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 6: return 8;
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@SuppressWarnings("unchecked")
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Operations 8 and 9 are answered locally; all other numbers fall through to the inherited
		// dispatch.
		switch (operationID) {
			case 8:
				return getVisibilityScope();
			case 9:
				return getProjectElementKind();
		}
		return super.eInvoke(operationID, arguments);
	}

} //PredefinedAccessKeysClassDescriptorImpl
