/*
 * Exposes the resolver and the writer as getters, so one object supplies both sides.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

/**
 * Чтение и запись рантайм метаданных.
 */
public interface IRtMetadataServices {

    IRtMetadataResolver getResolver();

    IRtMetadataWriter getWriter();
}
