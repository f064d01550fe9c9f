package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ListFormName;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>List Form Name</b></em>'. <!--
 * end-user-doc -->
 */
public class ListFormNameImpl extends FormNameImpl implements ListFormName
{
    protected ListFormNameImpl()
    {
        super();
    }

    /**
     * Only the EClass differs here. The value feature and the zero static feature count come from
     * FormNameImpl.
     */
    @Override
    protected EClass eStaticClass()
    {
        return ProjectPackage.Literals.LIST_FORM_NAME;
    }

} // ListFormNameImpl
