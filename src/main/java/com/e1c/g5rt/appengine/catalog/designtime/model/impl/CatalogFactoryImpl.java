package com.e1c.g5rt.appengine.catalog.designtime.model.impl;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControl;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogExternalDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogFactory;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNameAttribute;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CodeAutoNumbering;
import com.e1c.g5rt.appengine.catalog.designtime.model.OwnerAttributeDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!-- end-user-doc -->
 * @generated
 */
public class CatalogFactoryImpl extends EFactoryImpl implements CatalogFactory
{
    /**
     * Creates the default factory implementation. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static CatalogFactory init()
    {
        try
        {
            CatalogFactory theCatalogFactory = (CatalogFactory)EPackage.Registry.INSTANCE
                .getEFactory("http://g5.1c.ru/g5rt/appengine/catalog"); //$NON-NLS-1$
            if (theCatalogFactory != null)
            {
                return theCatalogFactory;
            }
        }
        catch (Exception exception)
        {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new CatalogFactoryImpl();
    }

    /**
     * Creates an instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public CatalogFactoryImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EObject create(EClass eClass)
    {
        switch (eClass.getClassifierID())
        {
        case 0:
            return createCatalogTypesOptionsDescriptor();
        case 3:
            return createCatalogExternalDescriptor();
        case 4:
            return createCatalogNativeDescriptorBase();
        case 5:
            return createCatalogNativeDescriptor();
        case 6:
            return createCatalogAccessControl();
        case 7:
            return createCatalogAccessControlDescriptor();
        case 8:
            return createCodeAutoNumbering();
        case 9:
            return createCodeAttributeDescriptor();
        case 10:
            return createOwnerAttributeDescriptor();
        case 12:
            return createCatalogRegularAttributeDescriptor();
        case 13:
            return createCatalogNameAttribute();
        default:
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object createFromString(EDataType eDataType, String initialValue)
    {
        switch (eDataType.getClassifierID())
        {
        case 14:
            return createCatalogReferenceG5ProjectTypeFromString(eDataType, initialValue);
        case 15:
            return createCatalogObjectG5ProjectTypeFromString(eDataType, initialValue);
        case 16:
            return createProjectItemTabularSectionRowG5ProjectTypeFromString(eDataType, initialValue);
        default:
            throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String convertToString(EDataType eDataType, Object instanceValue)
    {
        switch (eDataType.getClassifierID())
        {
        case 14:
            return convertCatalogReferenceG5ProjectTypeToString(eDataType, instanceValue);
        case 15:
            return convertCatalogObjectG5ProjectTypeToString(eDataType, instanceValue);
        case 16:
            return convertProjectItemTabularSectionRowG5ProjectTypeToString(eDataType, instanceValue);
        default:
            throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public CatalogTypesOptionsDescriptor createCatalogTypesOptionsDescriptor()
    {
        CatalogTypesOptionsDescriptorImpl catalogTypesOptionsDescriptor = new CatalogTypesOptionsDescriptorImpl();
        return catalogTypesOptionsDescriptor;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public CatalogExternalDescriptor createCatalogExternalDescriptor()
    {
        CatalogExternalDescriptorImpl catalogExternalDescriptor = new CatalogExternalDescriptorImpl();
        return catalogExternalDescriptor;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public CatalogNativeDescriptorBase createCatalogNativeDescriptorBase()
    {
        CatalogNativeDescriptorBaseImpl catalogNativeDescriptorBase = new CatalogNativeDescriptorBaseImpl();
        return catalogNativeDescriptorBase;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public CatalogNativeDescriptor createCatalogNativeDescriptor()
    {
        CatalogNativeDescriptorImpl catalogNativeDescriptor = new CatalogNativeDescriptorImpl();
        return catalogNativeDescriptor;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public CatalogAccessControl createCatalogAccessControl()
    {
        CatalogAccessControlImpl catalogAccessControl = new CatalogAccessControlImpl();
        return catalogAccessControl;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public CatalogAccessControlDescriptor createCatalogAccessControlDescriptor()
    {
        CatalogAccessControlDescriptorImpl catalogAccessControlDescriptor =
            new CatalogAccessControlDescriptorImpl();
        return catalogAccessControlDescriptor;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public CodeAutoNumbering createCodeAutoNumbering()
    {
        CodeAutoNumberingImpl codeAutoNumbering = new CodeAutoNumberingImpl();
        return codeAutoNumbering;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public CodeAttributeDescriptor createCodeAttributeDescriptor()
    {
        CodeAttributeDescriptorImpl codeAttributeDescriptor = new CodeAttributeDescriptorImpl();
        return codeAttributeDescriptor;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public OwnerAttributeDescriptor createOwnerAttributeDescriptor()
    {
        OwnerAttributeDescriptorImpl ownerAttributeDescriptor = new OwnerAttributeDescriptorImpl();
        return ownerAttributeDescriptor;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public CatalogRegularAttributeDescriptor createCatalogRegularAttributeDescriptor()
    {
        CatalogRegularAttributeDescriptorImpl catalogRegularAttributeDescriptor =
            new CatalogRegularAttributeDescriptorImpl();
        return catalogRegularAttributeDescriptor;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public CatalogNameAttribute createCatalogNameAttribute()
    {
        CatalogNameAttributeImpl catalogNameAttribute = new CatalogNameAttributeImpl();
        return catalogNameAttribute;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public CatalogReferenceG5ProjectType createCatalogReferenceG5ProjectTypeFromString(
        EDataType eDataType,
        String initialValue
    )
    {
        return (CatalogReferenceG5ProjectType)super.createFromString(eDataType, initialValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String convertCatalogReferenceG5ProjectTypeToString(EDataType eDataType, Object instanceValue)
    {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public CatalogObjectG5ProjectType createCatalogObjectG5ProjectTypeFromString(EDataType eDataType,
        String initialValue)
    {
        return (CatalogObjectG5ProjectType)super.createFromString(eDataType, initialValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String convertCatalogObjectG5ProjectTypeToString(EDataType eDataType, Object instanceValue)
    {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public ProjectItemTabularSectionRowG5ProjectType createProjectItemTabularSectionRowG5ProjectTypeFromString(
        EDataType eDataType,
        String initialValue
    )
    {
        return (ProjectItemTabularSectionRowG5ProjectType)super.createFromString(eDataType, initialValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String convertProjectItemTabularSectionRowG5ProjectTypeToString(EDataType eDataType,
        Object instanceValue)
    {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public CatalogPackage getCatalogPackage()
    {
        return (CatalogPackage)getEPackage();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @deprecated
     * @generated
     */
    @Deprecated
    public static CatalogPackage getPackage()
    {
        return CatalogPackage.eINSTANCE;
    }

} //CatalogFactoryImpl
