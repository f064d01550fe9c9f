/*
 * Builds metadata paths for stored schema mappings, with one root path and one child path for each
 * view.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.mapping;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.types.utils.QName;

public abstract class SchemaMappingPaths {

	/**
	 * Shared root for all mapping paths.
	 */
	private static final RtMetadataPath MAPPING_MD_KEY = new RtMetadataPath("SchemaMapping"); //$NON-NLS-1$

	public static RtMetadataPath getRootSchemaMappingPath() {
		return MAPPING_MD_KEY;
	}

	/**
	 * Keyed by the view name's full form.
	 */
	public static RtMetadataPath pathForViewMapping(QName viewLongName){
		return MAPPING_MD_KEY.createChildPath(viewLongName.getFullName());
	}

	private SchemaMappingPaths() {
	}
}
