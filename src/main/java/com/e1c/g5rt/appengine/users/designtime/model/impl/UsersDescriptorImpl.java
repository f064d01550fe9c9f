package com.e1c.g5rt.appengine.users.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.users.common.constants.UserMetadataConstants;
import com.e1c.g5rt.appengine.users.designtime.model.UsersDescriptor;
import com.e1c.g5rt.appengine.users.designtime.model.UsersPackage;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Users Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * </ul>
 *
 * @generated
 */
public abstract class UsersDescriptorImpl extends ProjectElementDescriptorImpl implements UsersDescriptor {
	protected UsersDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UsersPackage.Literals.USERS_DESCRIPTOR;
	}

	@Override
	public Term getProjectElementKind() {
		return UserMetadataConstants.PROJECT_ELEMENT_KIND_TERM;
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == ProjectElementDescriptor.class) {
			switch (baseOperationID) {
				// getProjectElementKind
				case 1: return 4;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == ProjectElementWithRedefinableHandlers.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			// getProjectElementKind
			case 4:
				return getProjectElementKind();
		}
		return super.eInvoke(operationID, arguments);
	}

} //UsersDescriptorImpl
