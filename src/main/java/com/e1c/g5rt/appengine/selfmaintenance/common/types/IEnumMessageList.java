/*
 * Supplies localized display strings for the two self-service enums. Messages is an instance made
 * by LocalizableFactory from this interface; each accessor returns one text, with its Russian
 * default given by the RuString annotation, and the static presentationOf overloads pick the
 * accessor that matches an enum constant.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {

	/**
	 * Created once when the interface is initialized and shared by both presentationOf overloads.
	 */
	public static IEnumMessageList Messages = LocalizableFactory
	        .create(IEnumMessageList.class);

	@RuString("СМС")
	String OperationConfirmationMethodG5Enum_SMS();

	@RuString("Электронная почта")
	String OperationConfirmationMethodG5Enum_EMAIL();

	@RuString("")
	static String presentationOf(OperationConfirmationMethodG5Enum value) {
		// Each constant needs its own case; a constant without one reaches default and throws
		// IllegalStateException, and a null value fails in the switch with NullPointerException.
		switch (value) {
		case SMS:
			return Messages.OperationConfirmationMethodG5Enum_SMS();

		case EMAIL:
			return Messages.OperationConfirmationMethodG5Enum_EMAIL();

		default:
			throw new IllegalStateException(
			        "Value " + value + " cannot be presented");
		}
	}
	@RuString("Подтверждение кодом из СМС")
	String SelfServiceOperationStepG5Enum_SMS_CODE_CONFIRMATION();

	@RuString("Подтверждение кодом из письма")
	String SelfServiceOperationStepG5Enum_EMAIL_CODE_CONFIRMATION();

	@RuString("Повторная отправка кода")
	String SelfServiceOperationStepG5Enum_RESEND_CONFIRMATION_CODE();

	@RuString("Подтверждено")
	String SelfServiceOperationStepG5Enum_CONFIRMED();

	@RuString("Завершено успешно")
	String SelfServiceOperationStepG5Enum_COMPLETED_SUCCESSFULLY();

	@RuString("Завершено неуспешно")
	String SelfServiceOperationStepG5Enum_COMPLETED_UNSUCCESSFULLY();

	@RuString("")
	static String presentationOf(SelfServiceOperationStepG5Enum value) {
		// Same mapping for the six step constants, e.g. CONFIRMED returns the CONFIRMED accessor's
		// text; unlisted constants throw.
		switch (value) {
		case SMS_CODE_CONFIRMATION:
			return Messages.SelfServiceOperationStepG5Enum_SMS_CODE_CONFIRMATION();

		case EMAIL_CODE_CONFIRMATION:
			return Messages.SelfServiceOperationStepG5Enum_EMAIL_CODE_CONFIRMATION();

		case RESEND_CONFIRMATION_CODE:
			return Messages.SelfServiceOperationStepG5Enum_RESEND_CONFIRMATION_CODE();

		case CONFIRMED:
			return Messages.SelfServiceOperationStepG5Enum_CONFIRMED();

		case COMPLETED_SUCCESSFULLY:
			return Messages.SelfServiceOperationStepG5Enum_COMPLETED_SUCCESSFULLY();

		case COMPLETED_UNSUCCESSFULLY:
			return Messages.SelfServiceOperationStepG5Enum_COMPLETED_UNSUCCESSFULLY();

		default:
			throw new IllegalStateException(
			        "Value " + value + " cannot be presented");
		}
	}

}
