/*
 * Holds the storage settings of a binary object and converts them to and from the storage layer's
 * BlobProperties. The settings are a code, the temporary and personal-data flags, a
 * frequent-access window, confidentiality, reliability and full-text search usage. An instance is
 * built either with defaults from a code or as a copy of existing BlobProperties. Each set method
 * returns a new instance with one setting changed. getBlobProperties maps the enums back through
 * getType or getValue, so a round trip relies on each enum's valueOf and its getter using the same
 * raw values.
 */
package com.e1c.g5rt.appengine.core.binary;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectConfidentialityG5Enum;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectPropertiesG5Type;
import com.e1c.g5rt.appengine.core.binary.types.FullTextSearchInBinaryObjectUsageG5Enum;
import com.e1c.g5rt.appengine.core.binary.types.ObjectStorageReliabilityG5Enum;
import com.e1c.g5rt.blobstorage.api.BlobProperties;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;

import net.jcip.annotations.Immutable;

import org.threeten.bp.Duration;

/**
 * No instance is ever changed after construction; each set method builds a fresh copy through the
 * private all-fields constructor, so one instance can be shared between holders.
 */
@Immutable
public final class G5BinaryObjectProperties implements IG5TypeHolder {

	/**
	 * Upper bound on the code length, checked by isCodeValid and quoted in the constructor's error
	 * message.
	 */
	public static final int MAX_CODE_LENGTH = 30;

	private final String code;

	private final boolean temporary;

	private final boolean personalData;

	private final boolean frequentAccess;
	/**
	 * Null after the code-only constructor and after setFrequentAccess(boolean), which discards
	 * any earlier duration.
	 */
	@Nullable
	private final Duration frequentAccessDuration;

	private final BinaryObjectConfidentialityG5Enum confidentiality;

	private final ObjectStorageReliabilityG5Enum storageReliability;

	private final FullTextSearchInBinaryObjectUsageG5Enum fullTextSearchUsage;

	public static boolean isCodeValid(String code)
	{
		// The code must be non-null and 1 to 30 characters long: an empty string fails, a
		// 30-character code passes and a 31-character code fails.
		return code != null && code.length() > 0 && code.length() <= MAX_CODE_LENGTH;
	}

	/**
	 * Only this constructor checks the code. The other settings take default values, with frequent
	 * access on and no duration.
	 */
	public G5BinaryObjectProperties(String code)
	{
		if (!G5BinaryObjectProperties.isCodeValid(code)) {
			throw new IllegalArgumentException(String.format("Code must be string from 1 to %d symbol length", MAX_CODE_LENGTH));
		}

		this.code = code;
		this.temporary = false;
		this.confidentiality = BinaryObjectConfidentialityG5Enum.NONE;
		this.frequentAccess = true;
		this.frequentAccessDuration = null;
		this.personalData = false;
		this.storageReliability = ObjectStorageReliabilityG5Enum.ANY;
		this.fullTextSearchUsage = FullTextSearchInBinaryObjectUsageG5Enum.AUTO;
	}

	public G5BinaryObjectProperties(BlobProperties properties)
	{
		G5Preconditions.checkArgumentNotNull(properties, "Properties should not be null.");

		// Copies the storage layer's settings field by field; the code is taken as it is, without
		// the isCodeValid check.
		this.code = properties.getCode();
		this.temporary = properties.isTemporary();
		// Raw confidentiality, reliability and search-usage values are converted to the G5 enums
		// here and converted back by getBlobProperties.
		this.confidentiality = BinaryObjectConfidentialityG5Enum.valueOf(properties.getConfidentiality());
		this.frequentAccess = properties.hasFrequentAccess();
		this.frequentAccessDuration = properties.getFrequentAccessDuration();
		this.personalData = properties.isPersonalData();
		this.storageReliability = ObjectStorageReliabilityG5Enum.valueOf(properties.getStorageReliability());
		this.fullTextSearchUsage = FullTextSearchInBinaryObjectUsageG5Enum.valueOf(properties.fullTextSearchUsage());
	}

	/**
	 * Used by every set method. It does no validation, so each copy inherits the code already
	 * held.
	 */
	private G5BinaryObjectProperties(String code,
	                                boolean temporary,
									BinaryObjectConfidentialityG5Enum confidentiality,
	                                boolean frequentAccess,
									@Nullable Duration frequentAccessDuration,
	                                boolean personalData,
									ObjectStorageReliabilityG5Enum storageReliability,
									FullTextSearchInBinaryObjectUsageG5Enum useInFullTextSearch)
	{
		this.code = code;
		this.temporary = temporary;
		this.confidentiality = confidentiality;
		this.frequentAccess = frequentAccess;
		this.frequentAccessDuration = frequentAccessDuration;
		this.personalData = personalData;
		this.storageReliability = storageReliability;
		this.fullTextSearchUsage = useInFullTextSearch;
	}

	/**
	 * Builds storage-layer properties from these settings. Full-text search usage is converted
	 * with getValue, while the other two enums use getType, matching the valueOf calls in the
	 * BlobProperties constructor.
	 */
	public BlobProperties getBlobProperties()
	{
		return BlobProperties.builder().code(this.code)
                .temporary(this.temporary)
                .personalData(this.personalData)
                .frequentAccess(this.frequentAccess)
                .frequentAccessDuration(this.frequentAccessDuration)
                .confidentiality(this.confidentiality.getType())
                .storageReliability(this.storageReliability.getType())
                .fullTextSearchUsage(this.fullTextSearchUsage.getValue()).build();
	}

	public String getCode()
	{
		return this.code;
	}

	public boolean isTemporary() {
		return this.temporary;
	}

	/**
	 * Returns a copy with only the temporary flag changed. The receiver keeps its old value, so
	 * the caller must use the result.
	 */
	public G5BinaryObjectProperties setTemporary(boolean temporary)
	{
		return new G5BinaryObjectProperties(this.code,
				temporary,
				this.confidentiality,
				this.frequentAccess,
				this.frequentAccessDuration,
				this.personalData,
				this.storageReliability,
				this.fullTextSearchUsage);
	}

	public boolean isPersonalData() {
		return this.personalData;
	}

	public G5BinaryObjectProperties setPersonalData(boolean personalData)
	{
		return new G5BinaryObjectProperties(this.code,
				this.temporary,
				this.confidentiality,
				this.frequentAccess,
				this.frequentAccessDuration,
				personalData,
				this.storageReliability,
				this.fullTextSearchUsage);
	}

	public BinaryObjectConfidentialityG5Enum getConfidentiality() {
		return this.confidentiality;
	}

	public G5BinaryObjectProperties setConfidentiality(BinaryObjectConfidentialityG5Enum confidentiality)
	{
		return new G5BinaryObjectProperties(this.code,
				this.temporary,
				confidentiality,
				this.frequentAccess,
				this.frequentAccessDuration,
				this.personalData,
				this.storageReliability,
				this.fullTextSearchUsage);
	}

	public boolean hasFrequentAccess() {
		return this.frequentAccess;
	}

	@Nullable
	public Duration getFrequentAccessDuration()
	{
		return frequentAccessDuration;
	}

	/**
	 * Replaces the duration with null even when the flag is true. For example, a duration-based
	 * setting followed by setFrequentAccess(true) ends with frequent access on and no duration.
	 */
	public G5BinaryObjectProperties setFrequentAccess(boolean frequentAccess)
	{
		return new G5BinaryObjectProperties(this.code,
				this.temporary,
				this.confidentiality,
				frequentAccess,
				null,
				this.personalData,
				this.storageReliability,
				this.fullTextSearchUsage);
	}

	/**
	 * Always turns frequent access on, so the set methods never produce a duration with the flag
	 * off.
	 */
	public G5BinaryObjectProperties setFrequentAccess(Duration frequentAccessDuration)
	{
		return new G5BinaryObjectProperties(this.code,
				this.temporary,
				this.confidentiality,
				true,
				frequentAccessDuration,
				this.personalData,
				this.storageReliability,
				this.fullTextSearchUsage);
	}

	public ObjectStorageReliabilityG5Enum getStorageReliability() {
		return this.storageReliability;
	}

	public G5BinaryObjectProperties setStorageReliability(ObjectStorageReliabilityG5Enum storageReliability)
	{
		return new G5BinaryObjectProperties(this.code,
				this.temporary,
				this.confidentiality,
				this.frequentAccess,
				this.frequentAccessDuration,
				this.personalData,
				storageReliability,
				this.fullTextSearchUsage);
	}

	public FullTextSearchInBinaryObjectUsageG5Enum getFullTextSearchUsage() {
		return this.fullTextSearchUsage;
	}

	public G5BinaryObjectProperties setFullTextSearchUsage(FullTextSearchInBinaryObjectUsageG5Enum fullTextSearch)
	{
		return new G5BinaryObjectProperties(this.code,
				this.temporary,
				this.confidentiality,
				this.frequentAccess,
				this.frequentAccessDuration,
				this.personalData,
				this.storageReliability,
				fullTextSearch);
	}

	/**
	 * Only the code is printed, so two instances with the same code but different settings print
	 * alike.
	 */
	@Override
	public String toString()
	{
		return code;
	}

	@Override
	public IG5Type getG5Type()
	{
		return BinaryObjectPropertiesG5Type.INSTANCE;
	}
}
