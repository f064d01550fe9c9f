package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

import com.e1c.g5rt.types.utils.NamespaceTerm;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Subsystem</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIdeSubsystem()
 * 
 */
public interface IdeSubsystem
    extends IdeProjectItem, IHaveParentIdeProjectItem, IHaveChildIdeProjectItems
{

    /**
     * Returns the value of the '<em><b>Namespace</b></em>' attribute.
     * The default value is <code>""</code>.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Namespace</em>' attribute isn't clear, there really should
     * be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Namespace</em>' attribute.
     * @see #setNamespace(NamespaceTerm)
     * 
     */
    public NamespaceTerm getNamespace();

    /**
     * Sets the value of '{@link IdeSubsystem#getNamespace <em>Namespace</em>}' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Namespace</em>' attribute isn't clear, there really should
     * be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Namespace</em>' attribute.
     * @see #getNamespace()
     * 
     */
    public void setNamespace(
        NamespaceTerm value);

    /**
     * Returns the value of the '<em><b>Parent Project</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdeProject#getSubsystems <em>Subsystems</em>}'.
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
     * Sets the value of '{@link IdeSubsystem#getParentProject <em>Parent Project</em>}' reference.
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
     * Returns the value of the '<em><b>Packages</b></em>' containment reference list.
     * The list contents are of type {@link IdePackage}.
     * It is bidirectional and its opposite is '{@link IdePackage#getParentSubsystem <em>Parent Subsystem</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Packages</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Packages</em>' containment reference list.
     * 
     */
    public EList<IdePackage> getPackages();

    /**
     * Returns the value of the '<em><b>Subsystem Descriptor</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdeSubsystemDescriptor#getParentSubsystem
     * <em>Parent Subsystem</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Subsystem Descriptor</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Subsystem Descriptor</em>' reference.
     * 
     */
    public IdeSubsystemDescriptor getSubsystemDescriptor();

    /**
     * Sets the value of '{@link IdeSubsystem#getSubsystemDescriptor <em>Subsystem Descriptor</em>}' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Subsystem Descriptor</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Subsystem Descriptor</em>' reference.
     * @see #getSubsystemDescriptor()
     * 
     */
    public void setSubsystemDescriptor(
        IdeSubsystemDescriptor value);

    /**
     * Returns the value of the '<em><b>Elements</b></em>' containment reference list.
     * The list contents are of type {@link IdeProjectElementDescriptor}.
     * It is bidirectional and its opposite is '{@link IdeProjectElementDescriptor#getParentSubsystem
     * <em>Parent Subsystem</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Elements</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Elements</em>' containment reference list.
     * 
     */
    public EList<IdeProjectElementDescriptor> getElements();

    /**
     * Returns the value of the '<em><b>Resources</b></em>' containment reference.
     * It is bidirectional and its opposite is '{@link IdeResourcesFolder#getParentSubsystem <em>Parent Subsystem</em>}
     * '.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Resources</em>' containment reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Resources</em>' containment reference.
     * 
     */
    public IdeResourcesFolder getResources();

    /**
     * Sets the value of '{@link IdeSubsystem#getResources <em>Resources</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Resources</em>' containment reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Resources</em>' containment reference.
     * @see #getResources()
     * 
     */
    public void setResources(
        IdeResourcesFolder value);

    /**
     * Returns the value of the '<em><b>Localizations</b></em>' containment reference.
     * It is bidirectional and its opposite is '{@link IdeLocalizations#getParentSubsystem 
     * <em>Parent Subsystem</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Localizations</em>' containment reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Localizations</em>' containment reference.
     * 
     */
    public IdeLocalizations getLocalizations();

    /**
     * Sets the value of '{@link IdeSubsystem#getLocalizations <em>Localizations</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Localizations</em>' containment reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Localizations</em>' containment reference.
     * @see #getLocalizations()
     * 
     */
    public void setLocalizations(
        IdeLocalizations value);

    /**
     * Returns the value of the '<em><b>Parent</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdeProject#getChildren <em>Children</em>}'.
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
    public IdeProject getParent();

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

} // IdeSubsystem
