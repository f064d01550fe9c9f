/*
 * Lists the three ways full-text search can treat a binary object, each tied to a blob storage
 * search-usage value, an English and Russian name term, and a fixed UUID. getG5Type links each
 * item to FullTextSearchInBinaryObjectUsageG5Type, which exposes cachedValues as its item list.
 * valueOf turns a storage value back into an item, and presentation asks IEnumMessageList for the
 * localized text.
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

public enum FullTextSearchInBinaryObjectUsageG5Enum
	implements IG5PresentableEnumItem {

	AUTO(
			"Auto",
			"Авто",
			BlobProperties.FullTextSearchUsage.AUTO,
			FastUUID.parseUUID("58875d9b-f0cd-4f5c-a376-4f96ffb54135")
	),

	USE(
			"Use",
			"Использовать",
			BlobProperties.FullTextSearchUsage.USE,
			FastUUID.parseUUID("22f31157-5e84-422e-b14f-d0c1a55203bd")
	),

	NOT_USE(
			"NotUse",
			"НеИспользовать",
			BlobProperties.FullTextSearchUsage.NOT_USE,
			FastUUID.parseUUID("a7876baf-d661-46f9-b531-c908b041f53f")
	);

	/**
	 * Built once, so cachedValues hands every caller the same immutable list instead of a fresh
	 * values() array.
	 */
	private final static List<FullTextSearchInBinaryObjectUsageG5Enum> VALUES = ImmutableList.copyOf(values());

	private final Term name;
	private final BlobProperties.FullTextSearchUsage value;

	private final UUID id;

	private FullTextSearchInBinaryObjectUsageG5Enum(String enName, String ruName,
			BlobProperties.FullTextSearchUsage value,
			UUID id) {
		this.name = Term.term(enName, ruName);
		this.value = value;
		this.id = id;
	}

	public UUID id() {
		return id;
	}

	public G5EnumType getG5Type() {
		return FullTextSearchInBinaryObjectUsageG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	/**
	 * The text can differ from the name term: NOT_USE has the one-word Russian name but the
	 * message has two words.
	 */
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

	public static List<FullTextSearchInBinaryObjectUsageG5Enum> cachedValues() {
		return VALUES;
	}

	public BlobProperties.FullTextSearchUsage getValue() {
		return value;
	}

	/**
	 * Linear scan comparing by identity. It finds nothing for null or for a storage value that has
	 * no item here.
	 */
	public static FullTextSearchInBinaryObjectUsageG5Enum valueOf(BlobProperties.FullTextSearchUsage type) {
		for (FullTextSearchInBinaryObjectUsageG5Enum value : VALUES) {
			if (value.value == type) {
				return value;
			}
		}
		// Thrown with no message when the loop finds no match.
		throw new IllegalArgumentException();
	}
}
