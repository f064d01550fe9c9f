/*
 * Application-scoped factory that supplies metadata importers, which callers must close.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;

@ApplicationScope
public interface IRtMetadataImporterProvider
{
	IRtMetadataImporter createImporter();
}
