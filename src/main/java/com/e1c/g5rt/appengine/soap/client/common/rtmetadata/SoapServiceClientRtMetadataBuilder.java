/*
 * Mutable builder that also serves as the finished SOAP client runtime metadata object. Fields are
 * set through setters, buildWsdl or setFieldByName until build locks the object; after that every
 * mutator throws. build requires wsdl to be set. equals and hashCode call build first, so
 * comparing or hashing an unfinished builder either locks it or throws if wsdl is missing. build
 * returns this same instance rather than a copy.
 */
package com.e1c.g5rt.appengine.soap.client.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.WsdlRtMetadataBuilder;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class SoapServiceClientRtMetadataBuilder
implements
    ISoapServiceClientRtMetadata,
    IRtMetadataBuilder,
    IRtMetadataBuilt
{
  private IWsdlRtMetadata wsdl;
  /**
   * Set once by build and never cleared; guards all mutators.
   */
  private boolean _locked = false;
  private SoapServiceClientRtMetadataBuilder() {
    super();
  }
  /**
   * Installs a fresh WSDL builder as the field and returns it so the caller fills it in place; the
   * stored reference is the same builder object.
   */
  public WsdlRtMetadataBuilder buildWsdl() {
    checkNotLocked();
    WsdlRtMetadataBuilder builder = WsdlRtMetadataBuilder.create();
    wsdl = builder;
    return builder;
  }
  public SoapServiceClientRtMetadataBuilder setWsdl(
  final IWsdlRtMetadata wsdl) {
    checkNotLocked();
    this.wsdl = wsdl;
    return this;
  }
  @Override
  public IWsdlRtMetadata wsdl(){
    return wsdl;
  }
  public static SoapServiceClientRtMetadataBuilder create() {
    return new SoapServiceClientRtMetadataBuilder();
  }
  /**
   * Shallow copy: the new builder shares the source's wsdl object and starts unlocked.
   */
  public static SoapServiceClientRtMetadataBuilder create(
  final ISoapServiceClientRtMetadata obj) {
    final SoapServiceClientRtMetadataBuilder newObj = create();
    newObj.wsdl = obj.wsdl();
    return newObj;
  }
  public void rewrapCollections(){
  }
  @Override
  public ISoapServiceClientRtMetadata build(){
    // Repeated build calls are no-ops once locked.
    if (_locked){
      return this;
    }
    if (wsdl == null){
      throw new RtMetadataFieldNotInitializedException("wsdl");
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
    public void setFieldByName(final String name, final Object obj) {
      checkNotLocked();
      // Only the name wsdl is accepted; the value is cast, so an object that is not an
      // IWsdlRtMetadata throws ClassCastException.
      switch (name) {
        case "wsdl": {
          wsdl = (IWsdlRtMetadata)obj;
          break;
        }
        default:
          throw new IllegalArgumentException("Unknown field: " + name);
      }
    }
    @Override
    public boolean equals(final Object obj){
      build();
      if (obj == this) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (!(obj instanceof ISoapServiceClientRtMetadata)){
        return false;
      }
      final ISoapServiceClientRtMetadata o = (ISoapServiceClientRtMetadata)obj;
      {
        // The wsdl field is compared with equalsNoContainer, which assumes the stored wsdl
        // implements IRtMetadataBuilt.
        if (this.wsdl() == null) {
          if (o.wsdl() != null) {
            return false;
          }
        } else if (!((IRtMetadataBuilt)wsdl).equalsNoContainer(o.wsdl())) {
          return false;
        }
      }
      return true;
    }
    @Override
    public boolean equalsNoContainer(final Object obj){
      build();
      if (obj == this) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (!(obj instanceof ISoapServiceClientRtMetadata)){
        return false;
      }
      final ISoapServiceClientRtMetadata o = (ISoapServiceClientRtMetadata)obj;
      {
        if (this.wsdl() == null) {
          if (o.wsdl() != null) {
            return false;
          }
        } else if (!((IRtMetadataBuilt)wsdl).equalsNoContainer(o.wsdl())) {
          return false;
        }
      }
      return true;
    }
    @Override
    public int hashCode() {
      build();
      // Seed 58 combined with the wsdl hash: with a wsdl hash of h the result is 31*58 + h = 1798
      // + h.
      int result = 58;
      if (wsdl != null) {
        result = 31*result + ((IRtMetadataBuilt)wsdl).hashCodeNoContainer();
      }
      return result;
    }
    @Override
    public int hashCodeNoContainer() {
      build();
      int result = 58;
      if (wsdl != null) {
        result = 31*result + ((IRtMetadataBuilt)wsdl).hashCodeNoContainer();
      }
      return result;
    }
}
