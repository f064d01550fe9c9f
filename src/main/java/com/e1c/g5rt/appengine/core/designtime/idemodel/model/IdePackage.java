package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

import com.e1c.g5rt.types.utils.NamespaceTerm;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Package</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIdePackage()
 * 
 */
public interface IdePackage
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
     * Sets the value of '{@link IdePackage#getNamespace <em>Namespace</em>}' attribute.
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
     * Returns the value of the '<em><b>Parent Subsystem</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdeSubsystem#getPackages <em>Packages</em>}'.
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
     * Sets the value of '{@link IdePackage#getParentSubsystem <em>Parent Subsystem</em>}' reference.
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
     * Returns the value of the '<em><b>Parent Package</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdePackage#getPackages <em>Packages</em>}'.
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
     * Sets the value of '{@link IdePackage#getParentPackage <em>Parent Package</em>}' reference.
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
     * Returns the value of the '<em><b>Packages</b></em>' containment reference list.
     * The list contents are of type {@link IdePackage}.
     * It is bidirectional and its opposite is '{@link IdePackage#getParentPackage <em>Parent Package</em>}'.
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
     * Returns the value of the '<em><b>Elements</b></em>' containment reference list.
     * The list contents are of type {@link IdeProjectElementDescriptor}.
     * It is bidirectional and its opposite is '{@link IdeProjectElementDescriptor#getParentPackage
     * <em>Parent Package</em>}'.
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
     * It is bidirectional and its opposite is '{@link IdeResourcesFolder#getParentPackage <em>Parent Package</em>}'.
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
     * Sets the value of '{@link IdePackage#getResources <em>Resources</em>}' containment reference.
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
     * It is bidirectional and its opposite is '{@link IdeLocalizations#getParentPackage 
     * <em>Parent Package</em>}'.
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
     * Sets the value of '{@link IdePackage#getLocalizations <em>Localizations</em>}' containment reference.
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

} // IdePackage
