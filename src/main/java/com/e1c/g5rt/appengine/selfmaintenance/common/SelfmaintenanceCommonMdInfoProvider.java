/*
 * Lists the four user self-registration runtime metadata interfaces, as classes, that this module
 * declares. A new immutable set is built on each call. The four entries match, in order, the
 * builder types registered by SelfmaintenanceCommonMdFactoryProvider.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.IUserSelfRegistrationAppRtMetadata;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.IUserSelfRegistrationParameterFieldRtMetadata;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.IUserSelfRegistrationParameterHandlersRtMetadata;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.IUserSelfRegistrationParameterRtMetadata;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class SelfmaintenanceCommonMdInfoProvider implements IRtMetadataInfoProvider {

    @Override public Set<Class<?>> metadatas() {
        // Guava's ImmutableSet drops duplicate classes and keeps the order in which they were
        // added.
        ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
        mds.add(IUserSelfRegistrationParameterRtMetadata.class);
        mds.add(IUserSelfRegistrationAppRtMetadata.class);
        mds.add(IUserSelfRegistrationParameterFieldRtMetadata.class);
        mds.add(IUserSelfRegistrationParameterHandlersRtMetadata.class);
        return mds.build();
    }
}
