package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Set of self-service operations
 */
public interface ISelfServiceOperationsBslInterface<TOperations, TServiceSettings, TRegistrationSettings, TContactConfirmation, TPasswordChange, TAccountAddition, TAccountDeletion, TContactAddition, TTrustedDeviceAddition, TTrustedDeviceDeletion, TTrustedDevicePinCodeChange, TTrustedDeviceBiometricsAddition, TTrustedDeviceBiometricsDeletion, TUserRegistration> {

	/**
	 * @nodoc
	 */
	public TOperations getInstance(IBslProcess proc);

	/**
	 * Registration settings
	 * 
	 * @return specified registration settings
	 */
	public TRegistrationSettings getRegistrationSettings(TOperations instance);

	/**
	 * Self-service settings for users
	 * 
	 * @return self-service setting Type: SelfServiceSettings
	 */
	public TServiceSettings getSelfServiceSettings(TOperations instance);

	/**
	 * Contact confirmation operation
	 * 
	 * @return confirmation instance
	 */
	public TContactConfirmation contactConfirmation(TOperations instance);

	/**
	 * Password change operation
	 * 
	 * @return password change instance
	 */
	public TPasswordChange passwordChange(TOperations instance);

	/**
	 * Account adding operation
	 * 
	 * @return instance of account addition
	 */
	public TAccountAddition accountAddition(TOperations instance);

	/**
	 * Account deleting operation
	 * 
	 * @return instance of account deletion
	 */
	public TAccountDeletion accountDeletion(TOperations instance);

	/**
	 * Adding contact operation
	 * 
	 * @return instance of contact addition
	 */
	public TContactAddition contactAddition(TOperations instance);

	/**
	 * Adding the trusted device operation
	 * 
	 * @return instance of adding the trusted device
	 */
	public TTrustedDeviceAddition trustedDeviceAddition(TOperations instance);

	/**
	 * Deleting the trusted device operation
	 * 
	 * @return instance of trusted device deletion
	 */
	public TTrustedDeviceDeletion trustedDeviceDeletion(TOperations instance);

	/**
	 * 'Change PIN code of trusted device' operation
	 * 
	 * @return instance of change pin code of trusted device
	 */
	public TTrustedDevicePinCodeChange trustedDevicePinCodeChange(
			TOperations instance);

	/**
	 * 'Adding biometrics of trusted device' operation
	 * 
	 * @return instance biometrics of trusted device addition
	 */
	public TTrustedDeviceBiometricsAddition trustedDeviceBiometricsAddition(
			TOperations instance);

	/**
	 * 'Delete biometrics of trusted device' operation
	 * 
	 * @return instance biometrics of trusted device deletion
	 */
	public TTrustedDeviceBiometricsDeletion trustedDeviceBiometricsDeletion(
			TOperations instance);

	/**
	 * 'User registration' self-service operation
	 * 
	 * @return instance of 'User registration' self-service operation
	 */
	public TUserRegistration userRegistration(TOperations instance);

}
