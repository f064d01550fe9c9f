/*
 * Computes document highlights for the element under the cursor, building on Xtext's default
 * highlight service and reusing its offset helper, location provider, region transformer and
 * target-URI lookup. Targets of the selected element that lie in the same file are marked as
 * Write. References to those targets found through the reference index in the same file are marked
 * as Read. The selected element's own region is also marked as Write when it belongs to this
 * resource. The combined list is sorted with the injected comparator.
 */
package com.e1c.g5rt.lsp.xbsl.highlight;

import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndex;
import com.e1c.g5rt.lsp.commons.util.UriUtils;
import com.google.common.collect.ImmutableList;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Singleton;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.DocumentHighlight;
import org.eclipse.lsp4j.DocumentHighlightKind;
import org.eclipse.lsp4j.DocumentHighlightParams;
import org.eclipse.xtext.findReferences.TargetURIs;
import org.eclipse.xtext.ide.server.Document;
import org.eclipse.xtext.ide.server.occurrences.DefaultDocumentHighlightService;
import org.eclipse.xtext.ide.util.DocumentHighlightComparator;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.parser.IParseResult;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.util.ITextRegion;

@Singleton
public class BslSemanticHighlightService
        extends DefaultDocumentHighlightService {

    /**
     * The Document built below is used only to turn offsets into positions, so its version is
     * never read.
     */
    private static final int UNUSED_VERSION = -1;

    /**
     * Supplies a fresh TargetURIs when the base lookup returns some other Iterable.
     */
    private final Provider<TargetURIs> targetUrisProvider;
    /**
     * Looked up for references to the target URIs, which are then limited to the current resource.
     */
    private final IReferenceIndex referenceIndex;
    private final DocumentHighlightComparator comparator;

    @Inject
    public BslSemanticHighlightService(Provider<TargetURIs> targetUrisProvider, IReferenceIndex referenceIndex,
            DocumentHighlightComparator comparator) {
        this.targetUrisProvider = targetUrisProvider;
        this.referenceIndex = referenceIndex;
        this.comparator = comparator;
    }

    /**
     * Delegates unchanged to the base class, which converts the request position to an offset and
     * calls the overload below.
     */
    @Override
    public List<? extends DocumentHighlight> getDocumentHighlights(Document document, XtextResource resource,
            DocumentHighlightParams params, CancelIndicator cancelIndicator) {
        return super.getDocumentHighlights(document, resource, params, cancelIndicator);
    }

    /**
     * Returns an empty list for a null resource, a negative offset, a missing parse result, an
     * offset at or past the end of the text (offset 100 in a 100-character document), or an
     * element the base class does not highlight.
     */
    @Override
    public List<DocumentHighlight> getDocumentHighlights(XtextResource resource, int offset) {
        if (resource == null || offset < 0) {
            return Collections.emptyList();
        }

        IParseResult parseResult = resource.getParseResult();
        if (parseResult == null) {
            return Collections.emptyList();
        }

        ICompositeNode rootNode = parseResult.getRootNode();
        // The root node text is the whole document. It is used for the bounds check and for
        // mapping regions to line and column positions.
        String documentContent = rootNode.getText();
        int documentContentLengthLength = documentContent.length();
        if (offset >= documentContentLengthLength) {
            return Collections.emptyList();
        }

        EObject selectedElement = offsetHelper.resolveElementAt(resource, offset);
        if (!super.isDocumentHighlightAvailableFor(selectedElement, resource, offset)) {
            return Collections.emptyList();
        }

        Document document = new Document(UNUSED_VERSION, documentContent);
        Iterable<URI> targetUris = super.getTargetURIs(selectedElement);
        // The Write pass needs asSet() and the reference index takes a TargetURIs, so a plain
        // Iterable is copied into one.
        if (!(targetUris instanceof TargetURIs)) {
            TargetURIs result = targetUrisProvider.get();
            result.addAllURIs(targetUris);
            targetUris = result;
        }

        ImmutableList.Builder<DocumentHighlight> resultBuilder = ImmutableList.builder();

        TargetURIs realTargetUris = (TargetURIs) targetUris;
        // Write highlights are target URIs that are file URIs and whose URI without the fragment
        // equals this resource's URI, meaning declarations in this file.
        getSignificantRegionsStream(
                resource,
                realTargetUris.asSet(),
                uri -> uri.isFile() && uri.trimFragment().equals(resource.getURI()))
                        .forEach(region -> resultBuilder.add(textRegionTransformer.apply(document, region,
                                DocumentHighlightKind.Write)));

        // Read highlights are indexed references whose URI without the fragment matches this
        // resource's URI without the fragment, as compared by UriUtils.isEqual.
        getSignificantRegionsStream(
                resource,
                referenceIndex.findReferences(realTargetUris),
                uri -> UriUtils.isEqual(uri.trimFragment(), resource.getURI().trimFragment()))
                        .forEach(region -> resultBuilder.add(textRegionTransformer.apply(document, region,
                                DocumentHighlightKind.Read)));

        if (resource.equals(selectedElement.eResource())) {
            ITextRegion region = locationInFileProvider.getSignificantTextRegion(selectedElement);
            if (!isNullOrEmpty(region)) {
                resultBuilder.add(textRegionTransformer.apply(document, region, DocumentHighlightKind.Write));
            }
        }

        // Sorting puts all regions into the comparator's order, whatever order the passes added
        // them in.
        return resultBuilder.build().stream().sorted(comparator).collect(Collectors.toList());
    }

    /**
     * Filters URIs with the tester, resolves each fragment in this resource, and maps the result
     * to its significant text region. URIs that fail to resolve and regions that are null or empty
     * are dropped.
     */
    private Stream<ITextRegion> getSignificantRegionsStream(XtextResource resource, Collection<URI> uris,
            Predicate<URI> tester) {
        return uris.stream().filter(tester).map(uri -> getResolvedObjectSafely(resource, uri))
                .filter(Objects::nonNull).map(locationInFileProvider::getSignificantTextRegion)
                .filter(region -> !isNullOrEmpty(region));
    }

    /**
     * Any exception while resolving a fragment becomes null, so one bad URI drops only its own
     * highlight and does not stop the whole request.
     */
    private EObject getResolvedObjectSafely(XtextResource resource, URI uri) {
        try {
            return resource.getEObject(uri.fragment());
        } catch (Exception exception) {
            return null;
        }
    }
}
