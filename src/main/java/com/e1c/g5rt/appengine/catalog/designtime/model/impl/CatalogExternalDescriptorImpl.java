/*
 * Describes a catalog defined outside the project. It adds the attribute and tabular-part lists of
 * CatalogAttributes and the native-package values of IExternalElement to the catalog descriptor
 * base. Each accessor reads or writes through EMF's reflective calls using the interface's own
 * feature literal, and the two ID tables translate those interface feature numbers to this class's
 * feature IDs 7 to 10. Lock-space and other inherited mappings are left to
 * CatalogDescriptorBaseImpl.
 */
package com.e1c.g5rt.appengine.catalog.designtime.model.impl;

import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAttributes;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogExternalDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.catalog.designtime.model.ICatalogAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IExternalElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.PNamespace;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Catalog External Descriptor</b></em>'.
 * 
 */
public class CatalogExternalDescriptorImpl extends CatalogDescriptorBaseImpl implements CatalogExternalDescriptor
{
    /**
     * Constructs a new Catalog External Descriptor object.
     */
    protected CatalogExternalDescriptorImpl()
    {
        super();
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected EClass eStaticClass()
    {
        return CatalogPackage.Literals.CATALOG_EXTERNAL_DESCRIPTOR;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EList<ICatalogAttributeDescriptor> getAttributes()
    {
        // Replaces the base implementation, which throws UnsupportedOperationException, with a
        // read of the CatalogAttributes attributes feature; operation 5 in the base eInvoke then
        // reaches this method.
        return (EList<ICatalogAttributeDescriptor>)eGet(CatalogPackage.Literals.CATALOG_ATTRIBUTES__ATTRIBUTES, true);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public EList<TabularSectionDescriptor> getTabularParts()
    {
        return (EList<TabularSectionDescriptor>)eGet(CatalogPackage.Literals.CATALOG_ATTRIBUTES__TABULAR_PARTS, true);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public PNamespace getNativePackage()
    {
        // The package is kept in two forms, a PNamespace and a resolved Namespace. Each is a
        // separate feature with its own setter, and nothing here updates one when the other is
        // set.
        return (PNamespace)eGet(ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE, true);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void setNativePackage(PNamespace newNativePackage)
    {
        eSet(ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE, newNativePackage);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public Namespace getNativePackageResolved()
    {
        return (Namespace)eGet(ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE_RESOLVED, true);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void setNativePackageResolved(Namespace newNativePackageResolved)
    {
        eSet(ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE_RESOLVED, newNativePackageResolved);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        // Example: derived feature 8 asked against CatalogAttributes returns 1, its index in that
        // interface, while 9 asked against CatalogAttributes returns -1 because 9 belongs to
        // IExternalElement.
        if (baseClass == CatalogAttributes.class)
        {
            switch (derivedFeatureID)
            {
                case 7: return 0;
                case 8: return 1;
                default: return -1;
            }
        }
        if (baseClass == IExternalElement.class)
        {
            switch (derivedFeatureID)
            {
                case 9: return 0;
                case 10: return 1;
                default: return -1;
            }
        }
        // ExternalProjectElementDescriptor maps no features here, so every ID returns -1 for it.
        if (baseClass == ExternalProjectElementDescriptor.class)
        {
            switch (derivedFeatureID)
            {
                default: return -1;
            }
        }
        // Falling through lets the base class map feature 5 for ILockSpaceContainer.
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
    {
        // Must mirror the table above. eGet with a CatalogAttributes or IExternalElement literal
        // relies on this table to find the class-local ID, and -1 means the feature is not part of
        // this class.
        if (baseClass == CatalogAttributes.class)
        {
            switch (baseFeatureID)
            {
                case 0: return 7;
                case 1: return 8;
                default: return -1;
            }
        }
        if (baseClass == IExternalElement.class)
        {
            switch (baseFeatureID)
            {
                case 0: return 9;
                case 1: return 10;
                default: return -1;
            }
        }
        if (baseClass == ExternalProjectElementDescriptor.class)
        {
            switch (baseFeatureID)
            {
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

}
