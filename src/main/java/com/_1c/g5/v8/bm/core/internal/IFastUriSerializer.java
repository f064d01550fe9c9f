package com._1c.g5.v8.bm.core.internal;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Serializes {@link IFastUri} to some external storage.
 */
public interface IFastUriSerializer
{
    /**
     * Serializes given {@link IFastUri}.
     * 
     * @param currentNamespace the namespace whose data is being written, must not be {@code null}
     * @param currentNamespaceStore data store associated with the serialized fast URI, must not be {@code null}
     * @param fastUri the fast URI to serialize, must not be {@code null}
     * @param out the output to serialize to, must not be {@code null}
     * @throws IOException in case of error
     */
    void serializeFastUri(IBmInternalNamespace currentNamespace, IBmInternalNamespaceDataStore currentNamespaceStore,
        IFastUri fastUri, DataOutput out) throws IOException;

    /**
     * Deserializes {@link IFastUri} object.
     * 
     * @param currentNamespace the namespace whose data is being read, must not be {@code null}
     * @param currentNamespaceStore data store associated with the serialized fast URI, must not be {@code null}
     * @param in the input to read data from, must not be {@code null}
     * @return deserialized FastUri object
     * @throws IOException in case of error
     */
    IFastUri deserializeFastUri(IBmInternalNamespace currentNamespace, IBmInternalNamespaceDataStore currentNamespaceStore,
        DataInput in) throws IOException;

    /**
     * Checks whether given {@link IFastUri} might have been serialized before.
     * 
     * @param currentNamespace the namespace whose data is being processed, must not be {@code null}
     * @param currentNamespaceStore data store associated with the fast URI, must not be {@code null}
     * @param fastUri the fast URI to check
     * @return {@code true} if the fast URI might have been serialized before
     */
    boolean mightSerializedBefore(IBmInternalNamespace currentNamespace,
        IBmInternalNamespaceDataStore currentNamespaceStore, IFastUri fastUri);
}
