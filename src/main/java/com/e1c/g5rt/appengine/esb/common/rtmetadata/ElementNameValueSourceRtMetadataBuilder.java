/*
 * Provides one shared, field-less IElementNameValueSourceRtMetadata object that serves as both its
 * own builder and the built result. Both create() and create(obj) hand out the same instance.
 * build() only flips the shared lock flag, so once any caller builds it, or calls equals or
 * hashCode (which build first), it stays locked for every holder. Any object implementing the
 * interface compares equal to it, and both hash methods return 58.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ElementNameValueSourceRtMetadataBuilder implements IElementNameValueSourceRtMetadata,
    IRtMetadataBuilder, IRtMetadataBuilt {
  /**
   * Shared by all callers through INSTANCE; set by build() and never cleared.
   */
  private boolean _locked = false;

  private final static ElementNameValueSourceRtMetadataBuilder INSTANCE =
      new ElementNameValueSourceRtMetadataBuilder();

  private ElementNameValueSourceRtMetadataBuilder() {
  }

  public static ElementNameValueSourceRtMetadataBuilder create() {
    return INSTANCE;
  }

  /**
   * Returns the shared instance; obj is not read, since the type has no fields to copy.
   */
  public static ElementNameValueSourceRtMetadataBuilder create(IElementNameValueSourceRtMetadata obj) {
    ElementNameValueSourceRtMetadataBuilder newObj = create();

    return newObj;
  }

  public void rewrapCollections() {
  }
  
  @Override
  public IElementNameValueSourceRtMetadata build() {
    if (_locked) {
      return this;
    }
    _locked = true;
    return this;
  }

  private void checkNotLocked() {
    if (_locked) {
      throw new RtMetadataLockedException();
    }
  }

  @Override
  public void setFieldByName(String name, Object obj) {
    checkNotLocked();
        // No field name is accepted, and once the instance is locked the call fails earlier with
        // RtMetadataLockedException instead.
        throw new IllegalArgumentException("Unknown field: " + name);
  }

  @Override
  public boolean equals(Object obj) {
    build();
    if (obj == this)
      return true;
    if (obj == null)
      return false;
    if (!(obj instanceof IElementNameValueSourceRtMetadata))
      return false;
    IElementNameValueSourceRtMetadata o = (IElementNameValueSourceRtMetadata) obj;
    
    return true;
  }

  @Override
  public boolean equalsNoContainer(Object obj) {
    build();
    if (obj == this)
      return true;
    if (obj == null)
      return false;
    if (!(obj instanceof IElementNameValueSourceRtMetadata))
      return false;
    IElementNameValueSourceRtMetadata o = (IElementNameValueSourceRtMetadata) obj;
    
    return true;
  }

  @Override
  public int hashCode() {
    build();
    int result = 58;
    
    return result;
  }

  @Override
  public int hashCodeNoContainer() {
    build();
    int result = 58;
    
    return result;
  }

}
