package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

/**
 * A representation of the model object '<em><b>Localization Element Descriptor</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIdeLocalizationElementDescriptor()
 * 
 */
public interface IdeLocalizationElementDescriptor
    extends IdeProjectItem, IHaveProjectItem, IHaveParentIdeProjectItem
{

    /**
     * Returns the value of the '<em><b>Parent Language</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdeLocalizationLanguage#getLocalizationElements
     * <em>Localization Elements</em>}'.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent Language</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Parent Language</em>' reference.
     * 
     */
    public IdeLocalizationLanguage getParentLanguage();

    /**
     * Sets the value of '{@link IdeLocalizationElementDescriptor#getParentLanguage <em>Parent Language</em>}'
     * reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent Language</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Parent Language</em>' reference.
     * @see #getParentLanguage()
     * 
     */
    public void setParentLanguage(
        IdeLocalizationLanguage value);

    /**
     * Returns the value of the '<em><b>Parent</b></em>' reference.
     * It is bidirectional and its opposite is '{@link IdeLocalizationLanguage#getChildren <em>Children</em>}'.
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
    public IdeLocalizationLanguage getParent();

} // IdeLocalizationElementDescriptor
