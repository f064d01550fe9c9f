/*
 * Implements the constant value source model element. Its two properties, a type name typed
 * IG5Type and an EObject value, are read and written through reflective eGet and eSet with
 * IntegrationProcessPackage feature literals, not through fields.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbConstantValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '<em><b>Constant Value Source</b></em>'.
 */
public class EsbConstantValueSourceImpl extends BmObject implements EsbConstantValueSource
{
    protected EsbConstantValueSourceImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return IntegrationProcessPackage.Literals.ESB_CONSTANT_VALUE_SOURCE;
    }

    @Override
    protected int eStaticFeatureCount()
    {
        // Zero static features, matching accessors that keep no fields.
        return 0;
    }

    @Override
    public IG5Type getTypeName()
    {
        return (IG5Type)eGet(IntegrationProcessPackage.Literals.ESB_CONSTANT_VALUE_SOURCE__TYPE_NAME, true);
    }

    @Override
    public void setTypeName(IG5Type newTypeName)
    {
        eSet(IntegrationProcessPackage.Literals.ESB_CONSTANT_VALUE_SOURCE__TYPE_NAME, newTypeName);
    }

    @Override
    public EObject getValue()
    {
        // The true argument lets eGet resolve a proxy, so a cross-referenced value comes back as
        // its target object.
        return (EObject)eGet(IntegrationProcessPackage.Literals.ESB_CONSTANT_VALUE_SOURCE__VALUE, true);
    }

    @Override
    public void setValue(EObject newValue)
    {
        eSet(IntegrationProcessPackage.Literals.ESB_CONSTANT_VALUE_SOURCE__VALUE, newValue);
    }

} // EsbConstantValueSourceImpl
