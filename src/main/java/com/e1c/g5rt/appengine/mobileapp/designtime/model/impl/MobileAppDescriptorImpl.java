/*
 * Concrete mobile application descriptor whose project element kind is the constant
 * MOBILE_APP_TYPE_TERM. It plugs that operation into EMF reflective invocation:
 * eDerivedOperationID translates the inherited operation IDs to local ID 6, and eInvoke answers ID
 * 6 by calling getProjectElementKind while passing every other ID to the parent.
 */
package com.e1c.g5rt.appengine.mobileapp.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.mobileapp.common.MobileAppConstants;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppDescriptor;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Mobile
 * App Descriptor</b></em>'. <!-- end-user-doc -->
 */
public class MobileAppDescriptorImpl extends MobileAppBaseDescriptorImpl
		implements MobileAppDescriptor {
	protected MobileAppDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MobileAppPackage.Literals.MOBILE_APP_DESCRIPTOR;
	}

	@Override
	public Term getProjectElementKind() {
		return MobileAppConstants.MOBILE_APP_TYPE_TERM;
	}

	/**
	 * Maps the inherited getProjectElementKind operation IDs to this class's
	 * operation ID 6.
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// Example: a reflective call for operation 1 of ProjectElementDescriptor, or operation 3
		// of NativeProjectElementDescriptor, maps to 6, then reaches case 6 in eInvoke and returns
		// MOBILE_APP_TYPE_TERM; any other ID or interface keeps the parent's mapping.
		if (baseClass == ProjectElementDescriptor.class) {
			switch (baseOperationID) {
			case 1:
				return 6;
			default:
				return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (baseOperationID) {
			case 3:
				return 6;
			default:
				return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments)
			throws InvocationTargetException {
		switch (operationID) {
		case 6:
			// The arguments list is not read for this operation.
			return getProjectElementKind();
		}
		return super.eInvoke(operationID, arguments);
	}

}
