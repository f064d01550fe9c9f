package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

/**
 * A representation of the model object '<em><b>Project Item File</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIdeProjectItemFile()
 * 
 */
public interface IdeProjectItemFile
    extends IdeProjectItem, IHaveParentIdeProjectItem
{

    /**
     * Returns the value of the '<em><b>Parent Item</b></em>' containment container reference.
     * It is bidirectional and its opposite is '{@link IdeProjectElementDescriptor#getFiles <em>Files</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent Item</em>' containment reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Parent Item</em>' container reference.
     * 
     */
    public IdeProjectItem getParentItem();

    /**
     * Sets the value of '{@link IdeProjectItemFile#getParentItem <em>Parent Item</em>}' containment container
     * reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent Item</em>' containment reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Parent Item</em>' container reference.
     * @see #getParentItem()
     * 
     */
    public void setParentItem(
        IdeProjectItem value);

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * The default value is <code>""</code>.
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
     * Sets the value of '{@link IdeProjectItemFile#getName <em>Name</em>}' attribute.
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
     * Returns the value of the '<em><b>Ext</b></em>' attribute.
     * The default value is <code>""</code>.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Ext</em>' attribute isn't clear, there really should
     * be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Ext</em>' attribute.
     * @see #setExt(String)
     * 
     */
    public String getExt();

    /**
     * Sets the value of '{@link IdeProjectItemFile#getExt <em>Ext</em>}' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Ext</em>' attribute isn't clear, there really should
     * be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Ext</em>' attribute.
     * @see #getExt()
     * 
     */
    public void setExt(
        String value);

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

} // IdeProjectItemFile
