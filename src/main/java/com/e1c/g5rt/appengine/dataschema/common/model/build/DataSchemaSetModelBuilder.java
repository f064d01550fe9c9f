/*
 * Collects schema builders, each with its own namespace, and turns them into one immutable set
 * model. Schemas are edited through the builders that addSchema hands out. build() then runs five
 * phases in a fixed order: it registers a context per namespace, wires each schema's refs to other
 * contexts, and calls buildStart, resolveRefs and buildFinish. Each phase finishes for every
 * schema before the next phase begins, so a phase can rely on the earlier one having run for all
 * schemas. One map link builder is shared with every schema builder created here, and it is built
 * last, against the finished schema models.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.DataSchemaSetModel;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Построитель набора схем данных.<br>
 * <br>
 * Разделяется на два этапа: <br>
 * 1. Редактирование набора схем.<br>
 * Создание нужных схем данных, добавление отображений, редактирование ключей и значений.<br>
 * 2. Конвертация в модель набора схем данных.<br>
 * Выполняется превращение данных в иммутабельную модель {@link IDataSchemaSetModel}.<br>
 */
public final class DataSchemaSetModelBuilder implements IDataSchemaSetModelBuilder {

	/**
	 * Kept in insertion order, and build() keeps that order in the resulting model map.
	 */
	private final List<IDataSchemaModelBuilder> schemas = new ArrayList<>();

	/**
	 * The same instance is passed to every DataSchemaModelBuilder made by addSchema, so links
	 * added from any schema end up here.
	 */
	private final MapLinkModelsBuilder mapLinks = new MapLinkModelsBuilder();

	/** Тип набора схем. */
	private DataSchemaKind schemaKind;

	public DataSchemaSetModelBuilder(DataSchemaKind schemaKind) {
		this.schemaKind = schemaKind;
	}

	@Override
	public IDataSchemaModelBuilder addSchema(String namespace) {
		// Throws IllegalStateException if a schema with this namespace already exists.
		// Objects.equals also treats two null namespaces as equal.
		Preconditions.checkState(schemas.stream().noneMatch(s -> Objects.equals(namespace, s.getNamespace())));
		DataSchemaModelBuilder schema = new DataSchemaModelBuilder(namespace, mapLinks);
		schemas.add(schema);
		return schema;
	}

	@Override
	public void removeSchema(String namespace) {
		// After the schema is dropped, refs to its namespace are removed from the remaining
		// schemas. Otherwise build() would fail at checkNotNull while wiring refs.
		schemas.removeIf(schema -> Objects.equals(namespace, schema.getNamespace()));
		for (IDataSchemaModelBuilder schema : schemas) {
			schema.removeSchemaRef(namespace);
		}
	}

	@Override
	public IDataSchemaModelBuilder findSchemaByNamespace(String namespace) {
		for (IDataSchemaModelBuilder schema : schemas) {
			if (Objects.equals(namespace, schema.getNamespace())) {
				return schema;
			}
		}
		// Returns null when nothing matches; getSchemaByNamespace turns that into a
		// NullPointerException.
		return null;
	}

	@Override
	public Collection<IDataSchemaModelBuilder> getSchemas() {
		// Returns the live list rather than a copy, so changes made through it change this
		// builder.
		return schemas;
	}

	@Override
	public IDataSchemaSetModel build() {

		// Every namespace must be registered before any ref is wired, because a schema may refer
		// to one later in the list.
		DataSchemaSetModelBuildContext setContext = new DataSchemaSetModelBuildContext();

		for (IDataSchemaModelBuilder schemaBuilder : schemas) {
			setContext.addSchema(schemaBuilder.getNamespace());
		}

		for (IDataSchemaModelBuilder schemaBuilder : schemas) {
			IDataSchemaModelBuildContext schemaContext = setContext.getSchema(schemaBuilder.getNamespace());
			for (String schemaRef : schemaBuilder.getSchemaRefs()) {
				IDataSchemaModelBuildContext schemaRefContext = setContext.getSchema(schemaRef);
				// Every referenced namespace must be a schema in this set; a dangling ref throws
				// NullPointerException here.
				Preconditions.checkNotNull(schemaRefContext);
				schemaContext.addSchemaRef(schemaRefContext);
			}
		}

		// Each builder in the list must implement IDataSchemaSetEntryBuilder, or the cast throws
		// ClassCastException.
		for (IDataSchemaModelBuilder schemaBuilder : schemas) {
			((IDataSchemaSetEntryBuilder)schemaBuilder).buildStart(setContext.getSchema(schemaBuilder.getNamespace()));
		}

		for (IDataSchemaModelBuilder schemaBuilder : schemas) {
			((IDataSchemaSetEntryBuilder)schemaBuilder).resolveRefs(setContext.getSchema(schemaBuilder.getNamespace()));
		}

		// LinkedHashMap keeps the schemas in list order, keyed by each built model's namespace.
		LinkedHashMap<String, IDataSchemaModel> schemasModels = new LinkedHashMap<>();
		for (IDataSchemaModelBuilder schemaBuilder : schemas) {
			IDataSchemaModel schemaModel = ((IDataSchemaSetEntryBuilder)schemaBuilder)
					.buildFinish(setContext.getSchema(schemaBuilder.getNamespace()));
			schemasModels.put(schemaModel.getNamespace(), schemaModel);
		}

		// Links are built only after all schema models exist, because they are resolved against
		// the finished map.
		return new DataSchemaSetModel(schemaKind, schemasModels, mapLinks.build(schemasModels));
	}

	@Override
	public DataSchemaKind getSchemaKind() {
		return schemaKind;
	}

	@Override
	public void setSchemaKind(DataSchemaKind schemaKind) {
		this.schemaKind = schemaKind;
	}

	@Override
	public IMapLinkModelsBuilder getMapLinks() {
		return mapLinks;
	}

}
