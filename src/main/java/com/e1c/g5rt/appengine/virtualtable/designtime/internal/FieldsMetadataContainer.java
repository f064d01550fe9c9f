/*
 * Mutable holder that groups the field, parameter and key-field metadata lists built for one
 * virtual table, with clear emptying all three so the instance can be refilled.
 */
package com.e1c.g5rt.appengine.virtualtable.designtime.internal;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewParamMetadata;

import java.util.ArrayList;

final class FieldsMetadataContainer {

	/**
	 * The lists are package-private and are changed directly by callers in this package, not
	 * through accessors.
	 */
	ArrayList<FieldMetadata> fieldMetadataList = new ArrayList<>();
	ArrayList<VirtualViewParamMetadata> parameterMetadataList = new ArrayList<>();
	ArrayList<FieldMetadata> keyFieldMetadataList = new ArrayList<>();
	
	void clear() {
		fieldMetadataList.clear();
		parameterMetadataList.clear();
		keyFieldMetadataList.clear();
	}
	
}
