/*
 * Dagger factory for DataSourceInstanceRtMetadataProducer, built with its no-argument constructor.
 * create() hands out one shared factory object, while get() and newInstance() each return a new
 * producer on every call.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataSourceInstanceRtMetadataProducer_Factory implements Factory<DataSourceInstanceRtMetadataProducer>
{
  @Override
  public DataSourceInstanceRtMetadataProducer get()
  {
    return newInstance();
  }

  public static DataSourceInstanceRtMetadataProducer_Factory create()
  {
    return InstanceHolder.INSTANCE;
  }

  public static DataSourceInstanceRtMetadataProducer newInstance()
  {
    return new DataSourceInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder
  {
    /**
     * This is the holder idiom. The JVM initializes this nested class, and so creates the single
     * factory, only when create() first reads INSTANCE.
     */
    private static final DataSourceInstanceRtMetadataProducer_Factory INSTANCE = new DataSourceInstanceRtMetadataProducer_Factory();
  }
}
