/*
 * Abstract holder for two lists used by catalogs: attribute descriptors and tabular-section
 * descriptors. Both are many-valued features read through EMF's reflective eGet with
 * CatalogPackage literals, and neither has a setter, so callers edit the returned lists. As in the
 * other catalog model classes, eStaticFeatureCount returns 0, which routes every feature through
 * reflective storage.
 */
package com.e1c.g5rt.appengine.catalog.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAttributes;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.catalog.designtime.model.ICatalogAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Catalog Attributes</b></em>'.
 * 
 */
public abstract class CatalogAttributesImpl extends BmObject implements CatalogAttributes
{
    /**
     * Constructs a new Catalog Attributes object.
     */
    protected CatalogAttributesImpl()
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
        return CatalogPackage.Literals.CATALOG_ATTRIBUTES;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int eStaticFeatureCount()
    {
        return 0;
    }

    @Override
	public EList<ICatalogAttributeDescriptor> getAttributes()
    {
        // Both getters pass true, so proxy elements are resolved as they are read; the casts are
        // unchecked.
        return (EList<ICatalogAttributeDescriptor>)eGet(CatalogPackage.Literals.CATALOG_ATTRIBUTES__ATTRIBUTES, true);
    }

    @Override
	public EList<TabularSectionDescriptor> getTabularParts()
    {
        return (EList<TabularSectionDescriptor>)eGet(CatalogPackage.Literals.CATALOG_ATTRIBUTES__TABULAR_PARTS, true);
    }

}
