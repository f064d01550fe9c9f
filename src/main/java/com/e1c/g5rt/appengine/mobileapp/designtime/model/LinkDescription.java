package com.e1c.g5rt.appengine.mobileapp.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Link Description</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription#getSchema <em>Schema</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription#getHost <em>Host</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription#getPort <em>Port</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription#getPath <em>Path</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getLinkDescription()
 */
public interface LinkDescription extends IBmObject {
    /**
     * Returns the value of the '<em><b>Schema</b></em>' attribute.
     *
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Schema</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     *
     * @return the value of the '<em>Schema</em>' attribute.
     * @see #setSchema(String)
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getLinkDescription_Schema()
     */
    String getSchema();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription#getSchema <em>Schema</em>}' attribute.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @param value the new value of the '<em>Schema</em>' attribute.
     * @see #getSchema()
     */
    void setSchema(String value);

    /**
     * Returns the value of the '<em><b>Host</b></em>' attribute.
     *
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Host</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     *
     * @return the value of the '<em>Host</em>' attribute.
     * @see #setHost(String)
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getLinkDescription_Host()
     */
    String getHost();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription#getHost <em>Host</em>}' attribute.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @param value the new value of the '<em>Host</em>' attribute.
     * @see #getHost()
     */
    void setHost(String value);

    /**
     * Returns the value of the '<em><b>Port</b></em>' attribute.
     *
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Port</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     *
     * @return the value of the '<em>Port</em>' attribute.
     * @see #setPort(Integer)
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getLinkDescription_Port()
     */
    Integer getPort();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription#getPort <em>Port</em>}' attribute.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @param value the new value of the '<em>Port</em>' attribute.
     * @see #getPort()
     */
    void setPort(Integer value);

    /**
     * Returns the value of the '<em><b>Path</b></em>' attribute.
     *
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Path</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     *
     * @return the value of the '<em>Path</em>' attribute.
     * @see #setPath(String)
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getLinkDescription_Path()
     */
    String getPath();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription#getPath <em>Path</em>}' attribute.
     *
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @param value the new value of the '<em>Path</em>' attribute.
     * @see #getPath()
     */
    void setPath(String value);


} // LinkDescription
