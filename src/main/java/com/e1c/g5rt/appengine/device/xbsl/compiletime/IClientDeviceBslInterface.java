/*
 * The contract that ClientDeviceRtMetaObject calls into. getInstance supplies the receiver object,
 * and every other method takes that receiver first. The getters back properties 0 through 10 in
 * declaration order, and the last three methods back script methods 0 through 2.
 */
package com.e1c.g5rt.appengine.device.xbsl.compiletime;

import com.e1c.g5rt.appengine.device.common.types.InterfaceKindG5Enum;

public interface IClientDeviceBslInterface<TClientDeviceManager>
{
	TClientDeviceManager getInstance();

	Object getPlatformKind(TClientDeviceManager clientDeviceManager);

	/**
	 * Returns int; the runtime converts it to the language's number type, as it does for height
	 * and RAM.
	 */
	int getApplicationWindowWidth(TClientDeviceManager clientDeviceManager);

	int getApplicationWindowHeight(TClientDeviceManager clientDeviceManager);

	InterfaceKindG5Enum getInterfaceKind(TClientDeviceManager clientDeviceManager);

	String getClientId(TClientDeviceManager clientDeviceManager);

	String getUserAgentInfo(TClientDeviceManager clientDeviceManager);

	String getOsVersion(TClientDeviceManager clientDeviceManager);

	int getRam(TClientDeviceManager clientDeviceManager);

	String getProcessor(TClientDeviceManager clientDeviceManager);

	String getDeviceModel(TClientDeviceManager clientDeviceManager);

	boolean getBiometricsAvailable(TClientDeviceManager clientDeviceManager);

	Object setSleepLock(TClientDeviceManager clientDeviceManager);

	/**
	 * The verification method arrives as an untyped Object, unchecked against
	 * UserVerificationMethodG5Type.
	 */
	boolean isVerificationMethodSupported(TClientDeviceManager clientDeviceManager, Object verificationMethod);

	boolean verifyUser(TClientDeviceManager clientDeviceManager, String message, Object verificationMethod);
}
