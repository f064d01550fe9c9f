package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

/**
 * A representation of the model object '<em><b>Subsystem Descriptor</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIdeSubsystemDescriptor()
 * 
 */
public interface IdeSubsystemDescriptor
    extends IdeProjectItem, IHaveProjectItem, IHaveParentIdeProjectItem
{

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->.
     * 
     * <p>
     * If the meaning of the '<em>Name</em>' attribute isn't clear, there really should
     * be more of a description here...
     * </p>
     * 
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     * 
     */
    public String getName();

    /**
     * Sets the value of '{@link IdeSubsystemDescriptor#getName <em>Name</em>}' attribute.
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
     * Returns the value of the '<em><b>Parent Subsystem</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdeSubsystem#getSubsystemDescriptor
     * <em>Subsystem Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent Subsystem</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Parent Subsystem</em>' reference.
     * 
     */
    public IdeSubsystem getParentSubsystem();

    /**
     * Sets the value of '{@link IdeSubsystemDescriptor#getParentSubsystem <em>Parent Subsystem</em>}' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent Subsystem</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Parent Subsystem</em>' reference.
     * @see #getParentSubsystem()
     * 
     */
    public void setParentSubsystem(
        IdeSubsystem value);

    /**
     * Returns the value of the '<em><b>Parent</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdeSubsystem#getChildren <em>Children</em>}'.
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
    public IdeSubsystem getParent();

} // IdeSubsystemDescriptor
