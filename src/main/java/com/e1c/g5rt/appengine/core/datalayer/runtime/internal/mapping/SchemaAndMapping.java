/*
 * Groups the views of a schema, their mappings keyed by view QName, a numbered type list and the
 * type mirror blueprints into one value, whose fields are set once in the constructor and then
 * read through getters.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.mapping;

import com.e1c.g5.datalayer.mapping.ViewMapping;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata.NumberedTypeList;
import com.e1c.g5rt.types.utils.QName;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public final class SchemaAndMapping {
	private final ImmutableSet<INamedView> schema;
	/**
	 * Keys are view QNames, the same kind of key that MappingGenerator.generateMapping returns.
	 */
	private final ImmutableMap<QName, ViewMapping> mapping;
	private final NumberedTypeList numberedTypeList;
	private final ImmutableList<StructuralTypeMirrorBlueprint> blueprints;

	public SchemaAndMapping(ImmutableSet<INamedView> schema, ImmutableMap<QName, ViewMapping> mapping,
			NumberedTypeList numberedTypeList, ImmutableList<StructuralTypeMirrorBlueprint> blueprints) {
		this.schema = schema;
		this.mapping = mapping;
		this.numberedTypeList = numberedTypeList;
		this.blueprints = blueprints;
	}

	public ImmutableSet<INamedView> getSchema() {
		return schema;
	}

	public ImmutableMap<QName, ViewMapping> getMapping() {
		return mapping;
	}

	public NumberedTypeList getNumberedTypeList() {
		return numberedTypeList;
	}

	public ImmutableList<StructuralTypeMirrorBlueprint> getBlueprints() {
		return blueprints;
	}

}
