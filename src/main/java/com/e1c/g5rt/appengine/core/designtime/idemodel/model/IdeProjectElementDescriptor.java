package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Project Element Descriptor</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIdeProjectElementDescriptor()
 * 
 */
public interface IdeProjectElementDescriptor
    extends IdeProjectItem, IHaveProjectItem, IHaveParentIdeProjectItem, IHaveChildIdeProjectItems
{

    /**
     * Returns the value of the '<em><b>Parent Package</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdePackage#getElements
     * <em>Elements</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent Package</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Parent Package</em>' reference.
     * 
     */
    public IdePackage getParentPackage();

    /**
     * Sets the value of '{@link IdeProjectElementDescriptor#getParentPackage <em>Parent Package</em>}' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent Package</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Parent Package</em>' reference.
     * @see #getParentPackage()
     * 
     */
    public void setParentPackage(
        IdePackage value);

    /**
     * Returns the value of the '<em><b>Parent Subsystem</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdeSubsystem#getElements <em>Elements</em>}'.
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
     * Sets the value of '{@link IdeProjectElementDescriptor#getParentSubsystem <em>Parent Subsystem</em>}'
     * reference.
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
     * Returns the value of the '<em><b>Modules</b></em>' containment reference list.
     * The list contents are of type {@link IdeModule}.
     * It is bidirectional and its opposite is '{@link IdeModule#getParent <em>Parent</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Modules</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Modules</em>' containment reference list.
     * 
     */
    public EList<IdeModule> getModules();

    /**
     * Returns the value of the '<em><b>Files</b></em>' containment reference list.
     * The list contents are of type {@link IdeProjectItemFile}.
     * It is bidirectional and its opposite is '{@link IdeProjectItemFile#getParentItem <em>Parent Item</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Files</em>' containment reference list isn't clear, there really should
     * be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Files</em>' containment reference list.
     * 
     */
    public EList<IdeProjectItemFile> getFiles();

    /**
     * Returns a files with specified extension.
     * 
     * @param extension
     *            file extension
     * @return list of the files
     * 
     */
    public EList<IdeProjectItemFile> getFiles(
        String extension);

    /**
     * Returns a {@code true} if the descriptor supports the external files with the specified extension, {@code false}
     * - otherwise.
     * 
     * @param extension
     *            file extension
     * @return {@code true} if specified extension is supported
     * 
     */
    public boolean supportsFiles(
        String extension);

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

} // IdeProjectElementDescriptor
