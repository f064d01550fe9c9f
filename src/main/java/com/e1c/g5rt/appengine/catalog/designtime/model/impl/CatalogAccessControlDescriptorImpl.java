/*
 * Holds four AccessControl values for a catalog (create, read, update and delete) on top of the
 * inherited access-control descriptor. Every accessor forwards to EMF's reflective eGet, eSet,
 * eUnset or eIsSet, keyed by a feature literal from CatalogPackage, so the values live in the
 * object's reflective storage rather than in fields of this class. Each of the four features has
 * the same get, set, unset and isSet quartet, and eStaticClass ties those literals to the catalog
 * descriptor's EClass.
 */
package com.e1c.g5rt.appengine.catalog.designtime.model.impl;

import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.impl.AccessControlDescriptorImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Catalog Access Control Descriptor</b></em>'.
 * 
 */
public class CatalogAccessControlDescriptorImpl extends AccessControlDescriptorImpl
    implements CatalogAccessControlDescriptor
{
    /**
     * Constructs a new Catalog Access Control Descriptor object.
     */
    protected CatalogAccessControlDescriptorImpl()
    {
        // Protected, so only this package and subclasses can create instances directly.
        super();
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected EClass eStaticClass()
    {
        // Reflective lookups of the feature literals used below are resolved against this EClass,
        // so it must be the class that declares the create, read, update and delete features.
        return CatalogPackage.Literals.CATALOG_ACCESS_CONTROL_DESCRIPTOR;
    }

    @Override
	public AccessControl getCreate()
    {
        // The true flag asks EMF to resolve a proxy value before returning it; the cast throws
        // ClassCastException if the stored value is not an AccessControl.
        return (AccessControl)eGet(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL_DESCRIPTOR__CREATE, true);
    }

    @Override
    public void setCreate(AccessControl newCreate)
    {
        eSet(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL_DESCRIPTOR__CREATE, newCreate);
    }

    @Override
    public void unsetCreate()
    {
        // Unsetting returns the feature to its default state, after which isSetCreate returns
        // false.
        eUnset(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL_DESCRIPTOR__CREATE);
    }

    @Override
    public boolean isSetCreate()
    {
        return eIsSet(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL_DESCRIPTOR__CREATE);
    }

    /**
     * Read, update and delete follow the same reflective pattern as create, each with its own
     * feature literal, so writing one never changes the others.
     */
    @Override
	public AccessControl getRead()
    {
        return (AccessControl)eGet(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL_DESCRIPTOR__READ, true);
    }

    @Override
    public void setRead(AccessControl newRead)
    {
        eSet(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL_DESCRIPTOR__READ, newRead);
    }

    @Override
    public void unsetRead()
    {
        eUnset(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL_DESCRIPTOR__READ);
    }

    @Override
    public boolean isSetRead()
    {
        return eIsSet(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL_DESCRIPTOR__READ);
    }

    @Override
	public AccessControl getUpdate()
    {
        return (AccessControl)eGet(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL_DESCRIPTOR__UPDATE, true);
    }

    @Override
    public void setUpdate(AccessControl newUpdate)
    {
        eSet(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL_DESCRIPTOR__UPDATE, newUpdate);
    }

    @Override
    public void unsetUpdate()
    {
        eUnset(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL_DESCRIPTOR__UPDATE);
    }

    @Override
    public boolean isSetUpdate()
    {
        return eIsSet(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL_DESCRIPTOR__UPDATE);
    }

    @Override
	public AccessControl getDelete()
    {
        return (AccessControl)eGet(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL_DESCRIPTOR__DELETE, true);
    }

    @Override
    public void setDelete(AccessControl newDelete)
    {
        eSet(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL_DESCRIPTOR__DELETE, newDelete);
    }

    @Override
    public void unsetDelete()
    {
        eUnset(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL_DESCRIPTOR__DELETE);
    }

    @Override
    public boolean isSetDelete()
    {
        return eIsSet(CatalogPackage.Literals.CATALOG_ACCESS_CONTROL_DESCRIPTOR__DELETE);
    }

}
