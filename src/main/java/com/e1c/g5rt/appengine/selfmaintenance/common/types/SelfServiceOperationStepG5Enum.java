/*
 * Lists the steps a self-service operation can record: SMS or email code confirmation, resending
 * the code, confirmed, and successful or unsuccessful completion. Each constant pairs a bilingual
 * name Term with a fixed UUID id; presentation fetches localized text from IEnumMessageList,
 * getMappingId returns the English name, and getG5Type points to the
 * SelfServiceOperationStepG5Type singleton, which lists these constants through cachedValues.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum SelfServiceOperationStepG5Enum implements IG5PresentableEnumItem {

	/**
	 * The English parts join into one name, so getMappingId for this constant returns
	 * "SmsCodeConfirmation".
	 */
	SMS_CODE_CONFIRMATION(
		"SmsCode"
			+ "Confirmation"
	,
		"Подтверждение" +
			"Кодом" +
			"Из" +
			"Смс",
		FastUUID.parseUUID("e0e87aad-0621-4a86-92e2-bbe735249c90")
	),

	EMAIL_CODE_CONFIRMATION(
		"Email"
			+ "Code"
			+ "Confirmation"
	,
		"Подтверждение" +
			"Кодом" +
			"Из" +
			"Письма",
		FastUUID.parseUUID("7d7711b8-a891-4d11-8670-497194f96540")
	),

	RESEND_CONFIRMATION_CODE(
		"Resend"
			+ "Confirmation"
			+ "Code"
	,
		"Повторная" +
			"Отправка" +
			"Кода",
		FastUUID.parseUUID("1367762e-e253-4bc4-aa61-34dbbbad1a6c")
	),

	CONFIRMED(
		"Confirmed"
	,
		"Подтверждено",
		FastUUID.parseUUID("53352404-809f-4abb-bfff-3f23c255d7bc")
	),

	COMPLETED_SUCCESSFULLY(
		"Completed"
			+ "Successfully"
	,
		"Завершено" +
			"Успешно",
		FastUUID.parseUUID("cc42e316-6d15-40a9-930c-f20774ac901a")
	),

	COMPLETED_UNSUCCESSFULLY(
		"Completed"
			+ "Unsuccessfully"
	,
		"Завершено" +
			"Неуспешно",
		FastUUID.parseUUID("a2b42b99-74ad-4901-a53a-75750a7909c0")
	)
	;

	private final Term name;
	private final UUID id;

	SelfServiceOperationStepG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(
			nameEn,
			nameRu
		);
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

	/**
	 * Built once after the constants exist and shared by every cachedValues call; the list is
	 * fixed-size.
	 */
	private static final List<SelfServiceOperationStepG5Enum> ITEMS = Arrays.asList(values());
	public static List<? extends IG5EnumItem> cachedValues() {
		return ITEMS;
	}

	@Override
	public Term getNameTerm() {
		return this.name;
	}

	@Override
	public UUID id() {
		return this.id;
	}

	@Override
	public G5EnumType getG5Type() {
		return SelfServiceOperationStepG5Type.INSTANCE;
	}

	public String getMappingId() {
		return this.name.en();
	}

}
