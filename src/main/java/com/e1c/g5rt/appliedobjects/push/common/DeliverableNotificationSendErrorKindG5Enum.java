/*
 * Lists the kinds of error that sending a deliverable notification can report, each with an
 * English and Russian name term and a fixed UUID. Items are served in declaration order from a
 * list built once, and each item points to the send-error-kind enum type singleton. The
 * presentation text is obtained through IEnumMessageList.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum DeliverableNotificationSendErrorKindG5Enum implements IG5PresentableEnumItem {

	/**
	 * Ids are parsed with FastUUID.parseUUID when the constants are created and passed in as UUID
	 * values; malformed text would throw and fail initialization of the enum.
	 */
	UNKNOWNERROR("UnknownError",
			"НеизвестнаяОшибка",
			FastUUID.parseUUID("3FBD9B69-CF20-4CD3-AFEF-13136E9E0DB9")),
	AUTHENTICATIONDATAERROR("AuthenticationDataError",
			"ОшибкаДанныхАутентификации",
			FastUUID.parseUUID("B349FE84-6C31-4D64-8773-320EE9D69742")),
	SUBSCRIBERIDERROR("SubscriberIdError",
			"ОшибкаИдПодписчика",
			FastUUID.parseUUID("B34D4F4F-98B7-4904-9EB7-DF778854BB44")),
	/**
	 * The English name is longer than the constant name, so a name lookup must use the name term,
	 * not name().
	 */
	SERVICECONNECTIONERROR("DeliverableNotificationServiceConnectionError",
			"ОшибкаПодключенияКСервисуДоставляемыхУведомлений",
			FastUUID.parseUUID("893A0CB8-8BD4-4EBE-AC51-DBA75B3328A0")),
	SERVICEERROR("DeliverableNotificationServiceError",
			"ОшибкаСервисаДоставляемыхУведомлений",
			FastUUID.parseUUID("A7CD7D53-B104-460F-B4C4-31ADC8CBFDD5")),
	BODYERROR("NotificationBodyError",
			"ОшибкаТелаУведомления",
			FastUUID.parseUUID("3EE772A4-2045-4317-93FA-B96EB82FC37C")),
	LIMITEXCEEDED("NotificationsSendingLimitExceeded",
			"ПревышенЛимитОтправкиУведомлений",
			FastUUID.parseUUID("C9883667-01DB-4501-9A7C-F4A70E78907F"));

	/**
	 * Built once from values() after the constants exist, so every call shares one list in
	 * declaration order.
	 */
	private static final List<DeliverableNotificationSendErrorKindG5Enum> ITEMS = Arrays.asList(values());

	/**
	 * Named cachedValues here, while the importance enum uses cachedItems.
	 */
	public static List<? extends IG5EnumItem> cachedValues() {
		return ITEMS;
	}

	private final UUID id;
	private final Term name;

	private DeliverableNotificationSendErrorKindG5Enum(String nameEn, String nameRu, UUID uuid) {
		this.id = uuid;
		this.name = Term.term(nameEn, nameRu);
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

	@Override
	public UUID id() {
		return id;
	}

	@Nonnull
	@Override
	public G5EnumType getG5Type() {
		// Links each item back to the singleton enum type that owns these items.
		return DeliverableNotificationSendErrorKindG5Type.INSTANCE;
	}
}
