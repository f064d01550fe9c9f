/*
 * Builds the single instance of Project2Package and registers it. init creates the two EClasses
 * under the ids of the interface constants, names them and flags them as abstract interfaces bound
 * to UserStructureBase and UserAnnotationBase. It then freezes the package and puts it in the
 * global EPackage registry, where later calls find it.
 */
package com.e1c.g5rt.appengine.core.designtime.model2.impl;

import com.e1c.g5rt.appengine.core.designtime.model2.Project2Package;
import com.e1c.g5rt.appengine.core.designtime.model2.UserAnnotationBase;
import com.e1c.g5rt.appengine.core.designtime.model2.UserStructureBase;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Both classes are abstract interfaces without features; the classes generated from user types
 * extend them.
 */
public class Project2PackageImpl extends EPackageImpl implements Project2Package
{
	private EClass userStructureBaseEClass = null;
	private EClass userAnnotationBaseEClass = null;

	/**
	 * Static, so only the first init call builds the package; every later call returns whatever
	 * the registry holds under the namespace URI.
	 */
	private static boolean isInited = false;

	private Project2PackageImpl()
	{
		super(eNS_URI, new EFactoryImpl()
		{
		});
	}

	public static Project2Package init()
	{
		if (isInited) return (Project2Package)EPackage.Registry.INSTANCE.getEPackage(Project2Package.eNS_URI);

		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A Project2PackageImpl already registered under the URI is reused and filled, so no
		// second instance is made.
		Project2PackageImpl thePackage = registered instanceof Project2PackageImpl
			? (Project2PackageImpl)registered : new Project2PackageImpl();
		isInited = true;

		thePackage.userStructureBaseEClass = thePackage.createEClass(USER_STRUCTURE_BASE);
		thePackage.userAnnotationBaseEClass = thePackage.createEClass(USER_ANNOTATION_BASE);

		thePackage.setName(eNAME);
		thePackage.setNsPrefix(eNS_PREFIX);
		thePackage.setNsURI(eNS_URI);
		thePackage.initEClass(thePackage.userStructureBaseEClass, UserStructureBase.class, "UserStructureBase", //$NON-NLS-1$
			IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		thePackage.initEClass(thePackage.userAnnotationBaseEClass, UserAnnotationBase.class, "UserAnnotationBase", //$NON-NLS-1$
			IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Places the package in a resource with its namespace URI, then freezes it once its
		// content is complete.
		thePackage.createResource(eNS_URI);
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(Project2Package.eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getUserStructureBase()
	{
		return userStructureBaseEClass;
	}

	@Override
	public EClass getUserAnnotationBase()
	{
		return userAnnotationBaseEClass;
	}
}
