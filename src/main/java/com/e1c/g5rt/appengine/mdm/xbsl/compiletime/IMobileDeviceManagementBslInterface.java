/*
 * Contract the mobile device management runtime implementation fulfils: one notification-sending
 * operation that also receives the calling script process.
 */
package com.e1c.g5rt.appengine.mdm.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IMobileDeviceManagementBslInterface<TMobileDeviceManagement> {
	void sendMDMNotification(ByteString AuthenticationData, String Topic, ByteString DeviceToken, String PushMagic,
			boolean UseSandbox, IBslProcess bslProcess);
}
