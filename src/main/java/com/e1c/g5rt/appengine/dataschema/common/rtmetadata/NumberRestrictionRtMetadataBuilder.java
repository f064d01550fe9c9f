/*
 * Holds an optional minimum and maximum BigDecimal and two required Integer lengths, named integer
 * part and fractional part. The same object is the builder and, after build, the
 * INumberRestrictionRtMetadata result. Setters work only until build, which checks that both
 * lengths are set and then locks the object. equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer each call build first. They therefore throw on a restriction whose lengths
 * are missing and lock a complete one.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Этот класс предназначен для редактирования.
 */
@IgnoreInDumpHash
public final class NumberRestrictionRtMetadataBuilder
    implements INumberRestrictionRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
  private java.math.BigDecimal minValue;
  private java.math.BigDecimal maxValue;
  /**
   * Boxed so that null can mean not set; build rejects null for this field and for
   * fractionalPartLength.
   */
  private Integer integerPartLength;
  private Integer fractionalPartLength;
  private boolean _locked = false;

  private NumberRestrictionRtMetadataBuilder()
  {

  }

  public NumberRestrictionRtMetadataBuilder setMinValue(
      @Nullable java.math.BigDecimal minValue)
  {
    checkNotLocked();
    this.minValue = minValue;
    return this;
  }

  public @Nullable java.math.BigDecimal minValue()
  {
    return this.minValue;
  }

  public NumberRestrictionRtMetadataBuilder setMaxValue(
      @Nullable java.math.BigDecimal maxValue)
  {
    checkNotLocked();
    this.maxValue = maxValue;
    return this;
  }

  public @Nullable java.math.BigDecimal maxValue()
  {
    return this.maxValue;
  }

  public NumberRestrictionRtMetadataBuilder setIntegerPartLength(
      java.lang.Integer integerPartLength)
  {
    checkNotLocked();
    this.integerPartLength = integerPartLength;
    return this;
  }

  public java.lang.Integer integerPartLength()
  {
    return this.integerPartLength;
  }

  public NumberRestrictionRtMetadataBuilder setFractionalPartLength(
      java.lang.Integer fractionalPartLength)
  {
    checkNotLocked();
    this.fractionalPartLength = fractionalPartLength;
    return this;
  }

  public java.lang.Integer fractionalPartLength()
  {
    return this.fractionalPartLength;
  }

  public static NumberRestrictionRtMetadataBuilder create()
  {
    NumberRestrictionRtMetadataBuilder newObj = new NumberRestrictionRtMetadataBuilder();
    return newObj;
  }

  public static NumberRestrictionRtMetadataBuilder create(
      INumberRestrictionRtMetadata source)
  {
    NumberRestrictionRtMetadataBuilder newObj = NumberRestrictionRtMetadataBuilder
        .create();
    // Copies the four values as they are, without checks; the new builder is unlocked even when
    // the source is locked.
    newObj.minValue = source.minValue();
    newObj.maxValue = source.maxValue();
    newObj.integerPartLength = source.integerPartLength();
    newObj.fractionalPartLength = source.fractionalPartLength();
    return newObj;
  }

  public void rewrapCollections()
  {

  }

  @Override
  public INumberRestrictionRtMetadata build()
  {
    if (this._locked)
      return this;
    // Checked in this order, so when both lengths are missing the exception names
    // integerPartLength; minValue and maxValue may stay null.
    if (this.integerPartLength == null)
      throw new RtMetadataFieldNotInitializedException("integerPartLength");
    if (this.fractionalPartLength == null)
      throw new RtMetadataFieldNotInitializedException("fractionalPartLength");

    this._locked = true;

    return this;
  }

  private void checkNotLocked()
  {
    if (this._locked)
      throw new RtMetadataLockedException();
  }

  @Override
  public void setFieldByName(String name, Object value)
  {
    // Same lock rule as the typed setters. A value of the wrong type throws ClassCastException at
    // the cast, and an unknown name throws IllegalArgumentException. Null is accepted for every
    // field here, but build still rejects null lengths.
    checkNotLocked();
    if (name.equals("minValue")) {
      minValue = (java.math.BigDecimal)value;
      return;
    }
    if (name.equals("maxValue")) {
      maxValue = (java.math.BigDecimal)value;
      return;
    }
    if (name.equals("integerPartLength")) {
      integerPartLength = (java.lang.Integer)value;
      return;
    }
    if (name.equals("fractionalPartLength")) {
      fractionalPartLength = (java.lang.Integer)value;
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + name);
  }

  @Override
  public boolean equals(Object obj)
  {
    build();

    if (obj == this)
      return true;
    if (obj == null)
      return false;
    if (!(obj instanceof INumberRestrictionRtMetadata))
      return false;

    INumberRestrictionRtMetadata other = (INumberRestrictionRtMetadata)obj;

    // BigDecimal.equals also compares scale, so a minValue of 1.0 is not equal to one of 1.00.
    if (minValue() == null) {
      if (other.minValue() != null)
        return false;
    } else if (!this.minValue.equals(other.minValue()))
      return false;

    if (maxValue() == null) {
      if (other.maxValue() != null)
        return false;
    } else if (!this.maxValue.equals(other.maxValue()))
      return false;

    if (integerPartLength() == null) {
      if (other.integerPartLength() != null)
        return false;
    } else if (!this.integerPartLength.equals(other.integerPartLength()))
      return false;

    if (fractionalPartLength() == null) {
      if (other.fractionalPartLength() != null)
        return false;
    } else if (!this.fractionalPartLength.equals(other.fractionalPartLength()))
      return false;

    return true;
  }

  @Override
  public boolean equalsNoContainer(Object obj)
  {
    // Same comparisons as equals, after building this object first.
    build();

    if (obj == this)
      return true;
    if (obj == null)
      return false;
    if (!(obj instanceof INumberRestrictionRtMetadata))
      return false;

    INumberRestrictionRtMetadata other = (INumberRestrictionRtMetadata)obj;

    if (minValue() == null) {
      if (other.minValue() != null)
        return false;
    } else if (!this.minValue.equals(other.minValue()))
      return false;

    if (maxValue() == null) {
      if (other.maxValue() != null)
        return false;
    } else if (!this.maxValue.equals(other.maxValue()))
      return false;

    if (integerPartLength() == null) {
      if (other.integerPartLength() != null)
        return false;
    } else if (!this.integerPartLength.equals(other.integerPartLength()))
      return false;

    if (fractionalPartLength() == null) {
      if (other.fractionalPartLength() != null)
        return false;
    } else if (!this.fractionalPartLength.equals(other.fractionalPartLength()))
      return false;

    return true;
  }

  @Override
  public int hashCode()
  {
    build();
    // Starts at 58 and folds in each non-null field as 31 * result + hash. Integer hashes to its
    // value, so with no minValue or maxValue, integerPartLength 10 and fractionalPartLength 2 give
    // 31 * 58 + 10 = 1808, then 31 * 1808 + 2 = 56050. A null field is skipped rather than
    // counted, so a restriction with only minValue X and one with only maxValue X hash alike while
    // not being equal.
    int result = 58;
    if (minValue != null)
      result = 31 * result + minValue.hashCode();
    if (maxValue != null)
      result = 31 * result + maxValue.hashCode();
    if (integerPartLength != null)
      result = 31 * result + integerPartLength.hashCode();
    if (fractionalPartLength != null)
      result = 31 * result + fractionalPartLength.hashCode();
    return result;
  }

  @Override
  public int hashCodeNoContainer()
  {
    build();
    // Same formula as hashCode, so both give 56050 for the example there.
    int result = 58;
    if (minValue != null)
      result = 31 * result + minValue.hashCode();
    if (maxValue != null)
      result = 31 * result + maxValue.hashCode();
    if (integerPartLength != null)
      result = 31 * result + integerPartLength.hashCode();
    if (fractionalPartLength != null)
      result = 31 * result + fractionalPartLength.hashCode();
    return result;
  }
}
