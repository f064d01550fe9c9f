package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;

/**
 * A representation of the model object '<em><b>Module</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIdeModule()
 * 
 */
public interface IdeModule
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
     * Sets the value of '{@link IdeModule#getName <em>Name</em>}' attribute.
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
     * Returns the value of the '<em><b>Initial Content</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Initial Content</em>' attribute isn't clear, there really should
     * be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Initial Content</em>' attribute.
     * @see #setInitialContent(String)
     * 
     */
    public String getInitialContent();

    /**
     * Sets the value of '{@link IdeModule#getInitialContent <em>Initial Content</em>}' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Initial Content</em>' attribute isn't clear, there really should
     * be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Initial Content</em>' attribute.
     * @see #getInitialContent()
     * 
     */
    public void setInitialContent(
        String value);

    /**
     * Returns the value of the '<em><b>Parent Item</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent Item</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Parent Item</em>' reference.
     * 
     */
    public IdeProjectItem getParentItem();

    /**
     * Sets the value of '{@link IdeModule#getParentItem <em>Parent Item</em>}' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent Item</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Parent Item</em>' reference.
     * @see #getParentItem()
     * 
     */
    public void setParentItem(
        IdeProjectItem value);

    /**
     * Returns the value of the '<em><b>Owner</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Owner</em>' reference isn't clear, there really should
     * be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Owner</em>' reference.
     * @see #setOwner(IG5ExtendableType)
     * 
     */
    public IG5ExtendableType getOwner();

    /**
     * Sets the value of '{@link IdeModule#getOwner <em>Owner</em>}' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Owner</em>' reference isn't clear, there really should
     * be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Owner</em>' reference.
     * @see #getOwner()
     * 
     */
    public void setOwner(
        IG5ExtendableType value);

    /**
     * Returns the value of the '<em><b>Parent</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdeProjectElementDescriptor#getModules <em>Modules</em>}'.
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

} // IdeModule
