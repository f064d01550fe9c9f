/*
 * Thin adapter that answers canBeSerialized by delegating to the injected info collector. It holds
 * no state of its own.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataSerializationSupport;

import javax.inject.Inject;

/**
 * Answers whether a value can be stored in runtime metadata, using the registered transformers
 * and standard types of the serialization info collector.
 */
public final class RtMetadataSerializationSupport implements IRtMetadataSerializationSupport {

    private final RtMetadataSerializationInfoCollector metadataInfos;

    @Inject
    RtMetadataSerializationSupport(RtMetadataSerializationInfoCollector metadataInfos) {
        this.metadataInfos = metadataInfos;
    }

    @Override
    public boolean canBeSerialized(Object obj) {
        return metadataInfos.canBeSerialized(obj);
    }
}
