/*
 * Holds a resolver and a writer in final fields, set either directly or from an
 * IRtMetadataServices object.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataServices;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataWriter;

public final class MappingMetadataServices implements IMappingMetadataServices {
    
    private final IRtMetadataResolver resolver;
    private final IRtMetadataWriter writer;
    
    /**
     * Reads the resolver and the writer from rtMetadataServices once, at this call, so the result
     * keeps those two objects even if the services object later returns others.
     */
    public static MappingMetadataServices fromRtMetadataServices(IRtMetadataServices rtMetadataServices) {
        return new MappingMetadataServices(rtMetadataServices.getResolver(), rtMetadataServices.getWriter());
    }
    
    
    public MappingMetadataServices(IRtMetadataResolver resolver, IRtMetadataWriter writer) {
        this.resolver = resolver;
        this.writer = writer;
    }
    
    @Override
    public IRtMetadataResolver getResolver() {
        return resolver;
    }
    
    @Override
    public IRtMetadataWriter getWriter() {
        return writer;
    }
    
}
