/*
 * Collects what one resource exposes and what it points to: platform URIs it exports, each with
 * its definition descriptor, and reference URIs, each mapped to a platform URI. Both add methods
 * reject null arguments before writing into hash maps. The getters hand out those live maps, not
 * copies, so callers see later additions and can change the contents.
 */
package com.e1c.g5rt.lsp.commons.g5.index;

import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;

public final class ResourceReferencesDescriptor {
    private final URI resourceUri;
    private final Map<URI, PlatformUri> references = new HashMap<>();
    private final Map<PlatformUri, DefinitionDescriptor> exports = new HashMap<>();

    public ResourceReferencesDescriptor(URI resourceUri) {
        this.resourceUri = resourceUri;
    }

    public void addExport(PlatformUri platformUri, DefinitionDescriptor definitionDescriptor) {
        G5Preconditions.checkArgumentNotNull(platformUri);
        G5Preconditions.checkArgumentNotNull(definitionDescriptor);
        // A second export under an equal platform URI replaces the earlier descriptor.
        exports.put(platformUri, definitionDescriptor);
    }

    public void addReference(URI referenceUri, PlatformUri platformUri) {
        G5Preconditions.checkArgumentNotNull(referenceUri);
        G5Preconditions.checkArgumentNotNull(platformUri);
        // A reference URI added twice keeps only the last platform URI.
        references.put(referenceUri, platformUri);
    }

    public URI getResourceUri() {
        return resourceUri;
    }

    public Map<URI, PlatformUri> getReferences() {
        return references;
    }

    public Map<PlatformUri, DefinitionDescriptor> getExports() {
        return exports;
    }

    @Override
    public String toString() {
        // Reports only entry counts, not the entries themselves.
        return "ResourceReferenceDescriptor{" +
                "resourceUri=" + resourceUri +
                ", exports: " + exports.size() +
                ", refs: " +  references.size() +
                '}';
    }
}
