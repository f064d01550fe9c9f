package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.FormName;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>Form Name</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.FormNameImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class FormNameImpl extends BmObject implements FormName
{
    protected FormNameImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ProjectPackage.Literals.FORM_NAME;
    }

    /**
     * Zero means no feature is kept in a Java field of this class. The value is stored and read
     * only through eGet and eSet, and ListFormNameImpl inherits this.
     */
    @Override
    protected int eStaticFeatureCount()
    {
        return 0;
    }

    public String getValue()
    {
        return (String) eGet(ProjectPackage.Literals.FORM_NAME__VALUE, true);
    }

    public void setValue(String newValue)
    {
        eSet(ProjectPackage.Literals.FORM_NAME__VALUE, newValue);
    }

} // FormNameImpl
