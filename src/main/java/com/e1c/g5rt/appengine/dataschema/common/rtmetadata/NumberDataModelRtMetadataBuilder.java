/*
 * Describes a number data model by a required DataKind and an optional number restriction. The
 * same object is the builder and, after build, the INumberDataModelRtMetadata result. The
 * restriction can be set from an existing object or created in place with buildRestriction, whose
 * returned builder the caller fills separately. build checks only dataKind and locks this object;
 * it does not build the restriction. equals and the hash methods reach the restriction through
 * equalsNoContainer and hashCodeNoContainer, which for a NumberRestrictionRtMetadataBuilder run
 * its own build.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Этот класс предназначен для редактирования.
 */
@IgnoreInDumpHash
public final class NumberDataModelRtMetadataBuilder
    implements INumberDataModelRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
  /**
   * Null means no restriction; equals and both hash methods handle that case.
   */
  private INumberRestrictionRtMetadata restriction;
  private DataKind dataKind;
  private boolean _locked = false;

  private NumberDataModelRtMetadataBuilder()
  {

  }

  public NumberRestrictionRtMetadataBuilder buildRestriction()
  {
    // Replaces any earlier restriction with a new empty builder and returns it. The caller must
    // set that builder's integer and fractional lengths before equals or hashCode here are used,
    // since those calls reach its build.
    checkNotLocked();
    NumberRestrictionRtMetadataBuilder builder = NumberRestrictionRtMetadataBuilder
        .create();
    this.restriction = builder;
    return builder;
  }

  public @Nullable com.e1c.g5rt.appengine.dataschema.common.rtmetadata.INumberRestrictionRtMetadata restriction()
  {
    return this.restriction;
  }

  public NumberDataModelRtMetadataBuilder setRestriction(
      @Nullable com.e1c.g5rt.appengine.dataschema.common.rtmetadata.INumberRestrictionRtMetadata restriction)
  {
    checkNotLocked();
    this.restriction = restriction;
    return this;
  }

  public NumberDataModelRtMetadataBuilder setDataKind(
      DataKind dataKind)
  {
    checkNotLocked();
    this.dataKind = dataKind;
    return this;
  }

  public DataKind dataKind()
  {
    return this.dataKind;
  }

  public static NumberDataModelRtMetadataBuilder create()
  {
    NumberDataModelRtMetadataBuilder newObj = new NumberDataModelRtMetadataBuilder();
    return newObj;
  }

  public static NumberDataModelRtMetadataBuilder create(
      INumberDataModelRtMetadata source)
  {
    NumberDataModelRtMetadataBuilder newObj = NumberDataModelRtMetadataBuilder
        .create();
    // The restriction reference is shared with the source, so if it is an unlocked builder, edits
    // made through either object show in both.
    newObj.restriction = source.restriction();
    newObj.dataKind = source.dataKind();
    return newObj;
  }

  public void rewrapCollections()
  {

  }

  @Override
  public INumberDataModelRtMetadata build()
  {
    if (this._locked)
      return this;
    // Only dataKind is required; restriction may stay null.
    if (this.dataKind == null)
      throw new RtMetadataFieldNotInitializedException("dataKind");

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
    checkNotLocked();
    if (name.equals("restriction")) {
      restriction = (com.e1c.g5rt.appengine.dataschema.common.rtmetadata.INumberRestrictionRtMetadata)value;
      return;
    }
    if (name.equals("dataKind")) {
      dataKind = (DataKind)value;
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + name);
  }

  @Override
  public boolean equals(Object obj)
  {
    // Builds first, so an object without dataKind throws here and a complete one becomes locked.
    build();

    if (obj == this)
      return true;
    if (obj == null)
      return false;
    if (!(obj instanceof INumberDataModelRtMetadata))
      return false;

    INumberDataModelRtMetadata other = (INumberDataModelRtMetadata)obj;

    // A non-null restriction is compared with equalsNoContainer, so it must implement
    // IRtMetadataBuilt or the cast throws ClassCastException.
    if (restriction() == null) {
      if (other.restriction() != null)
        return false;
    } else if (!((IRtMetadataBuilt)this.restriction).equalsNoContainer(other.restriction()))
      return false;

    if (dataKind() == null) {
      if (other.dataKind() != null)
        return false;
    } else if (!this.dataKind.equals(other.dataKind()))
      return false;

    return true;
  }

  @Override
  public boolean equalsNoContainer(Object obj)
  {
    // Same checks as equals, including the build and the restriction cast.
    build();

    if (obj == this)
      return true;
    if (obj == null)
      return false;
    if (!(obj instanceof INumberDataModelRtMetadata))
      return false;

    INumberDataModelRtMetadata other = (INumberDataModelRtMetadata)obj;

    if (restriction() == null) {
      if (other.restriction() != null)
        return false;
    } else if (!((IRtMetadataBuilt)this.restriction).equalsNoContainer(other.restriction()))
      return false;

    if (dataKind() == null) {
      if (other.dataKind() != null)
        return false;
    } else if (!this.dataKind.equals(other.dataKind()))
      return false;

    return true;
  }

  @Override
  public int hashCode()
  {
    build();
    int result = 58;
    // The restriction contributes its hashCodeNoContainer, matching the equalsNoContainer test in
    // equals. For example, restriction hash r and dataKind hash k give 31 * (31 * 58 + r) + k.
    if (restriction != null)
      result = 31 * result + ((IRtMetadataBuilt)restriction).hashCodeNoContainer();
    if (dataKind != null)
      result = 31 * result + dataKind.hashCode();
    return result;
  }

  @Override
  public int hashCodeNoContainer()
  {
    build();
    int result = 58;
    if (restriction != null)
      result = 31 * result + ((IRtMetadataBuilt)restriction).hashCodeNoContainer();
    if (dataKind != null)
      result = 31 * result + dataKind.hashCode();
    return result;
  }
}
