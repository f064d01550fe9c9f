/*
 * Supplies metadata producer instances through the Factory interface. create returns one shared
 * factory kept in a nested holder class, while get and newInstance build a new producer on every
 * call.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgeDescriptionInstanceRtMetadataProducer_Factory
        implements Factory<BadgeDescriptionInstanceRtMetadataProducer>
{
    @Override
    public BadgeDescriptionInstanceRtMetadataProducer get()
    {
        return newInstance();
    }

    public static BadgeDescriptionInstanceRtMetadataProducer_Factory create()
    {
        return InstanceHolder.INSTANCE;
    }
    
    public static BadgeDescriptionInstanceRtMetadataProducer newInstance()
    {
        return new BadgeDescriptionInstanceRtMetadataProducer();
    }

    private static final class InstanceHolder
    {
        /**
         * Created when InstanceHolder is first used, so class loading alone keeps this to one
         * factory without locking.
         */
        private static final BadgeDescriptionInstanceRtMetadataProducer_Factory INSTANCE =
            new BadgeDescriptionInstanceRtMetadataProducer_Factory();
    }
}
