package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Project</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIdeProject()
 * 
 */
public interface IdeProject
    extends IdeProjectItem, IHaveChildIdeProjectItems
{

    /**
     * Returns the value of the '<em><b>Project Descriptor</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdeProjectDescriptor#getParentProject
     * <em>Parent Project</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Project Descriptor</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Project Descriptor</em>' reference.
     * 
     */
    public IdeProjectDescriptor getProjectDescriptor();

    /**
     * Sets the value of '{@link IdeProject#getProjectDescriptor <em>Project Descriptor</em>}' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Project Descriptor</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Project Descriptor</em>' reference.
     * @see #getProjectDescriptor()
     * 
     */
    public void setProjectDescriptor(
        IdeProjectDescriptor value);

    /**
     * Returns the value of the '<em><b>Subsystems</b></em>' containment reference list.
     * The list contents are of type {@link IdeSubsystem}.
     * It is bidirectional and its opposite is '{@link IdeSubsystem#getParentProject <em>Parent Project</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Subsystems</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Subsystems</em>' containment reference list.
     * 
     */
    public EList<IdeSubsystem> getSubsystems();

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

} // IdeProject
