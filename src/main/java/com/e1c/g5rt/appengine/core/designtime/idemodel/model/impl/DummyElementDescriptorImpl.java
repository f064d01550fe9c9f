package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.DummyElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Dummy
 * Element Descriptor</b></em>'. <!-- end-user-doc -->
 * 
 * @generated
 */
public class DummyElementDescriptorImpl
		extends NativeProjectElementDescriptorImpl
		implements DummyElementDescriptor {
	protected DummyElementDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IdeModelPackage.Literals.DUMMY_ELEMENT_DESCRIPTOR;
	}

	@Override
	public Term getProjectElementKind() {
		return Term.term("#DummyElement");
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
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
	public Object eInvoke(
			int operationID,
			EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
		case 6:
			return getProjectElementKind();
		default:
			return super.eInvoke(operationID, arguments);
		}
	}

} // DummyElementDescriptorImpl
