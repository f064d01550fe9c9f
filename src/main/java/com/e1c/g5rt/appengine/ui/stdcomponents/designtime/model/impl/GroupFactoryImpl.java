/*
 * Factory for the group package. GroupPackageImpl declares its single class, GroupInstance,
 * abstract, so this factory has no class to instantiate.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the group model <b>Factory</b>.
 */
public class GroupFactoryImpl extends EFactoryImpl implements GroupFactory {
	/**
	 * Returns the registered factory for GroupPackage.eNS_URI when present. A lookup exception is
	 * logged and, like a missing entry, leads to a new factory.
	 */
	public static GroupFactory init() {
		try {
			GroupFactory theFactory = (GroupFactory) EPackage.Registry.INSTANCE.getEFactory(GroupPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new GroupFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Rejects every EClass, including GROUP_INSTANCE, because that class is abstract and
		// GroupInstanceImpl cannot be instantiated.
		throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
	}

	@Override
	public GroupPackage getGroupPackage() {
		return (GroupPackage) getEPackage();
	}
}
