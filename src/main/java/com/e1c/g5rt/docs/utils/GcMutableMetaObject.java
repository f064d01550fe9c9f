/*
 * Holds a growable list of global meta methods and a list of global meta properties. Callers fill
 * the lists with the add methods, and the global getters and plain getters return the same list
 * objects.
 */
package com.e1c.g5rt.docs.utils;

import com.e1c.g5rt.xbsl.api.GcCtMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcCtMetaProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GcMutableMetaObject extends GcCtMetaObjectBase {
  private final List<IGcCtMetaMethod> metaMethods = new ArrayList<>();
  private final List<IGcCtMetaProperty> metaProperties = new ArrayList<>();

  @Override
  public Collection<? extends IGcCtMetaMethod> getGlobalMetaMethods() {
    // The live list is returned, so methods added after this call also appear in the collection
    // the caller holds.
    return metaMethods;
  }

  @Override
  public Collection<? extends IGcCtMetaProperty> getGlobalMetaProperties() {
    return metaProperties;
  }

  public void addMetaMethod(IGcCtMetaMethod metaMethod) {
    metaMethods.add(metaMethod);
  }

  public void addMetaProperty(IGcCtMetaProperty metaProperty) {
    metaProperties.add(metaProperty);
  }

  /**
   * This is the same list getGlobalMetaMethods returns, so a change made through either one is
   * seen by both.
   */
  public List<IGcCtMetaMethod> getMetaMethods() {
    return metaMethods;
  }

  public List<IGcCtMetaProperty> getMetaProperties() {
    return metaProperties;
  }
}
