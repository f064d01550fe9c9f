/*
 * Creates a storage-settings value from an expiration timeout, and reads or replaces that timeout
 * on an existing value.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import org.threeten.bp.Duration;

public interface IDeliveredIntegrationMessagesStorageSettingsBslInterface< TStoreSettings > {
	/**
	 * The runtime meta-object calls this for constructor index 0, passing the first script
	 * argument cast to Duration.
	 */
	public TStoreSettings constructor( Duration expirationTimeout );

	public Duration getExpirationTimeout( TStoreSettings deliveredMessagesStorageSettings );
	public void setExpirationTimeout( TStoreSettings deliveredMessagesStorageSettings, Duration expirationTimeout );
}
