/*
 * Dagger module that includes the common access control metadata module and adds the PrivilegeId
 * transformer to the runtime metadata serialization transformers.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common.component;

import com.e1c.g5rt.appengine.core.accesscontrol.common.CoreAccessControlCommonMdModule;
import com.e1c.g5rt.appengine.core.accesscontrol.common.internal.PrivilegeIdRtMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module(includes = CoreAccessControlCommonMdModule.class)
public abstract class MetadataAccessControlCoreCommonServices {

    @Binds
    @IntoSet
    abstract IRtMetadataSerializationTransformer<?, ?> rtMetadataSerializationInfoProvider(PrivilegeIdRtMetadataSerializationTransformer transformer);

}
