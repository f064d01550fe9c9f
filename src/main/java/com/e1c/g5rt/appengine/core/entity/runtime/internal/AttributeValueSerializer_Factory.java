/*
 * Dagger factory that builds AttributeValueSerializer from a provider of the set of per-class
 * serializers.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5rt.appengine.core.entity.common.IAttributeValueClassSerializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AttributeValueSerializer_Factory implements Factory<AttributeValueSerializer> {
  /**
   * Read on every get(), so each new instance receives whatever set the provider returns at that
   * moment.
   */
  private final Provider<Set<IAttributeValueClassSerializer<?>>> classHashersProvider;

  public AttributeValueSerializer_Factory(
      Provider<Set<IAttributeValueClassSerializer<?>>> classHashersProvider) {
    this.classHashersProvider = classHashersProvider;
  }

  @Override
  public AttributeValueSerializer get() {
    // Builds a new instance on each call; the factory itself caches nothing.
    return newInstance(classHashersProvider.get());
  }

  public static AttributeValueSerializer_Factory create(
      Provider<Set<IAttributeValueClassSerializer<?>>> classHashersProvider) {
    return new AttributeValueSerializer_Factory(classHashersProvider);
  }

  /**
   * Static path for callers that already hold the set, with no provider involved.
   */
  public static AttributeValueSerializer newInstance(
      Set<IAttributeValueClassSerializer<?>> classHashers) {
    return new AttributeValueSerializer(classHashers);
  }
}
