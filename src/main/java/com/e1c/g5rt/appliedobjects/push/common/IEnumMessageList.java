/*
 * Gives display text for the values of six deliverable-notification enums: send error kind,
 * subscriber kind, standard action, sound alert, importance and visibility. Each abstract accessor
 * carries its Russian text in @RuString. Messages is the instance that LocalizableFactory.create
 * builds from this interface, and the accessors are called on it. Each static presentationOf
 * overload switches on its enum and returns the result of the matching accessor on Messages.
 * Adding an enum constant therefore needs both a new accessor and a new case, or the default
 * branch throws.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {
	/**
	 * Every presentationOf overload reads this field. Calling a static method of the interface
	 * initializes the interface, so Messages is set before any switch reads it.
	 */
	public static final IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);
	
	
	
	@RuString("")
	static String presentationOf(DeliverableNotificationSendErrorKindG5Enum value) {
		// A null value throws NullPointerException at the switch before any case is tried. A
		// constant with no case here falls to the default branch.
		switch(value){
		case UNKNOWNERROR:
			return Messages.DeliverableNotificationSendErrorKindG5Enum_UNKNOWNERROR();
		case AUTHENTICATIONDATAERROR:
			return Messages.DeliverableNotificationSendErrorKindG5Enum_AUTHENTICATIONDATAERROR();
		case SUBSCRIBERIDERROR:
			return Messages.DeliverableNotificationSendErrorKindG5Enum_SUBSCRIBERIDERROR();
		case SERVICECONNECTIONERROR:
			return Messages.DeliverableNotificationSendErrorKindG5Enum_SERVICECONNECTIONERROR();
		case SERVICEERROR:
			return Messages.DeliverableNotificationSendErrorKindG5Enum_SERVICEERROR();
		case BODYERROR:
			return Messages.DeliverableNotificationSendErrorKindG5Enum_BODYERROR();
		case LIMITEXCEEDED:
			return Messages.DeliverableNotificationSendErrorKindG5Enum_LIMITEXCEEDED();
		default:
			// Any constant without a case above ends up here, and its name is put into the
			// exception message by string concatenation.
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}
	
	/**
	 * There is one accessor per constant, named EnumType_CONSTANT, and each case above calls the
	 * accessor with the same suffix. The annotation value is the Russian text returned for it.
	 */
	@RuString("Неизвестная ошибка")
	String DeliverableNotificationSendErrorKindG5Enum_UNKNOWNERROR();
	
	@RuString("Ошибка данных аутентификации")
	String DeliverableNotificationSendErrorKindG5Enum_AUTHENTICATIONDATAERROR();
	
	@RuString("Ошибочный идентификатор подписчика")
	String DeliverableNotificationSendErrorKindG5Enum_SUBSCRIBERIDERROR();
	
	@RuString("Ошибка подключения к сервису доставляемых уведомлений")
	String DeliverableNotificationSendErrorKindG5Enum_SERVICECONNECTIONERROR();
	
	@RuString("Ошибка сервиса доставляемых уведомлений")
	String DeliverableNotificationSendErrorKindG5Enum_SERVICEERROR();
	
	@RuString("Ошибка тела уведомления")
	String DeliverableNotificationSendErrorKindG5Enum_BODYERROR();
	
	@RuString("Превышен лимит отправки уведомлений")
	String DeliverableNotificationSendErrorKindG5Enum_LIMITEXCEEDED();
	
	@RuString("")
	static String presentationOf(DeliverableNotificationSubscriberKindG5Enum value) {
		// Follows the same pattern as the error-kind overload, with three cases.
		switch(value){
		case APNS:
			return Messages.DeliverableNotificationSubscriberKindG5Enum_APNS();
		case FCM:
			return Messages.DeliverableNotificationSubscriberKindG5Enum_FCM();
		case HMS:
			return Messages.DeliverableNotificationSubscriberKindG5Enum_HMS();
		default:
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}
	
	/**
	 * These texts are the service abbreviations as written, with APNs in mixed case unlike its
	 * constant name.
	 */
	@RuString("APNs")
	String DeliverableNotificationSubscriberKindG5Enum_APNS();
	
	@RuString("FCM")
	String DeliverableNotificationSubscriberKindG5Enum_FCM();
	
	@RuString("HMS")
	String DeliverableNotificationSubscriberKindG5Enum_HMS();
	
	@RuString("")
	static String presentationOf(DeliverableNotificationStandardActionG5Enum value) {
		switch(value){
		case DEFAULT:
			return Messages.DeliverableNotificationStandardActionG5Enum_DEFAULT();
		case DISMISS:
			return Messages.DeliverableNotificationStandardActionG5Enum_DISMISS();
		default:
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}
	
	/**
	 * Has the same annotation text as the sound-alert DEFAULT accessor further down. It is a
	 * separate method, so either text can change without affecting the other.
	 */
	@RuString("По умолчанию")
	String DeliverableNotificationStandardActionG5Enum_DEFAULT();
	
	@RuString("Удаление")
	String DeliverableNotificationStandardActionG5Enum_DISMISS();
	
	@RuString("")
	static String presentationOf(DeliverableNotificationSoundAlertG5Enum value) {
		switch(value){
		case NONE:
			return Messages.DeliverableNotificationSoundAlertG5Enum_NONE();
		case DEFAULT:
			return Messages.DeliverableNotificationSoundAlertG5Enum_DEFAULT();
		default:
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}
	
	@RuString("Отсутствует")
	String DeliverableNotificationSoundAlertG5Enum_NONE();
	
	@RuString("По умолчанию")
	String DeliverableNotificationSoundAlertG5Enum_DEFAULT();
	
	@RuString("")
	static String presentationOf(DeliverableNotificationImportanceG5Enum value) {
		switch(value){
		case NONE:
			return Messages.DeliverableNotificationImportanceG5Enum_NONE();
		case MINIMUM:
			return Messages.DeliverableNotificationImportanceG5Enum_MINIMUM();
		case LOW:
			return Messages.DeliverableNotificationImportanceG5Enum_LOW();
		case NORMAL:
			return Messages.DeliverableNotificationImportanceG5Enum_NORMAL();
		case HIGH:
			return Messages.DeliverableNotificationImportanceG5Enum_HIGH();
		default:
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}
	
	@RuString("Отсутствует")
	String DeliverableNotificationImportanceG5Enum_NONE();
	
	@RuString("Минимальная")
	String DeliverableNotificationImportanceG5Enum_MINIMUM();
	
	@RuString("Низкая")
	String DeliverableNotificationImportanceG5Enum_LOW();
	
	@RuString("Обычная")
	String DeliverableNotificationImportanceG5Enum_NORMAL();
	
	@RuString("Высокая")
	String DeliverableNotificationImportanceG5Enum_HIGH();
	
	@RuString("")
	static String presentationOf(DeliverableNotificationVisibilityG5Enum value) {
		switch(value){
		case PRIVATE:
			return Messages.DeliverableNotificationVisibilityG5Enum_PRIVATE();
		case PUBLIC:
			return Messages.DeliverableNotificationVisibilityG5Enum_PUBLIC();
		case SECRET:
			return Messages.DeliverableNotificationVisibilityG5Enum_SECRET();
		default:
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}
	
	@RuString("Личное")
	String DeliverableNotificationVisibilityG5Enum_PRIVATE();
	
	@RuString("Публичное")
	String DeliverableNotificationVisibilityG5Enum_PUBLIC();
	
	@RuString("Секретное")
	String DeliverableNotificationVisibilityG5Enum_SECRET();
	
}
