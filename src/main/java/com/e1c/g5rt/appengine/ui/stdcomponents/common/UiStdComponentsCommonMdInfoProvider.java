/*
 * Lists the seven runtime metadata interfaces that this package contributes. It returns them as an
 * immutable set built anew on each call to metadatas.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IAutoApplicationTypeGenInfo;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IAutoCommandInterfaceRootFragmentTypeGenInfo;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IAutoCommandInterfaceSubsystemFragmentTypeGenInfo;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IAutoProjectElementMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IObjectFormComponentInterfaceRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IOpenFormCommandTypeGenInfo;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.ISubsystemAutoFragmentTypeGenInfo;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class UiStdComponentsCommonMdInfoProvider implements IRtMetadataInfoProvider {

    @Override
    public Set<Class<?>> metadatas() {
        // Guava's ImmutableSet keeps first-insertion order and ignores a class added a second
        // time, and callers cannot modify the built result.
        final ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
        mds.add(IOpenFormCommandTypeGenInfo.class);
        mds.add(IAutoCommandInterfaceSubsystemFragmentTypeGenInfo.class);
        mds.add(IObjectFormComponentInterfaceRtMetadata.class);
        mds.add(IAutoProjectElementMetadata.class);
        mds.add(IAutoApplicationTypeGenInfo.class);
        mds.add(ISubsystemAutoFragmentTypeGenInfo.class);
        mds.add(IAutoCommandInterfaceRootFragmentTypeGenInfo.class);
        return mds.build();
    }

}
