package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * A representation of the model object '<em><b>IHave Parent Ide Project Item</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIHaveParentIdeProjectItem()
 * 
 */
public interface IHaveParentIdeProjectItem
    extends IBmObject
{

    /**
     * Returns the value of the '<em><b>Parent</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IHaveChildIdeProjectItems#getChildren <em>Children</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent</em>' reference isn't clear, there really should
     * be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Parent</em>' reference.
     * 
     */
    public IdeProjectItem getParent();

} // IHaveParentIdeProjectItem
