/*
 * Application-scoped service that opens a paged reader over a given metadata snapshot.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;

@ApplicationScope
public interface IRtMetadataExporter
{
	IRtMetadataReader getMetadataReader(RtMetadataSnapshot metadataSnapshot);
}
