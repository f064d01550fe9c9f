package com.e1c.g5rt.appengine.mobileapp.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;

/**
 * Messages shown when the mobile application requests permissions.
 */
public interface PermissionRequestMessages
		extends IBmObject
{
	/**
	 * Returns the value of the '<em><b>Microphone</b></em>' containment reference.
	 */
	Localizable getMicrophone();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getMicrophone
	 * <em>Microphone</em>}' containment reference.
	 */
	void setMicrophone(Localizable value);

	/**
	 * Returns the value of the '<em><b>Camera</b></em>' containment reference.
	 */
	Localizable getCamera();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getCamera
	 * <em>Camera</em>}' containment reference.
	 */
	void setCamera(Localizable value);

	/**
	 * Returns the value of the '<em><b>Geolocation</b></em>' containment reference.
	 */
	Localizable getGeolocation();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getGeolocation
	 * <em>Geolocation</em>}' containment reference.
	 */
	void setGeolocation(Localizable value);

	/**
	 * Returns the value of the '<em><b>Background Geolocation</b></em>' containment reference.
	 */
	Localizable getBackgroundGeolocation();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getBackgroundGeolocation <em>Background
	 * Geolocation</em>}' containment reference.
	 */
	void setBackgroundGeolocation(Localizable value);

	/**
	 * Returns the value of the '<em><b>Biometrics</b></em>' containment reference.
	 */
	Localizable getBiometrics();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getBiometrics
	 * <em>Biometrics</em>}' containment reference.
	 */
	void setBiometrics(Localizable value);

	/**
	 * Returns the value of the '<em><b>Post Notifications</b></em>' containment reference.
	 */
	Localizable getPostNotifications();

	/**
	 * Sets the value of the
	 * '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages#getPostNotifications <em>Post
	 * Notifications</em>}' containment reference.
	 */
	void setPostNotifications(Localizable value);
}
