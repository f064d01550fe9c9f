/*
 * Holds the one shared, field-less instance of IEsbDemoProjectElementValidationDummyRtMetadata,
 * serving as both builder and built value. Both create overloads return INSTANCE, so the state in
 * _locked is global. The first call to build(), equals or hashCode locks it for all users, after
 * which setFieldByName throws RtMetadataLockedException. With no fields to compare, any object
 * implementing the interface is equal to it, and both hash methods return the seed 58.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Информация об валидации объекта метаданных в Т8 (real-time).
 * 
 */
@IgnoreInDumpHash
public final class EsbDemoProjectElementValidationDummyRtMetadataBuilder implements IEsbDemoProjectElementValidationDummyRtMetadata,
    IRtMetadataBuilder, IRtMetadataBuilt {
  /**
   * Lock flag of the shared instance; it goes from false to true once and stays there.
   */
  private boolean _locked = false;

  private final static EsbDemoProjectElementValidationDummyRtMetadataBuilder INSTANCE =
      new EsbDemoProjectElementValidationDummyRtMetadataBuilder();

  private EsbDemoProjectElementValidationDummyRtMetadataBuilder() {
  }

  public static EsbDemoProjectElementValidationDummyRtMetadataBuilder create() {
    return INSTANCE;
  }

  /**
   * Copies nothing from obj and yields INSTANCE, the same object as create().
   */
  public static EsbDemoProjectElementValidationDummyRtMetadataBuilder create(IEsbDemoProjectElementValidationDummyRtMetadata obj) {
    EsbDemoProjectElementValidationDummyRtMetadataBuilder newObj = create();

    return newObj;
  }

  public void rewrapCollections() {
  }
  
  @Override
  public IEsbDemoProjectElementValidationDummyRtMetadata build() {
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
        // While unlocked, every name is rejected with IllegalArgumentException, since the type
        // declares no settable fields.
        throw new IllegalArgumentException("Unknown field: " + name);
  }

  @Override
  public boolean equals(Object obj) {
    build();
    if (obj == this)
      return true;
    if (obj == null)
      return false;
    if (!(obj instanceof IEsbDemoProjectElementValidationDummyRtMetadata))
      return false;
    IEsbDemoProjectElementValidationDummyRtMetadata o = (IEsbDemoProjectElementValidationDummyRtMetadata) obj;
    
    return true;
  }

  @Override
  public boolean equalsNoContainer(Object obj) {
    build();
    if (obj == this)
      return true;
    if (obj == null)
      return false;
    if (!(obj instanceof IEsbDemoProjectElementValidationDummyRtMetadata))
      return false;
    IEsbDemoProjectElementValidationDummyRtMetadata o = (IEsbDemoProjectElementValidationDummyRtMetadata) obj;
    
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
