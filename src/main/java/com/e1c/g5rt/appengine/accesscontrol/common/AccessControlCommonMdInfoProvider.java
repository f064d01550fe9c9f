package com.e1c.g5rt.appengine.accesscontrol.common;

import com.e1c.g5rt.appengine.accesscontrol.common.metadata.IContractImplRlsSourceAccessDescriptors;
import com.e1c.g5rt.appengine.accesscontrol.common.metadata.IContractImplRlsSourceConstant;
import com.e1c.g5rt.appengine.accesscontrol.common.metadata.IContractImplRlsSourceRlsKeys;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Reports the three metadata interfaces, for the constant, access descriptors and RLS keys, that
 * pair with the builders registered by AccessControlCommonMdFactoryProvider.
 */
public final class AccessControlCommonMdInfoProvider implements IRtMetadataInfoProvider {
    @Override
    public Set<Class<?>> metadatas() {
        // An immutable set is built, so callers cannot alter the reported classes.
        ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
        mds.add(IContractImplRlsSourceConstant.class);
        mds.add(IContractImplRlsSourceAccessDescriptors.class);
        mds.add(IContractImplRlsSourceRlsKeys.class);
        return mds.build();
    }
}
