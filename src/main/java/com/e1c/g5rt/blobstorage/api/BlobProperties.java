/*
 * Describes how a stored blob is to be kept. It holds a code, flags for temporary storage,
 * personal data and frequent access, an optional frequent-access duration, a confidentiality
 * level, a reliability level and a full-text search setting. Instances are made only through
 * Builder, whose initial values match the DEFAULT_ constants, and they cannot change afterwards.
 * The time-based hasFrequentAccess combines the flag with the duration to decide whether access
 * still counts as frequent at a given moment. equals and hashCode use all eight fields.
 */
package com.e1c.g5rt.blobstorage.api;

import com.e1c.annotations.Nullable;

import java.util.Objects;

import net.jcip.annotations.Immutable;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

@Immutable
public final class BlobProperties {

  public enum StorageReliabilityType {
    ANY, MEDIUM, HIGH
  }

  public enum ConfidentialityType {

    NONE,

    CONFIDENTIAL,

    SECRET
  }

  public enum FullTextSearchUsage {
    AUTO,
    USE,
    NOT_USE;
  }

  /**
   * Each constant equals the initial value of the matching Builder field, so a field that is never
   * set ends up with this value.
   */
  public static final FullTextSearchUsage DEFAULT_FULL_TEXT_SEARCH_USAGE = FullTextSearchUsage.AUTO;

  public static final boolean DEFAULT_TEMPORARY = false;

  public static final boolean DEFAULT_PERSONAL_DATA = false;

  public static final boolean DEFAULT_FREQUENT_ACCESS = true;

  public static final ConfidentialityType DEFAULT_CONFIDENTIALITY = ConfidentialityType.NONE;

  public static final StorageReliabilityType DEFAULT_STORAGE_RELIABILITY = StorageReliabilityType.ANY;

  private final String code;
  private final boolean temporary;
  private final boolean personalData;
  private final boolean frequentAccess;
  /**
   * Null means frequent access has no time limit. The value is only consulted when frequentAccess
   * is true.
   */
  @Nullable
  private final Duration frequentAccessDuration;
  private final ConfidentialityType confidentiality;
  private final StorageReliabilityType storageReliability;
  private final FullTextSearchUsage fullTextSearchUsage;

  /**
   * Copies the builder's fields. Later builder changes do not affect this instance, so one builder
   * can produce several differing objects.
   */
  private BlobProperties(Builder builder) {
    this.code = builder.code;
    this.temporary = builder.temporary;
    this.confidentiality = builder.confidentiality;
    this.frequentAccess = builder.frequentAccess;
    this.frequentAccessDuration = builder.frequentAccessDuration;
    this.personalData = builder.personalData;
    this.storageReliability = builder.storageReliability;
    this.fullTextSearchUsage = builder.fullTextSearchUsage;
  }

  public String getCode() {
    return code;
  }

  public boolean isTemporary() {
    return temporary;
  }

  public ConfidentialityType getConfidentiality() {
    return confidentiality;
  }

  /**
   * Reports only the flag. Use the time-based overload to apply frequentAccessDuration.
   */
  public boolean hasFrequentAccess() {
    return frequentAccess;
  }

  @Nullable
  public Duration getFrequentAccessDuration() {
    return frequentAccessDuration;
  }

  /**
   * With the flag off the result is always false, and with no duration it is always true.
   * Otherwise it is true while uploadTime plus the duration is strictly after now. For example,
   * with a 30-day duration the result is true at upload plus 10 days and false at exactly upload
   * plus 30 days. Only the whole seconds of the duration are added; its nanosecond part is
   * dropped.
   */
  public boolean hasFrequentAccess(Instant uploadTime, Instant now) {
    if (frequentAccess) {
      if (frequentAccessDuration == null) {
        return true;
      }
      return uploadTime.plusSeconds(frequentAccessDuration.getSeconds()).isAfter(now);
    }
    return false;
  }

  public boolean isPersonalData() {
    return personalData;
  }

  public StorageReliabilityType getStorageReliability() {
    return storageReliability;
  }

  public FullTextSearchUsage fullTextSearchUsage() {
    return fullTextSearchUsage;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    BlobProperties that = (BlobProperties) o;
    // The nullable duration is compared with Objects.equals, which handles null. hashCode hashes
    // the same eight fields, so equal objects hash alike.
    return temporary == that.temporary
        && frequentAccess == that.frequentAccess
        && code.equals(that.code)
        && confidentiality == that.confidentiality
        && Objects.equals(frequentAccessDuration, that.frequentAccessDuration)
        && personalData == that.personalData
        && storageReliability == that.storageReliability
        && fullTextSearchUsage == that.fullTextSearchUsage;
  }

  @Override
  public int hashCode() {
    return Objects.hash(
        code,
        temporary,
        confidentiality,
        frequentAccess,
        frequentAccessDuration,
        personalData,
        storageReliability,
        fullTextSearchUsage);
  }

  @Override
  public String toString() {
    // Only code is always printed. The other fields appear only when they differ from their
    // defaults. For example, code "a", temporary, SECRET and a 7-day frequent duration give "Code:
    // a, Temporary, SECRET, Frequent Access during 7 days".
    final StringBuilder result = new StringBuilder();
    result.append("Code: ").append(code);
    if (temporary)
      result.append(", Temporary");
    if (confidentiality != ConfidentialityType.NONE)
      result.append(", ").append(confidentiality);
    if (!frequentAccess) {
      result.append(", Rare Access");
    } else if (frequentAccessDuration != null) {
      // toDays truncates, so a 36-hour duration prints as 1 day.
      result.append(", Frequent Access during ").append(frequentAccessDuration.toDays()).append(" days");
    }
    if (personalData)
      result.append(", Personal Data");
    if (storageReliability != StorageReliabilityType.ANY)
      result.append(", ").append(storageReliability);
    if (fullTextSearchUsage != FullTextSearchUsage.AUTO)
      result
          .append(", ")
          .append(
              fullTextSearchUsage == FullTextSearchUsage.USE ? "UseInFullTextSearch" : "NotUseInFullTextSearch");

    return result.toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter returns the same builder for chaining, and build can be called more than once.
   * code is the only field with no initial value.
   */
  public static final class Builder {
    private String code;
    private boolean temporary = false;
    private boolean personalData = false;
    private boolean frequentAccess = true;
    @Nullable
    private Duration frequentAccessDuration = null;
    private ConfidentialityType confidentiality = DEFAULT_CONFIDENTIALITY;
    private StorageReliabilityType storageReliability = DEFAULT_STORAGE_RELIABILITY;
    private FullTextSearchUsage fullTextSearchUsage = DEFAULT_FULL_TEXT_SEARCH_USAGE;

    private Builder() {
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder temporary(boolean temporary) {
      this.temporary = temporary;
      return this;
    }

    public Builder confidentiality(ConfidentialityType confidentiality) {
      this.confidentiality = confidentiality;
      return this;
    }

    public Builder frequentAccess(boolean frequentAccess) {
      this.frequentAccess = frequentAccess;
      return this;
    }

    /**
     * Passing null removes the time limit.
     */
    public Builder frequentAccessDuration(@Nullable Duration frequentAccessDuration) {
      this.frequentAccessDuration = frequentAccessDuration;
      return this;
    }

    public Builder personalData(boolean personalData) {
      this.personalData = personalData;
      return this;
    }

    public Builder storageReliability(StorageReliabilityType storageReliability) {
      this.storageReliability = storageReliability;
      return this;
    }

    public Builder fullTextSearchUsage(FullTextSearchUsage fullTextSearchUsage) {
      this.fullTextSearchUsage = fullTextSearchUsage;
      return this;
    }

    public BlobProperties build() {
      return new BlobProperties(this);
    }

  }
}
