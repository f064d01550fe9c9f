/*
 * Builds and hands out StackGroupInstance objects for the StackGroup package. init reuses a
 * factory already registered under the package's namespace URI and otherwise creates one. create
 * dispatches on the classifier id of the given EClass.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StackGroupFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StackGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StackGroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class StackGroupFactoryImpl extends EFactoryImpl implements StackGroupFactory {
	public static StackGroupFactory init() {
		try {
			// The registered factory is preferred so that one factory is shared. A lookup failure
			// is logged, not rethrown, and a new factory is returned.
			StackGroupFactory theFactory = (StackGroupFactory) EPackage.Registry.INSTANCE.getEFactory(StackGroupPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new StackGroupFactoryImpl();
	}

	public StackGroupFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the stack group class is known. Any other classifier id throws
		// IllegalArgumentException carrying the EClass name.
		switch (eClass.getClassifierID()) {
		case StackGroupPackage.STACK_GROUP_INSTANCE:
			return createStackGroupInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public StackGroupInstance createStackGroupInstance() {
		StackGroupInstanceImpl stackGroupInstance = new StackGroupInstanceImpl();
		return stackGroupInstance;
	}

	@Override
	public StackGroupPackage getStackGroupPackage() {
		return (StackGroupPackage) getEPackage();
	}
}
