package com.e1c.g5rt.appengine.document.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.document.common.DocumentItemDataSchemaConstants;
import com.e1c.g5rt.appengine.document.designtime.model.DateAttributeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage;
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
 * Встроенный реквизит "Дата"
 * 
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 *   @generated
 */
public class DateAttributeDescriptorImpl extends ENamedElementImpl implements DateAttributeDescriptor {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected DateAttributeDescriptorImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DocumentPackage.Literals.DATE_ATTRIBUTE_DESCRIPTOR;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Localizable getPresentation() {
		return (Localizable)eGet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setPresentation(Localizable newPresentation) {
		eSet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, newPresentation);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public IG5Type getDateType() {
		return (IG5Type)eGet(DocumentPackage.Literals.DATE_ATTRIBUTE_DESCRIPTOR__DATE_TYPE, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setDateType(IG5Type newDateType) {
		eSet(DocumentPackage.Literals.DATE_ATTRIBUTE_DESCRIPTOR__DATE_TYPE, newDateType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetDateType() {
		eUnset(DocumentPackage.Literals.DATE_ATTRIBUTE_DESCRIPTOR__DATE_TYPE);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetDateType() {
		return eIsSet(DocumentPackage.Literals.DATE_ATTRIBUTE_DESCRIPTOR__DATE_TYPE);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public G5TypeSet getTypeNames() {
		return G5TypeSet.typeSet(getDateType());
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public UUID getId() {
		return DocumentItemDataSchemaConstants.DOCUMENT_DATE_UUID;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean getUseInFullTextSearch() {
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Term getNameTerm() {
		return DocumentItemDataSchemaConstants.DOCUMENT_DATE_ATTR_NAME;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isReadOnly() {
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isStandard() {
		return !(this instanceof IRegularAttributeDescriptor);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public VisibilityScope getVisibilityScope() {
		return VisibilityScope.GLOBAL;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		String res = getNameTerm().en()+" : "; //$NON-NLS-1$
		G5TypeSet typeNames = getTypeNames();
		return res+typeNames;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == IHaveVisibilityScope.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IAttributeUiInfoDescriptor.class) {
			switch (derivedFeatureID) {
				// presentation
				case 0: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IHaveVisibilityScope.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IAttributeUiInfoDescriptor.class) {
			switch (baseFeatureID) {
				// presentation
				case 0: return 0;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments)
		throws InvocationTargetException {
		switch (operationID) {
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

} //DateAttributeDescriptorImpl
