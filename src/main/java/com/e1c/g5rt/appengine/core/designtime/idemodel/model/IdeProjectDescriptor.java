package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Project Descriptor</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIdeProjectDescriptor()
 * 
 */
public interface IdeProjectDescriptor
    extends IdeProjectItem, IHaveProjectItem, IHaveParentIdeProjectItem, IHaveChildIdeProjectItems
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
     * Sets the value of '{@link IdeProjectDescriptor#getName <em>Name</em>}' attribute.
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
     * Returns the value of the '<em><b>Parent Project</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdeProject#getProjectDescriptor 
     * <em>Project Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent Project</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Parent Project</em>' reference.
     * 
     */
    public IdeProject getParentProject();

    /**
     * Sets the value of '{@link IdeProjectDescriptor#getParentProject <em>Parent Project</em>}' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent Project</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Parent Project</em>' reference.
     * @see #getParentProject()
     * 
     */
    public void setParentProject(
        IdeProject value);

    /**
     * Returns the value of the '<em><b>Module</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Module</em>' containment reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Module</em>' containment reference.
     * 
     */
    public IdeModule getModule();

    /**
     * Sets the value of '{@link IdeProjectDescriptor#getModule <em>Module</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Module</em>' containment reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Module</em>' containment reference.
     * @see #getModule()
     * 
     */
    public void setModule(
        IdeModule value);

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

} // IdeProjectDescriptor
