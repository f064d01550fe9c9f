/*
 * Lists the kinds of integration schema node. Each item pairs an EsbNodeKind with a fixed UUID
 * that id() returns. The name term comes from the EsbNodeKind's English and Russian names, the
 * presentation from IEnumMessageList, and the G5 type is IntegrationSchemaNodeKindG5Type. Static
 * helpers map back from an EsbNodeKind and group the 1C channel and ESB queue kinds as public
 * channels.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum IntegrationSchemaNodeKindG5Enum implements IG5PresentableEnumItem {


	/**
	 * The UUIDs are the persistent item ids returned by id(), so changing one changes the identity
	 * of that kind.
	 */
	FILE_SOURCE(EsbNodeKind.FILE_SOURCE, FastUUID.parseUUID("a6949e29-eb05-4cf8-b261-2357c6275244")),
	FILE_DESTINATION(EsbNodeKind.FILE_DESTINATION, FastUUID.parseUUID("8d4b92a5-cf80-4e19-86a4-29fd981a6ea8")),
	TIMER(EsbNodeKind.TIMER, FastUUID.parseUUID("889b971d-698a-446b-9d3c-d13a0803ade2")),
	JMS_SOURCE(EsbNodeKind.JMS_SOURCE, FastUUID.parseUUID("eb4742a0-515a-4e61-9ba0-e4b695501f71")),
	JMS_DESTINATION(EsbNodeKind.JMS_DESTINATION, FastUUID.parseUUID("19b4471b-96b4-4f6e-a390-e1221c8d6683")),
	FTP_SOURCE(EsbNodeKind.FTP_SOURCE, FastUUID.parseUUID("b522edc7-93f7-4ab8-b9a9-a96df28369d7")),
	FTP_DESTINATION(EsbNodeKind.FTP_DESTINATION, FastUUID.parseUUID("7a45bbaa-2f16-44b9-b0dc-249c486ac88e")),
	TRANSLATOR(EsbNodeKind.TRANSLATOR, FastUUID.parseUUID("e3da76de-da3c-440c-a1cb-02be6822a768")),
	CONTENT_BASED_ROUTER(EsbNodeKind.CONTENT_BASED_ROUTER, FastUUID.parseUUID("520faae3-997a-4e40-8da3-b3693d55e57b")),
	CHANNEL_1C_SOURCE(EsbNodeKind.CHANNEL_1C_SOURCE, FastUUID.parseUUID("80b2c49b-75ba-4850-8f9f-d2bdcffd0c6d")),
	CHANNEL_1C_DESTINATION(EsbNodeKind.CHANNEL_1C_DESTINATION, FastUUID.parseUUID("3dc00be6-9dfc-4adc-b9ee-9b39e0206bf9")),
	PARTICIPANTS_GROUP(EsbNodeKind.PARTICIPANTS_GROUP, FastUUID.parseUUID("3422739d-7cad-43b7-a743-927b32bef7f3")),
	HTTP(EsbNodeKind.HTTP, FastUUID.parseUUID("c651a8d1-6aff-48f5-b684-0ab9a7c82efe")),
	PROGRAMMATIC_SOURCE(EsbNodeKind.PROGRAMMATIC_SOURCE, FastUUID.parseUUID("776f7b94-8a68-461c-acf5-b5b4e8905eae")),
	RABBITMQ_SOURCE(EsbNodeKind.RABBITMQ_SOURCE, FastUUID.parseUUID("7eb47312-ce2e-4306-9eae-2c8e904c42f2")),
	RABBITMQ_DESTINATION(EsbNodeKind.RABBITMQ_DESTINATION, FastUUID.parseUUID("4d587b3d-57fa-4995-9aaf-574850053164")),
	SQL(EsbNodeKind.SQL, FastUUID.parseUUID("df4e6d3d-bf54-4781-9edb-59fc2ef21eae")),
	ESB_QUEUE_SOURCE(EsbNodeKind.ESB_QUEUE_SOURCE, FastUUID.parseUUID("a369fc7a-c574-4316-a02e-ca96b06ae72d")),
	ESB_QUEUE_DESTINATION(EsbNodeKind.ESB_QUEUE_DESTINATION, FastUUID.parseUUID("acc17d4e-7619-48c1-b6fe-e46f1b83dd3b")),
	KAFKA_SOURCE(EsbNodeKind.KAFKA_SOURCE, FastUUID.parseUUID("7cf6c361-d5ad-4781-b9c6-f955a6f53e85")),
	KAFKA_DESTINATION(EsbNodeKind.KAFKA_DESTINATION, FastUUID.parseUUID("6159dba5-018b-46ba-8a99-49558a2c5884")),
	;

	/**
	 * Built once from values(), which copies the array on every call. cachedValues returns this
	 * same fixed-size list to every caller.
	 */
	private static final List<IntegrationSchemaNodeKindG5Enum> ITEMS = Arrays.asList(values());

	private final EsbNodeKind esbNodeKind;
	private final UUID id;

	IntegrationSchemaNodeKindG5Enum(EsbNodeKind esbNodeKind, UUID id) {
		this.esbNodeKind = esbNodeKind;
		this.id = id;
	}

	public static List<IntegrationSchemaNodeKindG5Enum> cachedValues() {
		return ITEMS;
	}

	/**
	 * Scans the 21 items, comparing by identity. Each item has a different EsbNodeKind, so at most
	 * one matches. If none matches, it throws IllegalArgumentException naming the English name; a
	 * null argument matches nothing and then fails with NullPointerException while the message is
	 * built.
	 */
	public static IntegrationSchemaNodeKindG5Enum fromEsbNodeKind(EsbNodeKind esbNodeKind) {
		return ITEMS.stream()
				.filter(nodeKind -> nodeKind.esbNodeKind == esbNodeKind)
				.findAny()
				.orElseThrow(() -> new IllegalArgumentException(
						String.format("There is no NodeKind with name \"%s\"",
								esbNodeKind.getEnName())));
	}

	@Override
	public Term getNameTerm() {
		// A new Term is made on each call from the wrapped EsbNodeKind.
		return Term.term(esbNodeKind.getEnName(), esbNodeKind.getRuName());
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	@Nonnull
	public G5EnumType getG5Type() {
		return IntegrationSchemaNodeKindG5Type.INSTANCE;
	}

	/**
	 * True only for the 1C channel source and destination; null gives false.
	 */
	public static boolean isChannel1C(IntegrationSchemaNodeKindG5Enum nodeKind) {
		return nodeKind == CHANNEL_1C_SOURCE || nodeKind == CHANNEL_1C_DESTINATION;
	}

	/**
	 * True only for the ESB queue source and destination.
	 */
	public static boolean isChannelEsbQueue(IntegrationSchemaNodeKindG5Enum nodeKind) {
		return nodeKind == ESB_QUEUE_SOURCE || nodeKind == ESB_QUEUE_DESTINATION;
	}

	/**
	 * Public channels are exactly four kinds: the two 1C channel and the two ESB queue kinds. For
	 * example, ESB_QUEUE_DESTINATION gives true and KAFKA_SOURCE gives false.
	 */
	public static boolean isPublicChannel(IntegrationSchemaNodeKindG5Enum nodeKind) {
		return isChannel1C(nodeKind) || isChannelEsbQueue(nodeKind);
	}
}
