package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Folder Resource</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIdeFolderResource()
 * 
 */
public interface IdeFolderResource
    extends IdeResourceItem, IHaveChildIdeProjectItems
{

    /**
     * Returns the value of the '<em><b>Resources</b></em>' containment reference list.
     * The list contents are of type {@link IdeResourceItem}.
     * It is bidirectional and its opposite is '{@link IdeResourceItem#getParentFolder <em>Parent Folder</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Resources</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Resources</em>' containment reference list.
     * 
     */
    public EList<IdeResourceItem> getResources();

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
    @Override
    public EList<IdeProjectItem> getChildren();

} // IdeFolderResource
