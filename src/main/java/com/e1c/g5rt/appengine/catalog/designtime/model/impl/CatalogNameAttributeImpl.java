package com.e1c.g5rt.appengine.catalog.designtime.model.impl;

import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNameAttribute;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.catalog.designtime.model.ICatalogAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.CheckPolicy;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Name Attribute</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNameAttributeImpl#isFillOnCopy <em>Fill
 * On Copy</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNameAttributeImpl#getLength
 * <em>Length</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNameAttributeImpl#getEmptyValue
 * <em>Empty Value</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNameAttributeImpl#getUseInFullTextSearch
 * <em>Use In Full Text Search</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNameAttributeImpl#getPresentation
 * <em>Presentation</em>}</li>
 * </ul>
 * </p>
 * @generated
 */
public class CatalogNameAttributeImpl extends ENamedElementImpl implements CatalogNameAttribute
{
    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected CatalogNameAttributeImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return CatalogPackage.Literals.CATALOG_NAME_ATTRIBUTE;
    }

    /**
     * <!-- begin-user-doc -->
     *
     * @generated NOT
     *            <!-- end-user-doc -->
     */
    @Override
    public boolean isFillOnCopy()
    {
        return (Boolean)eGet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, true);
    }

    /**
     * <!-- begin-user-doc -->
     *
     * @generated NOT
     *            <!-- end-user-doc -->
     */
    @Override
    public void setFillOnCopy(boolean newFillOnCopy)
    {
        eSet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, newFillOnCopy);
    }

    /**
     * <!-- begin-user-doc -->
     *
     * @generated NOT
     *            <!-- end-user-doc -->
     */
    @Override
    public int getLength()
    {
        return (Integer)eGet(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__LENGTH, true);
    }

    /**
     * <!-- begin-user-doc -->
     *
     * @generated NOT
     *            <!-- end-user-doc -->
     */
    @Override
    public void setLength(int newLength)
    {
        eSet(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__LENGTH, newLength);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void unsetLength()
    {
        eUnset(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__LENGTH);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean isSetLength()
    {
        return eIsSet(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__LENGTH);
    }

    /**
     * <!-- begin-user-doc -->
     *
     * @generated NOT
     *            <!-- end-user-doc -->
     */
    @Override
    public CheckPolicy getEmptyValue()
    {
        return (CheckPolicy)eGet(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__EMPTY_VALUE, true);
    }

    /**
     * <!-- begin-user-doc -->
     *
     * @generated NOT
     *            <!-- end-user-doc -->
     */
    @Override
    public void setEmptyValue(CheckPolicy newEmptyValue)
    {
        eSet(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__EMPTY_VALUE, newEmptyValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void unsetEmptyValue()
    {
        eUnset(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__EMPTY_VALUE);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean isSetEmptyValue()
    {
        return eIsSet(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__EMPTY_VALUE);
    }

    /**
     * <!-- begin-user-doc -->
     *
     * @generated NOT
     *            <!-- end-user-doc -->
     */
    @Override
    public Boolean getUseInFullTextSearch()
    {
        return (Boolean)eGet(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH,
            true);
    }

    /**
     * <!-- begin-user-doc -->
     *
     * @generated NOT
     *            <!-- end-user-doc -->
     */
    @Override
    public void setUseInFullTextSearch(Boolean newUseInFullTextSearch)
    {
        eSet(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH,
            newUseInFullTextSearch);
    }

    /**
     * <!-- begin-user-doc -->
     *
     * @generated NOT
     *            <!-- end-user-doc -->
     */
    @Override
    public Localizable getPresentation()
    {
        return (Localizable)eGet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION,
            true);
    }

    /**
     * <!-- begin-user-doc -->
     *
     * @generated NOT
     *            <!-- end-user-doc -->
     */
    @Override
    public void setPresentation(Localizable newPresentation)
    {
        eSet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, newPresentation);
    }

    /**
     * <!-- begin-user-doc -->
     *
     * @generated NOT
     *            <!-- end-user-doc -->
     */
    @Override
    public boolean isReadOnly()
    {
        return false;
    }

    /**
     * <!-- begin-user-doc -->
     *
     * @generated NOT
     *            <!-- end-user-doc -->
     */
    @Override
    public G5TypeSet getTypeNames()
    {
        return StringG5Type.typeSet();
    }

    /**
     * <!-- begin-user-doc -->
     *
     * @generated NOT
     *            <!-- end-user-doc -->
     */
    @Override
    public UUID getId()
    {
        return ProjectConstants.NAME_PROPERTY_UUID;
    }

    /**
     * <!-- begin-user-doc -->
     *
     * @generated NOT
     *            <!-- end-user-doc -->
     */
    @Override
    public Term getNameTerm()
    {
        return ProjectConstants.NAME_PROPERTY_NAME;
    }

    /**
     * <!-- begin-user-doc -->
     *
     * @generated NOT
     *            <!-- end-user-doc -->
     */
    @Override
    public boolean isStandard()
    {
        return !(this instanceof IRegularAttributeDescriptor);
    }

    /**
     * <!-- begin-user-doc -->
     *
     * @generated NOT
     *            <!-- end-user-doc -->
     */
    @Override
    public VisibilityScope getVisibilityScope()
    {
        return VisibilityScope.GLOBAL;
    }

    /**
     * <!-- begin-user-doc -->
     *
     * @generated NOT
     *            <!-- end-user-doc -->
     */
    @Override
    public String toString()
    {
        final StringBuilder result = new StringBuilder(getNameTerm().en()).append(" : "); //$NON-NLS-1$
        result.append(getTypeNames());
        return result.toString();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        if (baseClass == IHaveVisibilityScope.class)
        {
            switch (derivedFeatureID)
            {
            default:
                return -1;
            }
        }
        if (baseClass == IFillOnCopyItem.class)
        {
            switch (derivedFeatureID)
            {
            case 0:
                return 0;
            default:
                return -1;
            }
        }
        if (baseClass == IAttributeUiInfoDescriptor.class)
        {
            switch (derivedFeatureID)
            {
            case 4:
                return 0;
            default:
                return -1;
            }
        }
        if (baseClass == ICatalogAttributeDescriptor.class)
        {
            switch (derivedFeatureID)
            {
            default:
                return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
    {
        if (baseClass == IHaveVisibilityScope.class)
        {
            switch (baseFeatureID)
            {
            default:
                return -1;
            }
        }
        if (baseClass == IFillOnCopyItem.class)
        {
            switch (baseFeatureID)
            {
            case 0:
                return 0;
            default:
                return -1;
            }
        }
        if (baseClass == IAttributeUiInfoDescriptor.class)
        {
            switch (baseFeatureID)
            {
            case 0:
                return 4;
            default:
                return -1;
            }
        }
        if (baseClass == ICatalogAttributeDescriptor.class)
        {
            switch (baseFeatureID)
            {
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
    {
        if (baseClass == IHaveVisibilityScope.class)
        {
            switch (baseOperationID)
            {
            default:
                return -1;
            }
        }
        if (baseClass == IFillOnCopyItem.class)
        {
            switch (baseOperationID)
            {
            default:
                return -1;
            }
        }
        if (baseClass == IAttributeUiInfoDescriptor.class)
        {
            switch (baseOperationID)
            {
            default:
                return -1;
            }
        }
        if (baseClass == ICatalogAttributeDescriptor.class)
        {
            switch (baseOperationID)
            {
            case 7:
                return 11;
            default:
                return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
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
            return getTypeNames();
        case 9:
            return getId();
        case 10:
            return getNameTerm();
        case 11:
            return isReadOnly();
        }
        return super.eInvoke(operationID, arguments);
    }

} //CatalogNameAttributeImpl
