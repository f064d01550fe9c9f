package com.e1c.g5rt.appengine.mobileapp.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>External Links</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks#getPublication <em>Publication</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks#getUniversal <em>Universal</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks#getProtocols <em>Protocols</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getExternalLinks()
 */
public interface ExternalLinks extends IBmObject {
    /**
     * Returns the value of the '<em><b>Publication</b></em>' attribute.
     * The literals are from the enumeration {@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PublicationLinkEnum}.
     *
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Publication</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     *
     * @return the value of the '<em>Publication</em>' attribute.
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.PublicationLinkEnum
     * @see #isSetPublication()
     * @see #unsetPublication()
     * @see #setPublication(PublicationLinkEnum)
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getExternalLinks_Publication()
     */
    PublicationLinkEnum getPublication();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks#getPublication <em>Publication</em>}' attribute.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @param value the new value of the '<em>Publication</em>' attribute.
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.PublicationLinkEnum
     * @see #isSetPublication()
     * @see #unsetPublication()
     * @see #getPublication()
     */
    void setPublication(PublicationLinkEnum value);

    /**
     * Unsets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks#getPublication <em>Publication</em>}' attribute.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isSetPublication()
     * @see #getPublication()
     * @see #setPublication(PublicationLinkEnum)
     */
    void unsetPublication();

    /**
     * Returns whether the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks#getPublication <em>Publication</em>}' attribute is set.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Publication</em>' attribute is set.
     * @see #unsetPublication()
     * @see #getPublication()
     * @see #setPublication(PublicationLinkEnum)
     */
    boolean isSetPublication();

    /**
     * Returns the value of the '<em><b>Universal</b></em>' reference list.
     * The list contents are of type {@link com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription}.
     *
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Universal</em>' reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     *
     * @return the value of the '<em>Universal</em>' reference list.
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getExternalLinks_Universal()
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription
     */
    EList<LinkDescription> getUniversal();

    /**
     * Returns the value of the '<em><b>Protocols</b></em>' reference list.
     * The list contents are of type {@link com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription}.
     *
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Protocols</em>' reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     *
     * @return the value of the '<em>Protocols</em>' reference list.
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getExternalLinks_Protocols()
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription
     */
    EList<LinkDescription> getProtocols();


} // ExternalLinks
