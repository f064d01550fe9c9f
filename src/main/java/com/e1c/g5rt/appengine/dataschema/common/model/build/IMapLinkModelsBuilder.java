/*
 * Collection of kinded links between map refs. DataSchemaSetModelBuilder shares one instance with
 * all of its schema builders.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.MapLinkKind;
import com.google.common.base.Preconditions;

import java.util.Collection;

/** Ссылки между Map в схемах данных. */
public interface IMapLinkModelsBuilder {

	IMapLinkModelBuilder addMapLink(
			IMapRefModelBuilder source, IMapRefModelBuilder destination, MapLinkKind kind);

	void removeMapLink(IMapLinkModelBuilder mapLinkModelBuilder);

	/**
	 * Takes a map builder rather than a link.
	 */
	void removeMap(IMapModelBuilder mapModelBuilder);

	Collection<IMapLinkModelBuilder> getMapLinks();

	@Nullable
	IMapLinkModelBuilder findOneMapLinkBySourceMap(IMapModelBuilder sourceMap, MapLinkKind mapLinkKind);

	/**
	 * Throws NullPointerException when no link of this kind has the given source map.
	 */
	default IMapLinkModelBuilder getOneMapLinkBySourceMap(IMapModelBuilder sourceMap, MapLinkKind mapLinkKind) {
		return Preconditions.checkNotNull(findOneMapLinkBySourceMap(sourceMap, mapLinkKind));
	}

}
