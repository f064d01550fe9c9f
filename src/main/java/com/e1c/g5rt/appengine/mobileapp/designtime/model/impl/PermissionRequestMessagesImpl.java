package com.e1c.g5rt.appengine.mobileapp.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Permission Request Messages</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class PermissionRequestMessagesImpl extends BmObject implements PermissionRequestMessages {
	protected PermissionRequestMessagesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	@Override
	public Localizable getMicrophone() {
		return (Localizable) this.eGet(MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__MICROPHONE, true);
	}

	@Override
	public void setMicrophone(Localizable newMicrophone) {
		this.eSet(MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__MICROPHONE, newMicrophone);
	}

	@Override
	public Localizable getCamera() {
		return (Localizable) this.eGet(MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__CAMERA, true);
	}

	@Override
	public void setCamera(Localizable newCamera) {
		this.eSet(MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__CAMERA, newCamera);
	}

	@Override
	public Localizable getGeolocation() {
		return (Localizable) this.eGet(MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__GEOLOCATION, true);
	}

	@Override
	public void setGeolocation(Localizable newGeolocation) {
		this.eSet(MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__GEOLOCATION, newGeolocation);
	}

	@Override
	public Localizable getBackgroundGeolocation() {
		return (Localizable) this.eGet(MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__BACKGROUND_GEOLOCATION,
				true);
	}

	@Override
	public void setBackgroundGeolocation(Localizable newBackgroundGeolocation) {
		this.eSet(MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__BACKGROUND_GEOLOCATION,
				newBackgroundGeolocation);
	}

	@Override
	public Localizable getBiometrics() {
		return (Localizable) this.eGet(MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__BIOMETRICS, true);
	}

	@Override
	public void setBiometrics(Localizable newBiometrics) {
		this.eSet(MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__BIOMETRICS, newBiometrics);
	}

	@Override
	public Localizable getPostNotifications() {
		return (Localizable) this.eGet(MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__POST_NOTIFICATIONS,
				true);
	}

	@Override
	public void setPostNotifications(Localizable newPostNotifications) {
		this.eSet(MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__POST_NOTIFICATIONS, newPostNotifications);
	}

} //PermissionRequestMessagesImpl
