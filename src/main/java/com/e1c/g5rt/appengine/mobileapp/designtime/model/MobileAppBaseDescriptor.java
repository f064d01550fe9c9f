package com.e1c.g5rt.appengine.mobileapp.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Base Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getClientApplication <em>Client Application</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getTitles <em>Titles</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getCapabilities <em>Capabilities</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getPermissionRequestMessages <em>Permission Request Messages</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getResources <em>Resources</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getExternalLinks <em>External Links</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getMobileAppBaseDescriptor()
 */
public interface MobileAppBaseDescriptor extends NativeProjectElementDescriptor {
    /**
     * Returns the value of the '<em><b>Client Application</b></em>' reference.
     *
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Client Application</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     *
     * @return the value of the '<em>Client Application</em>' reference.
     * @see #setClientApplication(IG5Type)
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getMobileAppBaseDescriptor_ClientApplication()
     */
    IG5Type getClientApplication();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getClientApplication <em>Client Application</em>}' reference.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @param value the new value of the '<em>Client Application</em>' reference.
     * @see #getClientApplication()
     */
    void setClientApplication(IG5Type value);

    /**
     * Returns the value of the '<em><b>Titles</b></em>' reference.
     *
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Titles</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     *
     * @return the value of the '<em>Titles</em>' reference.
     * @see #setTitles(AppTitles)
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getMobileAppBaseDescriptor_Titles()
     */
    AppTitles getTitles();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getTitles <em>Titles</em>}' reference.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @param value the new value of the '<em>Titles</em>' reference.
     * @see #getTitles()
     */
    void setTitles(AppTitles value);

    /**
     * Returns the value of the '<em><b>Capabilities</b></em>' attribute list.
     * The list contents are of type {@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileCapabilityEnum}.
     * The literals are from the enumeration {@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileCapabilityEnum}.
     *
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Capabilities</em>' attribute list isn't clear,
     * there really should be more of a description here...
     * </p>
     *
     * @return the value of the '<em>Capabilities</em>' attribute list.
     * @see #isSetCapabilities()
     * @see #unsetCapabilities()
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getMobileAppBaseDescriptor_Capabilities()
     */
    EList<MobileCapabilityEnum> getCapabilities();

    /**
     * Unsets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getCapabilities <em>Capabilities</em>}' attribute list.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isSetCapabilities()
     * @see #getCapabilities()
     */
    void unsetCapabilities();

    /**
     * Returns whether the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getCapabilities <em>Capabilities</em>}' attribute list is set.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Capabilities</em>' attribute list is set.
     * @see #unsetCapabilities()
     * @see #getCapabilities()
     */
    boolean isSetCapabilities();

    /**
     * Returns the value of the '<em><b>Permission Request Messages</b></em>' containment reference.
     *
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Permission Request Messages</em>' containment reference isn't clear,
     * there really should be more of a description here...
     * </p>
     *
     * @return the value of the '<em>Permission Request Messages</em>' containment reference.
     * @see #setPermissionRequestMessages(PermissionRequestMessages)
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getMobileAppBaseDescriptor_PermissionRequestMessages()
     */
    PermissionRequestMessages getPermissionRequestMessages();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getPermissionRequestMessages <em>Permission Request Messages</em>}' containment reference.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @param value the new value of the '<em>Permission Request Messages</em>' containment reference.
     * @see #getPermissionRequestMessages()
     */
    void setPermissionRequestMessages(PermissionRequestMessages value);

    /**
     * Returns the value of the '<em><b>Resources</b></em>' attribute.
     *
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Resources</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     *
     * @return the value of the '<em>Resources</em>' attribute.
     * @see #setResources(String)
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getMobileAppBaseDescriptor_Resources()
     */
    String getResources();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getResources <em>Resources</em>}' attribute.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @param value the new value of the '<em>Resources</em>' attribute.
     * @see #getResources()
     */
    void setResources(String value);

    /**
     * Returns the value of the '<em><b>External Links</b></em>' containment reference.
     *
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>External Links</em>' containment reference isn't clear,
     * there really should be more of a description here...
     * </p>
     *
     * @return the value of the '<em>External Links</em>' containment reference.
     * @see #setExternalLinks(ExternalLinks)
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getMobileAppBaseDescriptor_ExternalLinks()
     */
    ExternalLinks getExternalLinks();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor#getExternalLinks <em>External Links</em>}' containment reference.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @param value the new value of the '<em>External Links</em>' containment reference.
     * @see #getExternalLinks()
     */
    void setExternalLinks(ExternalLinks value);


} // MobileAppBaseDescriptor
