/*
 * Collects an optional string restriction and a required data kind, then freezes them into a
 * string data model. setRestriction, buildRestriction, setDataKind and setFieldByName work until
 * build() checks dataKind and sets the lock, after which they throw RtMetadataLockedException. The
 * builder is itself the built object. equals and hashCode call build() first, then reach the
 * restriction through IRtMetadataBuilt. When the restriction is a
 * StringRestrictionRtMetadataBuilder, those calls build it too.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
@SuppressWarnings("all")
public final class StringDataModelRtMetadataBuilder
  implements IStringDataModelRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
  /**
   * Optional: null means no restriction and equals another object whose restriction is null.
   */
  private IStringRestrictionRtMetadata restriction;
  
  private DataKind dataKind;
  
  private boolean _locked;
  
  @Override
  public IStringRestrictionRtMetadata restriction() {
    return restriction;
  }
  
  @Override
  public DataKind dataKind() {
    return dataKind;
  }
  
  public static StringDataModelRtMetadataBuilder create() {
    return new StringDataModelRtMetadataBuilder();
  }
  
  public static StringDataModelRtMetadataBuilder create(IStringDataModelRtMetadata obj) {
    StringDataModelRtMetadataBuilder newObj = create();
    // The restriction object is shared with obj, not duplicated, and the new builder starts
    // unlocked whatever obj's state.
    newObj.restriction = obj.restriction();
    newObj.dataKind = obj.dataKind();
    return newObj;
  }
  
  public void rewrapCollections() {
  }
  
  public IStringDataModelRtMetadata build() {
    if (_locked)
      return this;
    // Only dataKind is required; a null restriction passes.
    if (dataKind == null)
      throw new RtMetadataFieldNotInitializedException("dataKind");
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
    // Keys match the accessor names restriction and dataKind; anything else throws
    // IllegalArgumentException.
    if (name.equals("restriction")) {
      restriction = (IStringRestrictionRtMetadata)obj;
    } else if (name.equals("dataKind")) {
      dataKind = (DataKind)obj;
    } else {
      throw new IllegalArgumentException("Unknown field: " + name);
    }
  }

  public boolean equals(Object obj) {
    // Building first locks an unfinished builder or throws when dataKind is unset.
    build();
    if (obj == this) 
      return true;
    if (obj == null) 
      return false;
    if (!(obj instanceof IStringDataModelRtMetadata)) 
      return false;
    IStringDataModelRtMetadata o = (IStringDataModelRtMetadata)obj;
    if (restriction() == null) {
      if (o.restriction() != null)
        return false;
    } else {
      // The restriction is cast to IRtMetadataBuilt, so any restriction set here must implement
      // it; a StringRestrictionRtMetadataBuilder builds itself in this call and throws if its
      // maxLength is unset.
      if (!((IRtMetadataBuilt)restriction).equalsNoContainer(o.restriction()))
        return false;
    }
    if (dataKind() == null) {
      if (o.dataKind() != null)
        return false;
    } else {
      if (!dataKind.equals(o.dataKind()))
        return false;
    }
    return true;
  }

  public boolean equalsNoContainer(Object obj) {
    // Same checks as equals, so the two never disagree.
    build();
    if (obj == this) 
      return true;
    if (obj == null) 
      return false;
    if (!(obj instanceof IStringDataModelRtMetadata)) 
      return false;
    IStringDataModelRtMetadata o = (IStringDataModelRtMetadata)obj;
    if (restriction() == null) {
      if (o.restriction() != null)
        return false;
    } else {
      if (!((IRtMetadataBuilt)restriction).equalsNoContainer(o.restriction()))
        return false;
    }
    if (dataKind() == null) {
      if (o.dataKind() != null)
        return false;
    } else {
      if (!dataKind.equals(o.dataKind()))
        return false;
    }
    return true;
  }

  public int hashCode() {
    build();
    // With restriction hash r and data kind hash h the result is 31 * (31 * 58 + r) + h = 31 *
    // (1798 + r) + h; with no restriction it is 1798 + h.
    int result = 58;
    if (restriction != null)
        result = 31 * result + (((IRtMetadataBuilt)restriction).hashCodeNoContainer());
    if (dataKind != null)
        result = 31 * result + dataKind.hashCode();
    return result;
  }

  public int hashCodeNoContainer() {
    build();
    int result = 58;
    if (restriction != null)
        result = 31 * result + (((IRtMetadataBuilt)restriction).hashCodeNoContainer());
    if (dataKind != null)
        result = 31 * result + dataKind.hashCode();
    return result;
  }
  
  private StringDataModelRtMetadataBuilder() {
    _locked = false;
  }
  
  /**
   * Replaces any earlier restriction with a fresh builder for the caller to fill; its maxLength
   * must be set before this object's equals or hashCode run.
   */
  public StringRestrictionRtMetadataBuilder buildRestriction() {
    checkNotLocked();
    StringRestrictionRtMetadataBuilder builder = StringRestrictionRtMetadataBuilder.create();
    restriction = builder;
    return builder;
  }
  
  /**
   * Passing null clears the restriction.
   */
  public StringDataModelRtMetadataBuilder setRestriction(@Nullable IStringRestrictionRtMetadata restriction) {
    checkNotLocked();
    this.restriction = restriction;
    return this;
  }
  
  public StringDataModelRtMetadataBuilder setDataKind(DataKind dataKind) {
    checkNotLocked();
    this.dataKind = dataKind;
    return this;
  }
}
