/*
 * Holds a catalog's manager and object type options as an EMF model object built on BmObject. Both
 * features are read and written only through the reflective eGet and eSet calls, keyed by
 * CatalogPackage literals. No Java field holds their values, and each getter casts the reflective
 * result to TypeOptionsDescriptor.
 */
package com.e1c.g5rt.appengine.catalog.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Types Options Descriptor</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogTypesOptionsDescriptorImpl#getManagerOptions <em>Manager Options</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogTypesOptionsDescriptorImpl#getObjectOptions <em>Object Options</em>}</li>
 * </ul>
 */
public class CatalogTypesOptionsDescriptorImpl extends BmObject implements CatalogTypesOptionsDescriptor
{
    protected CatalogTypesOptionsDescriptorImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        // Binds instances to the CatalogPackage metaclass; the feature literals passed to eGet and
        // eSet below must belong to this EClass.
        return CatalogPackage.Literals.CATALOG_TYPES_OPTIONS_DESCRIPTOR;
    }

    @Override
    protected int eStaticFeatureCount()
    {
        // Returning 0 tells EMF that no feature has a generated field in this class, so every
        // feature value is kept in the reflective storage reached through eGet and eSet.
        return 0;
    }

    @Override
    public TypeOptionsDescriptor getManagerOptions()
    {
        // The true argument asks eGet to resolve a proxy before the value is cast and returned.
        return (TypeOptionsDescriptor)eGet(CatalogPackage.Literals.CATALOG_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS, true);
    }

    @Override
    public void setManagerOptions(TypeOptionsDescriptor newManagerOptions)
    {
        eSet(CatalogPackage.Literals.CATALOG_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS, newManagerOptions);
    }

    @Override
    public TypeOptionsDescriptor getObjectOptions()
    {
        return (TypeOptionsDescriptor)eGet(CatalogPackage.Literals.CATALOG_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS, true);
    }

    @Override
    public void setObjectOptions(TypeOptionsDescriptor newObjectOptions)
    {
        eSet(CatalogPackage.Literals.CATALOG_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS, newObjectOptions);
    }

} //CatalogTypesOptionsDescriptorImpl
