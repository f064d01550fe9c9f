/*
 * Lists the runtime metadata interface classes that belong to the core UI common subset. The list
 * is returned as an immutable set built again on each call. CoreUiCommonMdModule contributes this
 * provider into a Dagger set binding.
 */
package com.e1c.g5rt.appengine.core.ui.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IAdditionalTypeModelDependency;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientEnumTypeInfo;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientStructuralTypeInfo;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IMdUiFacadeInfo;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IObjectFormEntityMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IEntityIndexMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IFormIndexMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IFragmentIndexRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.ISubsystemFragmentIndexRtMetadata;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** Провайдер информации о метаданных базового подмножества УИ */
public final class CoreUiCommonMdInfoProvider implements IRtMetadataInfoProvider {

    @Override
    public Set<Class<?>> metadatas() {
        // Guava's ImmutableSet.Builder ignores duplicate adds and keeps first-insertion order. The
        // built set rejects any modification.
        ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
        mds.add(IEntityIndexMetadata.class);
        mds.add(IMdUiFacadeInfo.class);
        mds.add(IObjectFormEntityMetadata.class);
        mds.add(IAdditionalTypeModelDependency.class);
        mds.add(IClientStructuralTypeInfo.class);
        mds.add(IFragmentIndexRtMetadata.class);
        mds.add(ISubsystemFragmentIndexRtMetadata.class);
        mds.add(IClientEnumTypeInfo.class);
        // The nested enum item interface is registered on its own and is not implied by
        // IClientEnumTypeInfo.
        mds.add(IClientEnumTypeInfo.IClientEnumItemInfo.class);
        mds.add(IFormIndexMetadata.class);
        return mds.build();
    }

}
