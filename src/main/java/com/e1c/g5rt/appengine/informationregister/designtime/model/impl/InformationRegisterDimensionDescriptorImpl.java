package com.e1c.g5rt.appengine.informationregister.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.RegularStorableAttributeDescriptorImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Dimension Descriptor</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * </p>
 * <ul>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterDimensionDescriptorImpl#getPresentation
 * <em>Presentation</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterDimensionDescriptorImpl#isFillOnCopy <em>Fill
 * </em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterDimensionDescriptorImpl#getUseInMainFilter
 * <em>Use In Main Filter</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterDimensionDescriptorImpl#getLeading <em>Leading
 * </em>}</li>
 * </ul>
 * 
 * @generated
 */
public class InformationRegisterDimensionDescriptorImpl extends RegularStorableAttributeDescriptorImpl implements InformationRegisterDimensionDescriptor
{

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected InformationRegisterDimensionDescriptorImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return InformationRegisterPackage.Literals.INFORMATION_REGISTER_DIMENSION_DESCRIPTOR;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Localizable getPresentation()
	{
		return (Localizable)eGet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setPresentation(Localizable newPresentation)
	{
		eSet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, newPresentation);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @modifiable
	 */
	@Override
	public boolean isFillOnCopy()
	{
		return (Boolean)eGet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setFillOnCopy(boolean newFillOnCopy)
	{
		eSet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, newFillOnCopy);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 */
	@Override
	public Boolean getUseInMainFilter()
	{
		return (Boolean)eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__USE_IN_MAIN_FILTER, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setUseInMainFilter(Boolean newUseInMainFilter)
	{
		eSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__USE_IN_MAIN_FILTER, newUseInMainFilter);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void unsetUseInMainFilter()
	{
		eUnset(InformationRegisterPackage.Literals.INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__USE_IN_MAIN_FILTER);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean isSetUseInMainFilter()
	{
		return eIsSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__USE_IN_MAIN_FILTER);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 */
	@Override
	public Boolean getLeading()
	{
		return (Boolean)eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__LEADING, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setLeading(Boolean newLeading)
	{
		eSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__LEADING, newLeading);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void unsetLeading()
	{
		eUnset(InformationRegisterPackage.Literals.INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__LEADING);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean isSetLeading()
	{
		return eIsSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_DIMENSION_DESCRIPTOR__LEADING);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		if (baseClass == IAttributeUiInfoDescriptor.class)
		{
			switch (derivedFeatureID)
			{
				case 9:
					return 0;
				default:
					return -1;
			}
		}
		if (baseClass == IFillOnCopyItem.class)
		{
			switch (derivedFeatureID)
			{
				case 10:
					return 0;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == IAttributeUiInfoDescriptor.class)
		{
			switch (baseFeatureID)
			{
				case 0:
					return 9;
				default:
					return -1;
			}
		}
		if (baseClass == IFillOnCopyItem.class)
		{
			switch (baseFeatureID)
			{
				case 0:
					return 10;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //InformationRegisterDimensionDescriptorImpl
