/*
 * Maps each plain alias view's qualified names to a PlainAliasVirtualViewProcessing that points at
 * the view's main view. The map is filled once in the constructor and then wrapped as
 * unmodifiable, so findProcessing is only a lookup that returns null for unknown names.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal;

import com.e1c.g5.treesql.virtualview.IVirtualViewProcessing;
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider;
import com.e1c.g5.treesql.virtualview.impl.PlainAliasVirtualViewProcessing;
import com.e1c.g5rt.appengine.core.datalayer.common.metadata.IPlainAliasViewMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlainAliasViewProcessingProvider implements IVirtualViewProcessingProvider {
    private final Map<QName, IVirtualViewProcessing> processingByName;

    public PlainAliasViewProcessingProvider(
            Collection<RtMetadataObject<IPlainAliasViewMetadata>> pureAbstractProcessingMd) {
        Map<QName, IVirtualViewProcessing> result = new HashMap<>();
        for (RtMetadataObject<IPlainAliasViewMetadata> mdWithPath : pureAbstractProcessingMd) {
            IPlainAliasViewMetadata md = mdWithPath.getMetadata();
            addProcessing(result, md.getQNames(), md.getMainViewName());
        }
        processingByName = Collections.unmodifiableMap(result);
    }

    /**
     * Registers one processing under the English name, and also under the Russian name when the
     * two differ. A name that is already present causes an IllegalStateException.
     */
    private static void addProcessing(
            Map<QName, IVirtualViewProcessing> processingByName,
            QNames qNames,
            QName mainViewName
    ) {
        // The same processing instance serves both language names.
        IVirtualViewProcessing processing = new PlainAliasVirtualViewProcessing(mainViewName);

        if (processingByName.put(qNames.en(), processing) != null) {
            throw new IllegalStateException("Duplicate processing for " + qNames.en());
        }
        // When the names match in both languages, a second put would hit the English entry just
        // added and wrongly report a duplicate.
        if (!qNames.isNameSameInTwoLangs()) {
            if (processingByName.put(qNames.ru(), processing) != null) {
                throw new IllegalStateException("Duplicate processing for " + qNames.ru());
            }
        }
    }

    @Nullable
    @Override
    public IVirtualViewProcessing findProcessing(@NotNull QName longName) {
        return processingByName.get(longName);
    }
}
