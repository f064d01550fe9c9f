/*
 * Reads the predefined namespaces from the injected IPredefinedProjectProvider for a compatibility
 * mode and packages them as runtime metadata to be written under
 * IPredefinedNamespacesRtMetadata.PATH. The namespaces are sorted first, so the stored order does
 * not depend on the iteration order of the provider's set.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedProjectProvider;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IPredefinedNamespacesRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.PredefinedNamespacesRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.collections.G5Collections;

import java.util.LinkedHashSet;
import java.util.Set;

import java8.util.Comparators;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Generates runtime metadata for predefined namespaces.
 */
@ProcessScope
public final class RtMetadataGeneratorForPredefinedElements {

    final IPredefinedProjectProvider predefinedProjectProvider;

    @Inject
    RtMetadataGeneratorForPredefinedElements(IPredefinedProjectProvider predefinedProjectProvider) {
        this.predefinedProjectProvider = predefinedProjectProvider;
    }

    /**
     * Returns predefined namespaces for the given compatibility mode.
     * 
     * @param compatibilityModeOrNull compatibility mode passed to the predefined project provider.
     * @return predefined namespaces
     */
    Set<NamespaceTerm> predefinedNamespaces(G5CompatibilityMode compatibilityModeOrNull) {
        return predefinedProjectProvider.getPredefinedNamespaces(compatibilityModeOrNull);
    }

    RtMetadataToWrite.Data getPredefinedNsMetadata(G5CompatibilityMode cmptMode) {
        // Sorting by each term's en() value and collecting into a LinkedHashSet fixes the order:
        // terms whose en() values are "Sys" and "Core" come out as "Core", "Sys" whatever order
        // the provider returns them in.
        LinkedHashSet<NamespaceTerm> predefined= StreamSupport.stream(predefinedProjectProvider.getPredefinedNamespaces(cmptMode))
            .sorted(Comparators.comparing(n -> n.en())).collect(G5Collections.toLinkedSet());
            
        // The sorted set goes through PredefinedNamespacesRtMetadataBuilder and is paired with the
        // fixed path as one data entry.
        return RtMetadataToWrite.createData( IPredefinedNamespacesRtMetadata.PATH,
            PredefinedNamespacesRtMetadataBuilder.create().addAllNamespaces(predefined).build());
    }
}
