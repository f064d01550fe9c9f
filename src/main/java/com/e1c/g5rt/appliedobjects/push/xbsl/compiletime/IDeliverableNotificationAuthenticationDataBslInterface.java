package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

/**
 * Declares only a getter for ApplicationId; no setter exists here.
 */
public interface IDeliverableNotificationAuthenticationDataBslInterface<TAuthenticationData> {

	
	/**
	* Идентификатор приложения, для которого предназначены данные.
	*/
	String getApplicationId(TAuthenticationData self);

}
