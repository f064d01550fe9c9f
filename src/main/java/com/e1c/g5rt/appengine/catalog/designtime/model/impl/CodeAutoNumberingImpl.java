/*
 * Gives catalog code attributes their own autonumbering metaclass. All numbering behaviour is
 * inherited from AttributeAutoNumberingImpl, and eStaticClass is overridden only so that instances
 * report CatalogPackage's CODE_AUTO_NUMBERING class.
 */
package com.e1c.g5rt.appengine.catalog.designtime.model.impl;

import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.catalog.designtime.model.CodeAutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.impl.AttributeAutoNumberingImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Code Auto Numbering</b></em>'.
 */
public class CodeAutoNumberingImpl extends AttributeAutoNumberingImpl implements CodeAutoNumbering
{
    protected CodeAutoNumberingImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return CatalogPackage.Literals.CODE_AUTO_NUMBERING;
    }

} //CodeAutoNumberingImpl
