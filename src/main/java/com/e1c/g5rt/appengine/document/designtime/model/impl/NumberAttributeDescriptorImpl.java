package com.e1c.g5rt.appengine.document.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.AutoNumberingPeriodicity;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NumberNumberingSeries;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.NumberAttributeMetadata;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage;
import com.e1c.g5rt.appengine.document.designtime.model.NumberAttributeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.NumberAutoNumbering;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Number Attribute Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.document.designtime.model.impl.NumberAttributeDescriptorImpl#getPresentation <em>Presentation</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.document.designtime.model.impl.NumberAttributeDescriptorImpl#getNumberTypeName <em>Number Type Name</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.document.designtime.model.impl.NumberAttributeDescriptorImpl#getLength <em>Length</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.document.designtime.model.impl.NumberAttributeDescriptorImpl#getPeriodicity <em>Periodicity</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.document.designtime.model.impl.NumberAttributeDescriptorImpl#isUniqueness <em>Uniqueness</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.document.designtime.model.impl.NumberAttributeDescriptorImpl#isUseInFullTextSearch <em>Use In Full Text Search</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.document.designtime.model.impl.NumberAttributeDescriptorImpl#getAutonumbering <em>Autonumbering</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.document.designtime.model.impl.NumberAttributeDescriptorImpl#getNumberingSeries <em>Numbering Series</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.document.designtime.model.impl.NumberAttributeDescriptorImpl#getTypeNames <em>Type Names</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.document.designtime.model.impl.NumberAttributeDescriptorImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.document.designtime.model.impl.NumberAttributeDescriptorImpl#getUseInFullTextSearch <em>Use In Full Text Search</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.document.designtime.model.impl.NumberAttributeDescriptorImpl#getNameTerm <em>Name Term</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.document.designtime.model.impl.NumberAttributeDescriptorImpl#isReadOnly <em>Read Only</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.document.designtime.model.impl.NumberAttributeDescriptorImpl#isStandard <em>Standard</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.document.designtime.model.impl.NumberAttributeDescriptorImpl#getVisibilityScope <em>Visibility Scope</em>}</li>
 * </ul>
 *
 * @generated
 */
public class NumberAttributeDescriptorImpl extends ENamedElementImpl implements NumberAttributeDescriptor
{
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected NumberAttributeDescriptorImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Localizable getPresentation()
	{
		return (Localizable)eGet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPresentation(Localizable newPresentation)
	{
		eSet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, newPresentation);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IG5Type getNumberTypeName()
	{
		return (IG5Type)eGet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__NUMBER_TYPE_NAME, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setNumberTypeName(IG5Type newNumberTypeName)
	{
		eSet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__NUMBER_TYPE_NAME, newNumberTypeName);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetNumberTypeName()
	{
		eUnset(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__NUMBER_TYPE_NAME);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetNumberTypeName()
	{
		return eIsSet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__NUMBER_TYPE_NAME);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getLength()
	{
		return (Integer)eGet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__LENGTH, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLength(int newLength)
	{
		eSet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__LENGTH, newLength);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetLength()
	{
		eUnset(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__LENGTH);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetLength()
	{
		return eIsSet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__LENGTH);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AutoNumberingPeriodicity getPeriodicity()
	{
		return (AutoNumberingPeriodicity)eGet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__PERIODICITY, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPeriodicity(AutoNumberingPeriodicity newPeriodicity)
	{
		eSet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__PERIODICITY, newPeriodicity);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetPeriodicity()
	{
		eUnset(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__PERIODICITY);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetPeriodicity()
	{
		return eIsSet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__PERIODICITY);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isUniqueness()
	{
		return (Boolean)eGet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__UNIQUENESS, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUniqueness(boolean newUniqueness)
	{
		eSet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__UNIQUENESS, newUniqueness);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetUniqueness()
	{
		eUnset(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__UNIQUENESS);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetUniqueness()
	{
		return eIsSet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__UNIQUENESS);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isUseInFullTextSearch()
	{
		return (Boolean)eGet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUseInFullTextSearch(boolean newUseInFullTextSearch)
	{
		eSet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetUseInFullTextSearch()
	{
		eUnset(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetUseInFullTextSearch()
	{
		return eIsSet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NumberAutoNumbering getAutonumbering()
	{
		return (NumberAutoNumbering)eGet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__AUTONUMBERING, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAutonumbering(NumberAutoNumbering newAutonumbering)
	{
		eSet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__AUTONUMBERING, newAutonumbering);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetAutonumbering()
	{
		eUnset(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__AUTONUMBERING);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetAutonumbering()
	{
		return eIsSet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__AUTONUMBERING);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public EList<NumberNumberingSeries> getNumberingSeries()
	{
		return (EList<NumberNumberingSeries>)eGet(DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__NUMBERING_SERIES, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public G5TypeSet getTypeNames()
	{
		return G5TypeSet.typeSet(getNumberTypeName());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public UUID getId()
	{
		return NumberAttributeMetadata.NUMBER_ATTR_UUID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Boolean getUseInFullTextSearch()
	{
		return isUseInFullTextSearch();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Term getNameTerm()
	{
		return NumberAttributeMetadata.NUMBER_ATTR_NAME;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isReadOnly()
	{
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isStandard()
	{
		return this instanceof IRegularAttributeDescriptor ? false : true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public VisibilityScope getVisibilityScope()
	{
		return VisibilityScope.GLOBAL;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String toString()
	{
		return getNameTerm().en() + " : " + getTypeNames(); //$NON-NLS-1$
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (derivedFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IAttributeUiInfoDescriptor.class)
		{
			switch (derivedFeatureID)
			{
				case 0: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IAttributeUiInfoDescriptor.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 0;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		switch (operationID)
		{
			case 2:
				return isStandard();
			case 3:
				return getVisibilityScope();
			case 4:
				return toString();
			case 7:
				return isReadOnly();
			case 8:
				return getTypeNames();
			case 9:
				return getId();
			case 10:
				return getUseInFullTextSearch();
			case 11:
				return getNameTerm();
		}
		return super.eInvoke(operationID, arguments);
	}

} //NumberAttributeDescriptorImpl
