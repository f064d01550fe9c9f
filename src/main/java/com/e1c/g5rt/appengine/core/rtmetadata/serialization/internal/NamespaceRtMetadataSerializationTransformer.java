/*
 * Maps Namespace values to a plain string under the serialization name "Namespace" and back again.
 * transform writes namespace.toString(), and restore passes the string to Namespace.create. The
 * two directions are inverse only while the toString output is a form that Namespace.create
 * accepts. Both directions run a G5Preconditions check on their argument first, and restore's
 * check also covers an empty id.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.G5Preconditions;

public final class NamespaceRtMetadataSerializationTransformer
    implements IRtMetadataSerializationTransformer<Namespace, String> {

    private static final String NAMESPACE_ID_TYPENAME = "Namespace";

    @Override
    public Class<Namespace> getInClass() {
        return Namespace.class;
    }

    @Override
    public Class<String> getOutClass() {
        return String.class;
    }

    @Override
    public String getInClassSerializationName() {
        return NAMESPACE_ID_TYPENAME;
    }

    @Override
    public String transform(Namespace namespace, ITransformServices services) {
        G5Preconditions.checkArgumentNotNull(namespace);
        return namespace.toString();
    }

    @Override
    public Namespace restore(String id, IRestoreServices services) {
        G5Preconditions.checkIsNotNullOrEmpty(id);
        return Namespace.create(id);
    }
}
