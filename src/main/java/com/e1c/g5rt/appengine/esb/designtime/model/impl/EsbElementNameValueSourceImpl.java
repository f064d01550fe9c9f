/*
 * Implements the element name value source model element, which declares no properties of its own.
 * The class only reports its EClass literal from IntegrationProcessPackage and a static feature
 * count.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbElementNameValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em>Element Name Value Source</em>'.
 */
public class EsbElementNameValueSourceImpl extends BmObject implements EsbElementNameValueSource
{
    protected EsbElementNameValueSourceImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return IntegrationProcessPackage.Literals.ESB_ELEMENT_NAME_VALUE_SOURCE;
    }

    @Override
    protected int eStaticFeatureCount()
    {
        // Zero, since the class defines no feature accessors of its own.
        return 0;
    }

} // EsbElementNameValueSourceImpl
