package com._1c.g5.v8.bm.core.internal.external;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.IBmExternalUriResolver;
import com._1c.g5.v8.bm.core.internal.IBmExternalUriResolverRegistry;
import com.google.inject.Inject;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.common.util.URI;

/**
 * BmExternalUriResolverRegistry provides internal BM implementations to resolve an external EMF URI to an internal URI.
 */
@SuppressWarnings("PublicConstructor")
public final class BmExternalUriResolverRegistry
    implements IBmExternalUriResolverRegistry
{

    /**
     * {@link #getAllExternalUriResolvers()}
     */
    private Collection<IBmExternalUriResolver> externalUriResolvers;

    /**
     * Creates the instance of this class.
     * 
     * @param externalUriResolvers non-null collection of external URI resolvers registered in the injector and
     * available to this registry
     */
    @SuppressWarnings("CdiInjectionPointsInspection") // problem of IDE inspection only
    @Inject
    public BmExternalUriResolverRegistry(Collection<IBmExternalUriResolver> externalUriResolvers)
    {
        BmAssert.isLegal(externalUriResolvers != null, "Argument 'externalUriResolvers' may not be null"); //$NON-NLS-1$
        // Wraps the collection rather than copying it. Callers of getAllExternalUriResolvers()
        // cannot modify it, but later changes to the injected collection remain visible.
        this.externalUriResolvers = Collections.unmodifiableCollection(externalUriResolvers);
    }

    /**
     * Returns null when no resolver supports the URI. The iteration order of the injected
     * collection decides which resolver is returned when several support the same URI.
     */
    @Override
    public IBmExternalUriResolver getExternalUriResolver(URI uri)
    {
        BmAssert.isLegal(uri != null, "Argument 'uri' may not be null"); //$NON-NLS-1$

        // the first resolver that supports the URI wins
        for (IBmExternalUriResolver externalUriResolver : this.externalUriResolvers)
        {
            if (externalUriResolver.supports(uri))
            {
                return externalUriResolver;
            }
        }

        return null;
    }

    @Override
    public Collection<IBmExternalUriResolver> getAllExternalUriResolvers()
    {
        return this.externalUriResolvers;
    }

}
