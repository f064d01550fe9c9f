package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

import com._1c.g5.v8.bm.core.IBmObject;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>IHave Child Ide Project Items</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIHaveChildIdeProjectItems()
 * 
 */
public interface IHaveChildIdeProjectItems
    extends IBmObject
{

    /**
     * Returns the value of the '<em><b>Children</b></em>' reference list.
     * The list contents are of type {@link IdeProjectItem}.
     * The opposite is '{@link IHaveParentIdeProjectItem#getParent <em>Parent</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Children</em>' reference list isn't clear, there really should
     * be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Children</em>' reference list.
     * 
     */
    public EList<IdeProjectItem> getChildren();

} // IHaveChildIdeProjectItems
