/*
 * Declares the EMF package of two feature-less base classes: its name, namespace URI, prefix and
 * the classifier ids 0 and 1. eINSTANCE runs Project2PackageImpl.init when the interface is first
 * used, and Literals reads both EClasses from that instance.
 */
package com.e1c.g5rt.appengine.core.designtime.model2;

import com.e1c.g5rt.appengine.core.designtime.model2.impl.Project2PackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> of the base classes for model classes generated from user types.
 */
public interface Project2Package extends EPackage
{
	String eNAME = "model2"; //$NON-NLS-1$
	String eNS_URI = "http://g5.1c.ru/g5/runtime/project2"; //$NON-NLS-1$
	String eNS_PREFIX = "project2"; //$NON-NLS-1$

	Project2Package eINSTANCE = Project2PackageImpl.init();

	/**
	 * These ids must match the ids init passes to createEClass and the cases in Project2Switch.
	 */
	int USER_STRUCTURE_BASE = 0;
	int USER_STRUCTURE_BASE_FEATURE_COUNT = 0;
	int USER_ANNOTATION_BASE = 1;
	int USER_ANNOTATION_BASE_FEATURE_COUNT = 0;

	EClass getUserStructureBase();

	EClass getUserAnnotationBase();

	interface Literals
	{
		EClass USER_STRUCTURE_BASE = eINSTANCE.getUserStructureBase();
		EClass USER_ANNOTATION_BASE = eINSTANCE.getUserAnnotationBase();
	}
}
