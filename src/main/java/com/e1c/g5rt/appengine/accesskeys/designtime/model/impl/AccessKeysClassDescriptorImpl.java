/*
 * EMF model class for an access key class descriptor. Its parameters list is read through eGet and
 * also serves as its attributes, and its element kind is always ACCESS_KEY_TERM.
 * eDerivedOperationID and eInvoke work as a pair: the first maps inherited operation ids onto this
 * class's ids, and the second sends those ids to the Java methods, so reflective calls reach these
 * overrides.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.model.impl;

import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassDescriptor;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.IAccessKeysClassParameter;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Access Keys Class Descriptor</b></em>': an access
 * key class with its parameters, which are also its attributes.
 */
public class AccessKeysClassDescriptorImpl extends NativeProjectElementDescriptorImpl implements AccessKeysClassDescriptor {
	protected AccessKeysClassDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AccessKeysClassPackage.Literals.ACCESS_KEYS_CLASS_DESCRIPTOR;
	}

	@Override
	@SuppressWarnings("unchecked")
	public EList<IAccessKeysClassParameter> getParameters() {
		// eGet with resolve set to true resolves proxies and returns the live list, so changes to
		// it change the model.
		return (EList<IAccessKeysClassParameter>)this.eGet(AccessKeysClassPackage.Literals.ACCESS_KEYS_CLASS_DESCRIPTOR__PARAMETERS, true);
	}

	@Override
	public Term getProjectElementKind() {
		return AccessKeysClassConstants.ACCESS_KEY_TERM;
	}

	@Override
	public EList<IAccessKeysClassParameter> getAttributes() {
		// The parameters are the stored attributes of an access key.
		return getParameters();
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// getProjectElementKind is operation 1 of ProjectElementDescriptor and operation 3 of
		// NativeProjectElementDescriptor; here it is operation 6.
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
		// Any other base class keeps its inherited mapping.
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Example: an EObject.eInvoke for operation 1 of ProjectElementDescriptor is mapped to 6
		// by eDerivedOperationID and arrives here, returning ACCESS_KEY_TERM; ids other than 6 and
		// 7 go to the superclass.
		switch (operationID) {
			case 6:
				return getProjectElementKind();
			case 7:
				return getAttributes();
		}
		return super.eInvoke(operationID, arguments);
	}
} //AccessKeysClassDescriptorImpl
