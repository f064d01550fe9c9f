/*
 * Links a catalog to its permission descriptor and to a list of attribute names returned by
 * getComputePermissionsBy, on a BmObject base. The permissions reference has a get, set, unset and
 * isSet quartet, while the attribute-name list has no setter and is changed through the list
 * itself. All values pass through EMF reflective calls keyed by CatalogPackage literals.
 */
package com.e1c.g5rt.appengine.catalog.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControl;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Catalog Access Control</b></em>'.
 * 
 */
public class CatalogAccessControlImpl extends BmObject implements CatalogAccessControl
{
    /**
     * Constructs a new Catalog Access Control object.
     */
    protected CatalogAccessControlImpl()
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
        return CatalogPackage.Literals.CATALOG_ACCESS_CONTROL;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int eStaticFeatureCount()
    {
        // Zero means EMF treats none of this class's features as generated fields, so every
        // feature ID is served by the reflective settings storage behind eGet and eSet.
        return 0;
    }

    @Override
	public CatalogAccessControlDescriptor getPermissions()
    {
        return (CatalogAccessControlDescriptor)eGet(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL__PERMISSIONS, true);
    }

    @Override
    public void setPermissions(CatalogAccessControlDescriptor newPermissions)
    {
        eSet(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL__PERMISSIONS, newPermissions);
    }

    @Override
    public void unsetPermissions()
    {
        eUnset(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL__PERMISSIONS);
    }

    @Override
    public boolean isSetPermissions()
    {
        return eIsSet(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL__PERMISSIONS);
    }

    @Override
    public EList<AttributeName> getComputePermissionsBy()
    {
        // The cast is unchecked, and eGet returns the model's own list, so adding or removing
        // names through it changes the object.
        return (EList<AttributeName>)eGet(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL__COMPUTE_PERMISSIONS_BY, true);
    }

}
