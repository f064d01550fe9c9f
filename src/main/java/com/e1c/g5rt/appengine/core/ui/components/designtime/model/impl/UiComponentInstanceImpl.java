/*
 * Abstract EMF implementation of a UI component instance that keeps its name and tracking flag in
 * reflective storage, reached through eGet and eSet with meta objects instead of fields. It maps
 * feature and operation IDs between this class and the design-time INamedElement interface, so
 * reflective access through either view reaches the same name, and eInvoke routes the name term
 * operation to getNameTerm.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.EG5TypedValueImpl;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Ui Component Instance</b></em>'.
 * Feature 0 is the G5 type, 1 the name of the model INamedElement, 2 TrackDataModification;
 * operation 0 is getNameTerm.
 */
public abstract class UiComponentInstanceImpl
		extends EG5TypedValueImpl
		implements UiComponentInstance
{
	protected UiComponentInstanceImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// Ties this object to its meta class; the reflective getters and setters below resolve
		// their features against it.
		return UIComponentPackage.Literals.UI_COMPONENT_INSTANCE;
	}

	@Override
	public Term getName()
	{
		// The name feature belongs to the INamedElement meta class of ProjectPackage, not to this
		// package.
		return (Term)eGet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(Term newName)
	{
		eSet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, newName);
	}

	@Override
	public boolean isTrackDataModification()
	{
		return (Boolean)eGet(UIComponentPackage.Literals.UI_COMPONENT_INSTANCE__TRACK_DATA_MODIFICATION, true);
	}

	@Override
	public void setTrackDataModification(boolean newTrackDataModification)
	{
		eSet(UIComponentPackage.Literals.UI_COMPONENT_INSTANCE__TRACK_DATA_MODIFICATION, newTrackDataModification);
	}

	/**
	 * Never returns null: an instance with no name yields Term.EMPTY.
	 */
	@Override
	public Term getNameTerm()
	{
		Term name = getName();
		return name == null ? Term.EMPTY : name;
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		// This is the INamedElement of com.e1c.g5rt.utils.common, not the imported design-time
		// one; -1 reports that no feature of this class maps onto it.
		if (baseClass == com.e1c.g5rt.utils.common.INamedElement.class)
		{
			return -1;
		}
		if (baseClass == INamedElement.class)
		{
			switch (derivedFeatureID)
			{
				// Example: this class's name feature, ID 1, is feature 0 of INamedElement;
				// eDerivedStructuralFeatureID below holds the inverse mapping and must change with
				// it.
				case 1: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == com.e1c.g5rt.utils.common.INamedElement.class)
		{
			return -1;
		}
		if (baseClass == INamedElement.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 1;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		if (baseClass == com.e1c.g5rt.utils.common.INamedElement.class)
		{
			return -1;
		}
		if (baseClass == INamedElement.class)
		{
			switch (baseOperationID)
			{
				// Operation 0 of INamedElement is operation 0 here, which eInvoke answers with
				// getNameTerm.
				case 0: return 0;
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		switch (operationID)
		{
			// Any other ID is handed to the superclass.
			case 0:
				return getNameTerm();
		}
		return super.eInvoke(operationID, arguments);
	}

} // UiComponentInstanceImpl
