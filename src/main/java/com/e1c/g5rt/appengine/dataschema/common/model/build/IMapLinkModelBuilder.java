package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapLinkModel;
import com.e1c.g5rt.appengine.dataschema.common.model.MapLinkKind;

import java.util.LinkedHashMap;

/** Ссылка между двумя схемами данных на объекты Map в определённых схемах с определённым типом ссылки. */
public interface IMapLinkModelBuilder {

	/** @return Точка источника ссылки. */
	IMapRefModelBuilder getSource();

	/** @return Точка назначения ссылки. */
	IMapRefModelBuilder getDestination();

	/** @return Тип ссылки. */
	MapLinkKind getKind();

	/**
	 * Takes schema models keyed by namespace, as built by DataSchemaSetModelBuilder.
	 */
	IMapLinkModel build(LinkedHashMap<String, IDataSchemaModel> schemaModels);

}
