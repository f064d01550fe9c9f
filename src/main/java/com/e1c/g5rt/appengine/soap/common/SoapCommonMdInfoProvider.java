/*
 * Lists the eleven runtime metadata interfaces this package contributes, in the same order as the
 * builder kinds registered by SoapCommonMdFactoryProvider.
 */
package com.e1c.g5rt.appengine.soap.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IEnumRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IFaultRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IMethodRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IQNameRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.ISoapDataItemRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlSimpleContentExtension;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlStructureRtMetadata;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class SoapCommonMdInfoProvider implements IRtMetadataInfoProvider {

    @Override
    public Set<Class<?>> metadatas() {
        // ImmutableSet keeps insertion order and silently ignores a class added twice. Each call
        // builds a new set.
        final ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();

        mds.add(IEnumRtMetadata.class);
        mds.add(IMethodRtMetadata.class);
        // Nested interfaces for parameters and fields are registered on their own, apart from
        // their owners, which matches the separate dotted keys in the factory map.
        mds.add(IMethodRtMetadata.IMethodParamRtMetadata.class);
        mds.add(IQNameRtMetadata.class);
        mds.add(ISoapDataItemRtMetadata.class);
        mds.add(IWsdlSimpleContentExtension.class);
        mds.add(IFaultRtMetadata.class);
        mds.add(IFaultRtMetadata.IFaultFieldRtMetadata.class);
        mds.add(IWsdlRtMetadata.class);
        mds.add(IWsdlStructureRtMetadata.class);
        mds.add(IWsdlStructureRtMetadata.IWsdlStructureFieldRtMetadata.class);

        return mds.build();
    }

}
