/*
 * Dagger factory for FilterItemExpressionInstanceRtMetadataProducer. create() returns one shared
 * factory, and get() delegates to newInstance(), which builds a new producer with the no-argument
 * constructor on each call.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FilterItemExpressionInstanceRtMetadataProducer_Factory
    implements Factory<FilterItemExpressionInstanceRtMetadataProducer>
{
  @Override
  public FilterItemExpressionInstanceRtMetadataProducer get()
  {
    return newInstance();
  }

  public static FilterItemExpressionInstanceRtMetadataProducer_Factory create()
  {
    return InstanceHolder.INSTANCE;
  }

  public static FilterItemExpressionInstanceRtMetadataProducer newInstance()
  {
    return new FilterItemExpressionInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder
  {
    /**
     * Holder idiom: this nested class, and so the single factory, is initialized by the JVM only
     * when create() first touches INSTANCE.
     */
    private static final FilterItemExpressionInstanceRtMetadataProducer_Factory INSTANCE =
        new FilterItemExpressionInstanceRtMetadataProducer_Factory();
  }
}
