package com.e1c.g5rt.lsp.xbsl.symbol;

import com.e1c.g5rt.lsp.commons.findrefs.IDefinitionUriCollector;
import com.google.inject.Provider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.Location;
import org.eclipse.xtext.findReferences.IReferenceFinder;
import org.eclipse.xtext.findReferences.TargetURIs;
import org.eclipse.xtext.ide.server.DocumentExtensions;
import org.eclipse.xtext.ide.server.symbol.DocumentSymbolService;
import org.eclipse.xtext.resource.EObjectAtOffsetHelper;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.service.OperationCanceledManager;
import org.eclipse.xtext.util.CancelIndicator;

/**
 * {@link DocumentSymbolService} of BSL. Go to definition takes its targets from the
 * {@link IDefinitionUriCollector}, so a reference leads to the definition of the element (also in
 * another module) rather than to every declaration of it; references and symbols keep the
 * default behaviour.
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

    @Override
    public List<? extends Location> getDefinitions(XtextResource resource, int offset,
        IReferenceFinder.IResourceAccess resourceAccess, CancelIndicator cancelIndicator)
    {
        EObject element = eObjectAtOffsetHelper.resolveElementAt(resource, offset);
        if (element == null)
        {
            return List.of();
        }
        TargetURIs targetUris = targetUrisProvider.get();
        definitionUriCollector.addDefinitions(element, targetUris);

        List<Location> locations = new ArrayList<>();
        for (URI targetUri : targetUris)
        {
            operationCanceledManager.checkCanceled(cancelIndicator);
            try
            {
                doRead(resourceAccess, targetUri, object -> {
                    Location location = documentExtensions.newLocation(object);
                    if (location != null)
                    {
                        locations.add(location);
                    }
                });
            }
            catch (RuntimeException e)
            {
                // A target outside the workspace (a platform element) has no location.
                LOGGER.debug("Cannot read definition " + targetUri, e); //$NON-NLS-1$
            }
        }
        return locations;
    }
}
