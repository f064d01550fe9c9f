package com.e1c.g5rt.appengine.mobileapp.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>App Titles</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles#getCommon <em>Common</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles#getIOS <em>IOS</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles#getAndroid <em>Android</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getAppTitles()
 */
public interface AppTitles extends IBmObject {
    /**
     * Returns the value of the '<em><b>Common</b></em>' reference.
     *
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Common</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     *
     * @return the value of the '<em>Common</em>' reference.
     * @see #setCommon(Localizable)
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getAppTitles_Common()
     */
    Localizable getCommon();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles#getCommon <em>Common</em>}' reference.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @param value the new value of the '<em>Common</em>' reference.
     * @see #getCommon()
     */
    void setCommon(Localizable value);

    /**
     * Returns the value of the '<em><b>IOS</b></em>' reference.
     *
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>IOS</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     *
     * @return the value of the '<em>IOS</em>' reference.
     * @see #setIOS(Localizable)
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getAppTitles_IOS()
     */
    Localizable getIOS();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles#getIOS <em>IOS</em>}' reference.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @param value the new value of the '<em>IOS</em>' reference.
     * @see #getIOS()
     */
    void setIOS(Localizable value);

    /**
     * Returns the value of the '<em><b>Android</b></em>' reference.
     *
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Android</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     *
     * @return the value of the '<em>Android</em>' reference.
     * @see #setAndroid(Localizable)
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getAppTitles_Android()
     */
    Localizable getAndroid();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles#getAndroid <em>Android</em>}' reference.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @param value the new value of the '<em>Android</em>' reference.
     * @see #getAndroid()
     */
    void setAndroid(Localizable value);


} // AppTitles
