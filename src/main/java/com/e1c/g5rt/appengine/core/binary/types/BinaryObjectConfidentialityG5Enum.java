/*
 * Lists the three confidentiality levels offered to the runtime type system, each tied to a blob
 * storage confidentiality type, an English and Russian name term, and a fixed UUID. getG5Type
 * links each item to BinaryObjectConfidentialityG5Type, which publishes cachedValues as its item
 * list. valueOf maps a storage type back to its item, and presentation takes the display text from
 * IEnumMessageList.
 */
package com.e1c.g5rt.appengine.core.binary.types;

import com.e1c.g5rt.blobstorage.api.BlobProperties;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public enum BinaryObjectConfidentialityG5Enum
	implements IG5PresentableEnumItem {

	NONE(
			"None",
			"Отсутствует",
			BlobProperties.ConfidentialityType.NONE,
			FastUUID.parseUUID("f547668f-022f-40b9-bf5e-a5571cf421aa")
	),
	CONFIDENTIAL(
			"Confidential",
			"Конфиденциальный",
			BlobProperties.ConfidentialityType.CONFIDENTIAL,
			FastUUID.parseUUID("3c5fff4e-49e2-4d0a-9b5c-7f71746ddcc8")
	),
	SECRET(
			"Secret",
			"Секретный",
			BlobProperties.ConfidentialityType.SECRET,
			FastUUID.parseUUID("0a4f59f1-e1a7-4ad5-a9fa-d53b9a6e92c4")
	);

	/**
	 * Built once, so callers of cachedValues share one immutable list instead of getting the new
	 * array that values() returns on each call.
	 */
	private final static List<BinaryObjectConfidentialityG5Enum> VALUES = ImmutableList.copyOf(values());

	private final Term name;
	private final BlobProperties.ConfidentialityType type;
	private final UUID id;

	private BinaryObjectConfidentialityG5Enum(String enName, String ruName, BlobProperties.ConfidentialityType type,
			UUID id) {
		this.name = Term.term(enName, ruName);
		this.type = type;
		this.id = id;
	}

	public UUID id() {
		return id;
	}

	public G5EnumType getG5Type() {
		return BinaryObjectConfidentialityG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	/**
	 * The display text comes from the localized messages, not from the name term passed to the
	 * constructor.
	 */
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

	public static List<BinaryObjectConfidentialityG5Enum> cachedValues() {
		return VALUES;
	}

	public BlobProperties.ConfidentialityType getType() {
		return type;
	}

	/**
	 * Scans the three items and compares by identity, so a null type matches nothing.
	 */
	public static BinaryObjectConfidentialityG5Enum valueOf(BlobProperties.ConfidentialityType type) {
		for (BinaryObjectConfidentialityG5Enum value : VALUES) {
			if (value.type == type) {
				return value;
			}
		}
		// Thrown with no message when no item has the given storage type, including for null.
		throw new IllegalArgumentException();
	}
}
