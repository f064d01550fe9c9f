package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

/**
 * Every accessor takes the action as self, so one implementation serves all instances. The full
 * constructor sets only ID, Title and Destructive. ActivateApplication and UnlockRequired can be
 * changed only through their setters. The default constructor creates an empty action with none of
 * these set.
 */
public interface IDeliverableNotificationActionBslInterface<TDeliverableNotificationAction> {

	
	/**
	* Создает пустое действие доставляемого уведомления.
	*/
	TDeliverableNotificationAction defaultConstructor();

	
	/**
	* Создает действие доставляемого уведомления с указанными реквизитами.
	*/
	TDeliverableNotificationAction constructor(String ID, String Title, boolean Destructive);

	
	/**
	* Идентификатор, который позволит в дальнейшем однозначно определить кнопку.
	*/
	String getID(TDeliverableNotificationAction self);

	
	/**
	* Идентификатор, который позволит в дальнейшем однозначно определить кнопку.
	*/
	void setID(TDeliverableNotificationAction self, String value);

	
	/**
	* Наименование кнопки уведомления.
	*/
	String getTitle(TDeliverableNotificationAction self);

	
	/**
	* Наименование кнопки уведомления.
	*/
	void setTitle(TDeliverableNotificationAction self, String value);

	
	/**
	* Признак того, что действие закрывает уведомление.
	*/
	boolean getDestructive(TDeliverableNotificationAction self);

	
	/**
	* Признак того, что действие закрывает уведомление.
	*/
	void setDestructive(TDeliverableNotificationAction self, boolean value);

	
	/**
	* Признак активации приложения при нажатии на кнопку уведомления.
	*/
	boolean getActivateApplication(TDeliverableNotificationAction self);

	
	/**
	* Признак активации приложения при нажатии на кнопку уведомления.
	*/
	void setActivateApplication(TDeliverableNotificationAction self, boolean value);

	
	/**
	* Признак необходимости разблокировки устройства при открытии кнопки уведомления.
	*/
	boolean getUnlockRequired(TDeliverableNotificationAction self);

	
	/**
	* Признак необходимости разблокировки устройства при открытии кнопки уведомления.
	*/
	void setUnlockRequired(TDeliverableNotificationAction self, boolean value);

}
