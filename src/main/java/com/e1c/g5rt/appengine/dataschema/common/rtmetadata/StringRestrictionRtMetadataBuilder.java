/*
 * Holds one required maxLength for a string restriction and locks it on build(). Until then
 * setMaxLength and setFieldByName may change it. build() throws
 * RtMetadataFieldNotInitializedException when maxLength is null and otherwise sets the lock, after
 * which both setters throw RtMetadataLockedException. equals, hashCode and their NoContainer twins
 * call build() first and compare or hash maxLength by value.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
@SuppressWarnings("all")
public final class StringRestrictionRtMetadataBuilder
  implements IStringRestrictionRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
  /**
   * Boxed so that unset is null, which build() rejects; no range is checked, so zero or negative
   * values are kept as given.
   */
  private Integer maxLength;
  
  private boolean _locked;
  
  @Override
  public Integer maxLength() {
    return maxLength;
  }
  
  public static StringRestrictionRtMetadataBuilder create() {
    return new StringRestrictionRtMetadataBuilder();
  }
  
  public static StringRestrictionRtMetadataBuilder create(IStringRestrictionRtMetadata obj) {
    StringRestrictionRtMetadataBuilder newObj = create();
    // The value is copied, and the new builder starts unlocked even if obj is locked.
    newObj.maxLength = obj.maxLength();
    return newObj;
  }
  
  public void rewrapCollections() {
  }
  
  public IStringRestrictionRtMetadata build() {
    if (_locked)
      return this;
    if (maxLength == null)
      throw new RtMetadataFieldNotInitializedException("maxLength");
    _locked = true;
    return this;
  }
  
  private void checkNotLocked() {
    if (_locked)
      throw new RtMetadataLockedException();
  }

  @Override
  public void setFieldByName(String name, Object obj) {
    checkNotLocked();
    // The only accepted key is "maxLength"; any other name throws IllegalArgumentException.
    if (name.equals("maxLength")) {
      maxLength = (Integer)obj;
    } else {
      throw new IllegalArgumentException("Unknown field: " + name);
    }
  }

  public boolean equals(Object obj) {
    // Building first locks an unfinished restriction or throws when maxLength is unset.
    build();
    if (obj == this) 
      return true;
    if (obj == null) 
      return false;
    if (!(obj instanceof IStringRestrictionRtMetadata)) 
      return false;
    IStringRestrictionRtMetadata o = (IStringRestrictionRtMetadata)obj;
    if (maxLength() == null) {
      if (o.maxLength() != null)
        return false;
    } else {
      // Integer.equals compares values, so two distinct Integer objects holding 255 are equal.
      if (!maxLength.equals(o.maxLength()))
        return false;
    }
    return true;
  }

  public boolean equalsNoContainer(Object obj) {
    // Same checks as equals, so the two always agree.
    build();
    if (obj == this) 
      return true;
    if (obj == null) 
      return false;
    if (!(obj instanceof IStringRestrictionRtMetadata)) 
      return false;
    IStringRestrictionRtMetadata o = (IStringRestrictionRtMetadata)obj;
    if (maxLength() == null) {
      if (o.maxLength() != null)
        return false;
    } else {
      if (!maxLength.equals(o.maxLength()))
        return false;
    }
    return true;
  }

  public int hashCode() {
    build();
    // Integer.hashCode is the value itself, so maxLength 10 hashes to 31 * 58 + 10 = 1808.
    int result = 58;
    if (maxLength != null)
        result = 31 * result + maxLength.hashCode();
    return result;
  }

  public int hashCodeNoContainer() {
    build();
    int result = 58;
    if (maxLength != null)
        result = 31 * result + maxLength.hashCode();
    return result;
  }
  
  private StringRestrictionRtMetadataBuilder() {
    _locked = false;
  }
  
  /**
   * Null is accepted here but makes build() throw.
   */
  public StringRestrictionRtMetadataBuilder setMaxLength(Integer maxLength) {
    checkNotLocked();
    this.maxLength = maxLength;
    return this;
  }
}
