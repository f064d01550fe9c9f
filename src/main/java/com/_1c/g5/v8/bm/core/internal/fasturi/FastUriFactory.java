package com._1c.g5.v8.bm.core.internal.fasturi;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.BmUriUtil;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.BmSecrets;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalPlatformTransaction;
import com._1c.g5.v8.bm.core.internal.IBmObjectAccess;
import com._1c.g5.v8.bm.core.internal.IContainedObjectPathConverter;
import com._1c.g5.v8.bm.core.internal.IContainedObjectPathFactory;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IFastUriFactory;
import com._1c.g5.v8.bm.core.internal.IFqn;
import com._1c.g5.v8.bm.core.internal.IFqnManager;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.INamespaceReference;
import com._1c.g5.v8.bm.core.internal.IObjectData;
import com._1c.g5.v8.bm.core.internal.IObjectDataManager;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com.google.inject.Inject;

import org.eclipse.emf.common.util.URI;

/**
 * A factory creates {@link FastUri} instances.
 */
public final class FastUriFactory
    implements IFastUriFactory
{

    /**
     * Access to internals of the BmObject via this reference.
     */
    private static final IBmObjectAccess bmObjectAccess = BmSecrets.getBmObjectAccess();

    /**
     * Reference to object data manager.
     */
    private final IObjectDataManager objectDataManager;

    /**
     * Reference to containment path manager, operated over contained objects (internal created IDs).
     */
    private final IContainedObjectPathFactory containedObjectPathFactory;

    /**
     * Reference to containment path converter (operated over external path form string).
     */
    private final IContainedObjectPathConverter containedObjectPathConverter;

    /**
     * Reference to FQN registry manager.
     */
    private final IFqnManager fqnManager;

    /**
     * Reference to namespace manager.
     */
    private final INamespaceManager namespaceManager;

    /**
     * Creates the instance of this class.
     * 
     * @param objectDataManager not null
     * @param fqnManager not null
     * @param containedObjectPathFactory not null
     * @param containedObjectPathConverter not null
     * @param namespaceManager not null
     */
    @Inject
    public FastUriFactory(IObjectDataManager objectDataManager,
        IFqnManager fqnManager,
        IContainedObjectPathFactory containedObjectPathFactory,
        IContainedObjectPathConverter containedObjectPathConverter,
        INamespaceManager namespaceManager)
    {
        BmAssert.isLegal(objectDataManager != null, "Argument 'objectDataManager' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(fqnManager != null, "Argument 'fqnRegistryManager' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(containedObjectPathFactory != null,
            "Argument 'containedObjectPathFactory' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(containedObjectPathConverter != null,
            "Argument 'containedObjectPathConverter' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(namespaceManager != null, "Argument 'namespaceManager' may not be null"); //$NON-NLS-1$

        this.objectDataManager = objectDataManager;
        this.containedObjectPathFactory = containedObjectPathFactory;
        this.containedObjectPathConverter = containedObjectPathConverter;
        this.fqnManager = fqnManager;
        this.namespaceManager = namespaceManager;
    }

    @Override
    public IFastUri createFastUri(ITransactionHandle transactionHandle, BmObject object)
    {
        BmAssert.isLegal(transactionHandle != null, "Argument 'transactionHandle' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(object != null, "Argument 'object' may not be null"); //$NON-NLS-1$

        // The object must have a platform transaction, and it must be the one the handle
        // identifies. Object data and the top object lookup below are read through that handle.
        IBmInternalPlatformTransaction transaction = object.bmGetPlatformTransaction();
        BmAssert.isNotNull(transaction);
        BmAssert.isTrue(transaction.getHandle() == transactionHandle);

        return createFastUriByAliveObject(transactionHandle, object);
    }

    @Override
    public IFastUri createFastUri(ITransactionHandle transactionHandle, URI uri)
    {
        BmAssert.isLegal(transactionHandle != null, "Argument 'transactionHandle' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(uri != null, "Argument 'uri' may not be null"); //$NON-NLS-1$

        return createFastUriByEmfUri(uri);
    }

    /*
     * Internals
     */

    /*
     * Creates a fast URI for an alive BM object.
     */
    private IFastUri createFastUriByAliveObject(ITransactionHandle transaction, BmObject object)
    {
        // Returns null when the top object has no FQN (it or its owner was removed), or when no
        // containment path can be built for a contained object.
        IObjectData objectData = bmObjectAccess.bmGetObjectData(object);
        IBmInternalNamespace targetNs = objectData.getNamespace();

        long objectId = objectData.getObjectId();

        // specially process top objects
        if (BmIdUtil.isFullTopObjectId(objectId))
        {
            // top object
            IFqn fqn = objectData.getFqn();

            if (fqn == null)
            {
                // object was removed
                return null;
            }

            return new FastUri(this.namespaceManager.createNamespaceReference(targetNs), fqn, null);
        }

        // process contained objects

        // get FQN representation for the top object
        IObjectData topObjectData = this.objectDataManager.getObjectData(transaction.getObjectDataManagerTransactionPart(),
            targetNs,
            BmIdUtil.getCorrespondingFullTopObjectId(objectId));
        BmAssert.isNotNull(topObjectData);

        // Contained objects have no FQN of their own. The URI uses the FQN of the top object,
        // found through the full top object ID derived from the object ID. For an alive contained
        // object that top object data must exist, as asserted above.
        IFqn fqn = topObjectData.getFqn();

        if (fqn == null)
        {
            // the top object or the owner was removed
            return null;
        }

        // create containment path
        Object containmentPath = this.containedObjectPathFactory.createInternalPath(object);

        // A null path means the object cannot be addressed from its top object, so no URI is
        // produced.
        if (containmentPath == null)
        {
            return null;
        }

        return new FastUri(this.namespaceManager.createNamespaceReference(targetNs), fqn, containmentPath);
    }

    /*
     * Creates an FQN FastUri by EMF URI. The given EMF URI must be canonical and refers to a BM object.
     * URIs are "post specified": contained object existence is not checked within this method. So,
     * this method assumes that passed URIs are valid URIs, that come from a created URI or created
     * from a string.
     */
    private IFastUri createFastUriByEmfUri(URI uri)
    {
        // Nothing is checked against the repository here. The FastUri is built from the URI text
        // only, so it may address an object that does not exist; FastUriResolver then returns null
        // for it.
        IFqn fqn = this.fqnManager.createFqnFromString(BmUriUtil.extractTopObjectFqn(uri));
        INamespaceReference targetNsReference = this.namespaceManager.createNamespaceReference(BmUriUtil.extractNamespace(uri));
        String path = BmUriUtil.extractContainmentPath(uri);

        // Top object fragments map to a null path, the same form createFastUriByAliveObject
        // produces. This lets URIs built from a string match URIs built from alive objects.
        if (BmUriUtil.isTopObjectFragment(path))
        {
            return new FastUri(targetNsReference, fqn, null);
        }

        return new FastUri(targetNsReference, fqn, this.containedObjectPathConverter.convertExternalPathToInternal(path));
    }

}
