package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Localizations</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIdeLocalizations()
 * 
 */
public interface IdeLocalizations
    extends IdeProjectItem, IHaveParentIdeProjectItem, IHaveChildIdeProjectItems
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
     * Sets the value of '{@link IdeLocalizations#getName <em>Name</em>}' attribute.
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
     * Returns the value of the '<em><b>Parent Package</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdePackage#getLocalizations <em>Localizations</em>}'.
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
     * Sets the value of '{@link IdeLocalizations#getParentPackage <em>Parent Package</em>}' reference.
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
     * It is bidirectional and its opposite is '{@link IdeSubsystem#getLocalizations <em>Localizations</em>}'.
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
     * Sets the value of '{@link IdeLocalizations#getParentSubsystem <em>Parent Subsystem</em>}' reference.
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
     * Returns the value of the '<em><b>Localization Languages</b></em>' containment reference list.
     * The list contents are of type {@link IdeLocalizationLanguage}.
     * It is bidirectional and its opposite is '{@link IdeLocalizationLanguage#getParentLocalizations 
     * <em>Parent Localizations</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Localization Languages</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Localization Languages</em>' containment reference list.
     * 
     */
    public EList<IdeLocalizationLanguage> getLocalizationLanguages();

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

} // IdeLocalizations
