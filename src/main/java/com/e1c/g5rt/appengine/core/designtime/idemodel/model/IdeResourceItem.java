package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

/**
 * A representation of the model object '<em><b>Resource Item</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIdeResourceItem()
 * 
 */
public interface IdeResourceItem
    extends IdeProjectItem, IHaveParentIdeProjectItem
{

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Name</em>' attribute isn't clear, there really should
     * be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     * 
     */
    public String getName();

    /**
     * Sets the value of '{@link IdeResourceItem#getName <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Name</em>' attribute isn't clear, there really should
     * be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     * 
     */
    public void setName(
        String value);

    /**
     * Returns the value of the '<em><b>Resources Folder</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdeResourcesFolder#getResources <em>Resources</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Resources Folder</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Resources Folder</em>' reference.
     * 
     */
    public IdeResourcesFolder getResourcesFolder();

    /**
     * Sets the value of '{@link IdeResourceItem#getResourcesFolder <em>Resources Folder</em>}' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Resources Folder</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Resources Folder</em>' reference.
     * @see #getResourcesFolder()
     * 
     */
    public void setResourcesFolder(
        IdeResourcesFolder value);

    /**
     * Returns the value of the '<em><b>Parent Folder</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdeFolderResource#getResources <em>Resources</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent Folder</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Parent Folder</em>' reference.
     * 
     */
    public IdeFolderResource getParentFolder();

    /**
     * Sets the value of '{@link IdeResourceItem#getParentFolder <em>Parent Folder</em>}' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent Folder</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Parent Folder</em>' reference.
     * @see #getParentFolder()
     * 
     */
    public void setParentFolder(
        IdeFolderResource value);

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
    @Override
    public IdeProjectItem getParent();

} // IdeResourceItem
