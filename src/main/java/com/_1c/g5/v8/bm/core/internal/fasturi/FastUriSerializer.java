package com._1c.g5.v8.bm.core.internal.fasturi;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.serialization.BmStringSerializer;
import com._1c.g5.v8.bm.common.serialization.SerializationUtil;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.IContainedObjectPathSerializer;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IFastUriSerializer;
import com._1c.g5.v8.bm.core.internal.IFqn;
import com._1c.g5.v8.bm.core.internal.IFqnManager;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.INamespaceReference;
import com.google.inject.Inject;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Serializes and deserializes {@link FastUri} instances.
 */
public final class FastUriSerializer
    implements IFastUriSerializer
{

    // HEADER BYTE:

    // local namespace mask
    // if the bit is set, then the namespace of this URI is the namespace-of-an-alive-object
    private static final int LOCAL_URI_MASK = 0b1000_0000;

    // contained object mask
    // if the bit is set, then the containment path follows
    private static final int CONTAINED_OBJECT_URI_MASK = 0b0100_0000;

    // namespace reference manager
    private final INamespaceManager namespaceManager;

    // FQN manager
    private final IFqnManager fqnManager;

    // containment path serializer
    private final IContainedObjectPathSerializer containedObjectPathSerializer;

    /**
     * Creates the instance of this class.
     * 
     * @param namespaceManager not null
     * @param fqnManager not null
     * @param containedObjectPathSerializer not null
     */
    @Inject
    public FastUriSerializer(INamespaceManager namespaceManager,
        IFqnManager fqnManager,
        IContainedObjectPathSerializer containedObjectPathSerializer)
    {
        BmAssert.isLegal(namespaceManager != null, "Argument 'namespaceManager' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(fqnManager != null, "Argument 'fqnManager' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(containedObjectPathSerializer != null,
            "Argument 'containedObjectPathSerializer' may not be null"); //$NON-NLS-1$

        this.namespaceManager = namespaceManager;
        this.fqnManager = fqnManager;
        this.containedObjectPathSerializer = containedObjectPathSerializer;
    }

    /**
     * Layout, in order: header byte; namespace name, only when the URI's namespace is not ns; FQN
     * ID from store, packed; containment path, only when present. deserializeFastUri reads the
     * same fields in the same order, so both must change together.
     */
    @Override
    public
        void
        serializeFastUri(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store, IFastUri fastUri, DataOutput out)
            throws IOException
    {
        BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(store != null, "Argument 'store' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(fastUri != null, "Argument 'fastUri' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(out != null, "Argument 'out' may not be null"); //$NON-NLS-1$

        doSerializeFastUri(ns, store, (FastUri)fastUri, out);
    }

    /**
     * ns and store must be the ones used when writing. A local URI takes ns as its namespace, and
     * the FQN ID is resolved against store.
     */
    @Override
    public IFastUri deserializeFastUri(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store, DataInput in)
        throws IOException
    {
        BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(store != null, "Argument 'store' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(in != null, "Argument 'in' may not be null"); //$NON-NLS-1$

        // read header
        int headerByte = in.readByte();

        // create a namespace reference
        INamespaceReference nsReference = isLocalUri(headerByte)
            ? this.namespaceManager.createNamespaceReference(ns)
            : this.namespaceManager.createNamespaceReference(BmStringSerializer.deserialize3(in));

        // resolve an FQN from the value
        IFqn fqnHandle = this.fqnManager.createFqnFromId(store, SerializationUtil.unpackInt(in));

        // read containment path, if needed
        Object containmentPath = isContainedObjectUri(headerByte)
            ? this.containedObjectPathSerializer.deserializeInternalPath(in)
            : null;

        return new FastUri(nsReference, fqnHandle, containmentPath);
    }

    /**
     * Only the FQN is checked. If getIdIfAssigned returns -1, no ID exists in this store, so the
     * URI cannot have been written there and false is certain. A true result means only that it
     * might have been.
     */
    @Override
    public boolean mightSerializedBefore(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store, IFastUri fastUri)
    {
        BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(store != null, "Argument 'store' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(fastUri != null, "Argument 'fastUri' may not be null"); //$NON-NLS-1$

        return doCheckMightSerializedBefore(ns, store, (FastUri)fastUri);
    }

    /*
     * Internals
     */

    /*
     * Writes the given FastUri to the destination.
     */
    private void doSerializeFastUri(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store, FastUri fastUri, DataOutput out)
        throws IOException
    {
        // writes attributes and an indication of a namespace reference:
        // either a targetNs is included or a target is a local namespace

        out.writeByte(
            buildHeaderByte(fastUri.nsReference.isTarget(ns), fastUri.containmentPath != null)
        );

        // isTarget(ns) is evaluated again here and must give the same answer as for the header.
        // Otherwise the reader would expect a namespace name that is absent, or skip one that is
        // present.
        if (!fastUri.nsReference.isTarget(ns))
        {
            BmStringSerializer.serialize3(fastUri.nsReference.getTargetNamespaceName(), out);
        }

        SerializationUtil.packInt(fastUri.fqn.getId(ns, store), out);

        if (fastUri.containmentPath != null)
        {
            this.containedObjectPathSerializer.serializeInternalPath(fastUri.containmentPath, out);
        }

    }

    /*
     * Returns whether a serialization of the given FastUri might be written before.
     */
    private boolean doCheckMightSerializedBefore(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store, FastUri fastUri)
    {
        // checks with FastUri parts if it can be serialized, see IFastUriSerializer.mightSerializedBefore()

        // if fqn has a valid ID, then it was, perhaps, serialized before
        return fastUri.fqn.getIdIfAssigned(ns, store) != -1;
    }

    /*
     * Header byte manipulation methods
     */

    private static int buildHeaderByte(boolean local, boolean contained)
    {
        // Bits 7 and 6 are independent; e.g. a local contained URI gives 0b1100_0000, and a
        // non-local top object URI gives 0.
        int headerByte = 0;

        if (local)
        {
            headerByte |= LOCAL_URI_MASK;
        }

        if (contained)
        {
            headerByte |= CONTAINED_OBJECT_URI_MASK;
        }

        return headerByte;
    }

    /**
     * readByte sign-extends, e.g. header 0xC0 is read back as -64. Bits 7 and 6 survive: -64 &
     * 0x80 = 0x80 and -64 & 0x40 = 0x40, so both mask tests still work.
     */
    private static boolean isLocalUri(int headerByte)
    {
        return (headerByte & LOCAL_URI_MASK) != 0;
    }

    private static boolean isContainedObjectUri(int headerByte)
    {
        return (headerByte & CONTAINED_OBJECT_URI_MASK) != 0;
    }

}
