/*
 * Application-scoped resolver that builds a new plain alias processing provider on each call. It
 * loads all plain alias view metadata objects under the metadata key's path from the snapshot's
 * metadata snapshot and passes them to PlainAliasViewProcessingProvider. The type mirror registry,
 * language alias and schema arguments are not used.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal;

import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.datalayer.common.metadata.IPlainAliasViewMetadata;
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IVirtualViewProcessingResolver;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

@ApplicationScope
public final class PlainAliasViewProcessingResolver implements IVirtualViewProcessingResolver {
    private final IRtMetadataResolver rtMetadataResolver;

    @Inject
    PlainAliasViewProcessingResolver(IRtMetadataResolver rtMetadataResolver) {
        this.rtMetadataResolver = rtMetadataResolver;
    }

    @Override
    public IVirtualViewProcessingProvider createProvider(
            CmptSnapshot snapshot,
            ITypeMirrorRegistry<IG5Type> typeMirrorRegistry,
            LangAlias langAlias,
            Set<INamedView> schema
    ) {
        // Metadata is read on every call, so a duplicate alias name surfaces here as an
        // IllegalStateException from the provider constructor.
        Collection<RtMetadataObject<IPlainAliasViewMetadata>> pureAbstractProcessingMd =
                rtMetadataResolver.getChildObjects(
                    IPlainAliasViewMetadata.getMD_KEY().getPath(),
                    IPlainAliasViewMetadata.class, snapshot.mdSnapshot
                );
        return new PlainAliasViewProcessingProvider(pureAbstractProcessingMd);
    }
}
