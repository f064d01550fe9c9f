/*
 * Dispatches an object by its class in this package. EMF's Switch.doSwitch calls the int overload
 * only when isSwitchFor accepts the class's package, which here means the very Project2Package
 * instance. The int overload then calls the case method for the classifier id. A case method that
 * returns null, as both do unless overridden, falls through to defaultCase.
 */
package com.e1c.g5rt.appengine.core.designtime.model2.util;

import com.e1c.g5rt.appengine.core.designtime.model2.Project2Package;
import com.e1c.g5rt.appengine.core.designtime.model2.UserAnnotationBase;
import com.e1c.g5rt.appengine.core.designtime.model2.UserStructureBase;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 */
public class Project2Switch<T> extends Switch<T>
{
	protected static Project2Package modelPackage;

	public Project2Switch()
	{
		// The first constructor call fills this, which also starts package initialisation through
		// eINSTANCE.
		if (modelPackage == null)
		{
			modelPackage = Project2Package.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage)
	{
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID)
		{
			case Project2Package.USER_STRUCTURE_BASE:
			{
				T result = caseUserStructureBase((UserStructureBase)theEObject);
				return result != null ? result : defaultCase(theEObject);
			}
			case Project2Package.USER_ANNOTATION_BASE:
			{
				T result = caseUserAnnotationBase((UserAnnotationBase)theEObject);
				return result != null ? result : defaultCase(theEObject);
			}
			default:
				return defaultCase(theEObject);
		}
	}

	public T caseUserStructureBase(UserStructureBase object)
	{
		return null;
	}

	public T caseUserAnnotationBase(UserAnnotationBase object)
	{
		return null;
	}
}
