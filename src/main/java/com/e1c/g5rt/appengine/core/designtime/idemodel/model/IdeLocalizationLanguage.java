package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Localization Language</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIdeLocalizationLanguage()
 * 
 */
public interface IdeLocalizationLanguage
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
     * Sets the value of '{@link IdeLocalizationLanguage#getName <em>Name</em>}' attribute.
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
     * Returns the value of the '<em><b>Parent Localizations</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdeLocalizations#getLocalizationLanguages 
     * <em>Localization Languages</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent Localizations</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Parent Localizations</em>' reference.
     * 
     */
    public IdeLocalizations getParentLocalizations();

    /**
     * Sets the value of '{@link IdeLocalizationLanguage#getParentLocalizations
     * <em>Parent Localizations</em>}' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent Localizations</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Parent Localizations</em>' reference.
     * @see #getParentLocalizations()
     * 
     */
    public void setParentLocalizations(
        IdeLocalizations value);

    /**
     * Returns the value of the '<em><b>Localization Elements</b></em>' containment reference list.
     * The list contents are of type {@link IdeLocalizationElementDescriptor}.
     * It is bidirectional and its opposite is '{@link IdeLocalizationElementDescriptor#getParentLanguage 
     * <em>Parent Language</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Localization Elements</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Localization Elements</em>' containment reference list.
     * 
     */
    public EList<IdeLocalizationElementDescriptor> getLocalizationElements();

    /**
     * Returns the value of the '<em><b>Parent</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdeLocalizations#getLocalizationLanguages 
     * <em>Localization Languages</em>}'.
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
    public IdeLocalizations getParent();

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

} // IdeLocalizationLanguage
