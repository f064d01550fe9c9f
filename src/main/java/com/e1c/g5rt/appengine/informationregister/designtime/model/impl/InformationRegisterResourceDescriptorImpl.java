package com.e1c.g5rt.appengine.informationregister.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.RegularStorableAttributeDescriptorImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterResourceDescriptor;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Information Register Resource Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link InformationRegisterResourceDescriptorImpl#getPresentation <em>Presentation</em>}</li>
 *   <li>{@link InformationRegisterResourceDescriptorImpl#isFillOnCopy <em>Fill On Copy</em>}</li>
 * </ul>
 */
public class InformationRegisterResourceDescriptorImpl extends RegularStorableAttributeDescriptorImpl implements InformationRegisterResourceDescriptor
{
	protected InformationRegisterResourceDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return InformationRegisterPackage.Literals.INFORMATION_REGISTER_RESOURCE_DESCRIPTOR;
	}

	@Override
	public Localizable getPresentation()
	{
		return (Localizable) eGet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, true);
	}

	@Override
	public void setPresentation(Localizable newPresentation)
	{
		eSet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, newPresentation);
	}

	@Override
	public boolean isFillOnCopy()
	{
		// Unboxes the stored value, so the feature must hold a Boolean; a null value here throws
		// NullPointerException.
		return (Boolean) eGet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, true);
	}

	@Override
	public void setFillOnCopy(boolean newFillOnCopy)
	{
		eSet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, newFillOnCopy);
	}

	// Maps feature IDs of this class to the feature IDs of the given mixed-in interface
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		// Feature 9 of this class is feature 0 of IAttributeUiInfoDescriptor, the presentation,
		// and 10 is feature 0 of IFillOnCopyItem, the fill-on-copy flag. Keep these numbers in
		// step with eDerivedStructuralFeatureID.
		if (baseClass == IAttributeUiInfoDescriptor.class)
		{
			switch (derivedFeatureID)
			{
				case 9: return 0;
				default: return -1;
			}
		}
		if (baseClass == IFillOnCopyItem.class)
		{
			switch (derivedFeatureID)
			{
				case 10: return 0;
				default: return -1;
			}
		}
		// Interfaces not listed above are resolved by the superclass.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	// Maps feature IDs of the given mixed-in interface to the feature IDs of this class
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		// Inverse mapping: feature 0 of either interface lands on 9 or 10.
		if (baseClass == IAttributeUiInfoDescriptor.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 9;
				default: return -1;
			}
		}
		if (baseClass == IFillOnCopyItem.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 10;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //InformationRegisterResourceDescriptorImpl
