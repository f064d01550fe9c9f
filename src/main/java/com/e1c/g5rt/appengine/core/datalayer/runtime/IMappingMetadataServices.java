/*
 * Gives mapping code an IRtMetadataResolver and an IRtMetadataWriter as one pair.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataWriter;

public interface IMappingMetadataServices {
    
    IRtMetadataResolver getResolver();
    
    IRtMetadataWriter getWriter();
    
}
