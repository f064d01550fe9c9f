package com._1c.g5.v8.bm.core.internal.fasturi;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.BmUriUtil;
import com._1c.g5.v8.bm.core.internal.IContainedObjectPathConverter;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IFastUriConverter;
import com.google.inject.Inject;

import org.eclipse.emf.common.util.URI;

/**
 * Converts {@link FastUri} instances to EMF {@link URI}.
 */
public final class FastUriConverter
    implements IFastUriConverter
{

    /**
     * Reference to a manager to convert a full containment path (internal to external).
     */
    private final IContainedObjectPathConverter containedObjectPathConverter;

    /**
     * Creates the instance of this class.
     * 
     * @param containedObjectPathConverter path converter, may not be null
     */
    @Inject
    public FastUriConverter(IContainedObjectPathConverter containedObjectPathConverter)
    {
        BmAssert.isLegal(containedObjectPathConverter != null,
            "Argument 'containedObjectPathConverter' may not be null"); //$NON-NLS-1$

        this.containedObjectPathConverter = containedObjectPathConverter;
    }

    @Override
    public URI convertFastUriToEmfUri(IFastUri fastUri)
    {
        // Only FastUri is accepted; any other IFastUri implementation fails here with
        // ClassCastException.
        return doConvertFastUriToEmfUri((FastUri)fastUri);
    }

    /*
     * Internals
     */

    private URI doConvertFastUriToEmfUri(FastUri fastUri)
    {
        String namespaceName = fastUri.nsReference.getTargetNamespaceName();
        String fqn = fastUri.fqn.getSource();
        Object containmentPath = fastUri.containmentPath;

        // A null path means a top object, so there is no fragment to convert. Otherwise the
        // internal path is turned into its external string form before the contained object URI is
        // built.
        if (containmentPath == null)
        {
            return BmUriUtil.createTopBmObjectUri(namespaceName, fqn);
        }

        return BmUriUtil.createContainedBmObjectUri(namespaceName, fqn,
            this.containedObjectPathConverter.convertInternalPathToExternal(containmentPath));
    }

}
