/*
 * Answers LSP definition, reference and workspace-symbol requests for BSL documents. Definitions
 * and references both resolve the element at the cursor offset, turn it into a set of target URIs,
 * and pass them to readLocations, which loads each target through the resource access and converts
 * it into an LSP location. Workspace symbol search keeps only module items and takes their kinds
 * from the injected kind provider. Cancellation is checked before each target is read, so long
 * target lists can be aborted between reads.
 */
package com.e1c.g5rt.lsp.xbsl.symbol;

import com.e1c.g5rt.lsp.commons.findrefs.IDefinitionUriCollector;
import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndex;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.google.inject.Provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.Location;
import org.eclipse.lsp4j.SymbolKind;
import org.eclipse.xtext.findReferences.IReferenceFinder;
import org.eclipse.xtext.findReferences.TargetURIs;
import org.eclipse.xtext.ide.server.DocumentExtensions;
import org.eclipse.xtext.ide.server.symbol.DocumentSymbolMapper;
import org.eclipse.xtext.ide.server.symbol.DocumentSymbolService;
import org.eclipse.xtext.resource.EObjectAtOffsetHelper;
import org.eclipse.xtext.resource.IEObjectDescription;
import org.eclipse.xtext.resource.IResourceDescriptions;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.service.OperationCanceledManager;
import org.eclipse.xtext.util.CancelIndicator;

/**
 * {@link DocumentSymbolService} of BSL. Go to definition takes its targets from the
 * {@link IDefinitionUriCollector}, so a reference leads to the definition of the element (also in
 * another module) rather than to every declaration of it. References are looked up in the
 * {@link IReferenceIndex} that the builder fills, as rename does. Workspace symbols are the items a
 * module exports (methods, types, constants), with the kinds of the outline.
 */
@Singleton
public class BslDocumentSymbolService extends DocumentSymbolService
{
    private static final Logger LOGGER = Logger.getLogger(BslDocumentSymbolService.class);

    @Inject
    private EObjectAtOffsetHelper eObjectAtOffsetHelper;

    @Inject
    private DocumentExtensions documentExtensions;

    @Inject
    private IDefinitionUriCollector definitionUriCollector;

    @Inject
    private Provider<TargetURIs> targetUrisProvider;

    @Inject
    private OperationCanceledManager operationCanceledManager;

    @Inject
    private IReferenceIndex referenceIndex;

    @Inject
    private DocumentSymbolMapper.DocumentSymbolKindProvider kindProvider;

    @Override
    protected boolean filter(IEObjectDescription description, String query)
    {
        // The type test runs first, so a description whose EClass is not a MODULE_ITEM subtype is
        // dropped even when its name matches the query, and the base query match is not evaluated
        // for it.
        return ModelPackage.Literals.MODULE_ITEM.isSuperTypeOf(description.getEClass())
            && super.filter(description, query);
    }

    @Override
    protected SymbolKind getSymbolKind(IEObjectDescription description)
    {
        // The kind comes only from the injected kind provider.
        return kindProvider.getSymbolKind(description);
    }

    @Override
    public List<? extends Location> getDefinitions(XtextResource resource, int offset,
        IReferenceFinder.IResourceAccess resourceAccess, CancelIndicator cancelIndicator)
    {
        // Null when no element can be resolved at the offset; then an empty list is returned and
        // the collector is never called.
        EObject element = eObjectAtOffsetHelper.resolveElementAt(resource, offset);
        if (element == null)
        {
            return List.of();
        }
        // A fresh TargetURIs for each request, so URIs collected for one request never leak into
        // the next.
        TargetURIs targetUris = targetUrisProvider.get();
        // The collector fills targetUris with the definition URIs of the element; these become the
        // locations returned.
        definitionUriCollector.addDefinitions(element, targetUris);
        return readLocations(targetUris, resourceAccess, cancelIndicator);
    }

    @Override
    public List<? extends Location> getReferences(XtextResource resource, int offset,
        IReferenceFinder.IResourceAccess resourceAccess, IResourceDescriptions indexData,
        CancelIndicator cancelIndicator)
    {
        // Resolved the same way as in getDefinitions; a null element gives an empty list before
        // the index is queried.
        EObject element = eObjectAtOffsetHelper.resolveElementAt(resource, offset);
        if (element == null)
        {
            return List.of();
        }
        // Only the places in the workspace's files; the platform's own members have none.
        Collection<URI> references = referenceIndex.findReferences(collectTargetURIs(element));
        // The filtered list is built in full first, so readLocations iterates a fixed collection.
        return readLocations(references.stream().filter(URI::isFile).collect(Collectors.toList()), resourceAccess,
            cancelIndicator);
    }

    /**
     * Loads each URI through the resource access and collects the location of the object it
     * resolves to. Targets with no location, or whose reading throws a RuntimeException, are
     * skipped, so the list may be shorter than the input. Cancellation throws out of the loop and
     * drops the partial result.
     */
    private List<Location> readLocations(Iterable<URI> uris, IReferenceFinder.IResourceAccess resourceAccess,
        CancelIndicator cancelIndicator)
    {
        List<Location> locations = new ArrayList<>();
        for (URI targetUri : uris)
        {
            // Checked before each read, so cancellation takes effect between targets, not in the
            // middle of one.
            operationCanceledManager.checkCanceled(cancelIndicator);
            try
            {
                // The callback receives the object the URI resolves to in the loaded resource.
                doRead(resourceAccess, targetUri, object -> {
                    Location location = documentExtensions.newLocation(object);
                    // A null location is skipped, so the list never holds nulls.
                    if (location != null)
                    {
                        locations.add(location);
                    }
                });
            }
            catch (RuntimeException e)
            {
                // A target outside the workspace (a platform element) has no location.
                LOGGER.debug("Cannot read " + targetUri, e); //$NON-NLS-1$
            }
        }
        // Mutable list, in the order the URIs were read.
        return locations;
    }
}
