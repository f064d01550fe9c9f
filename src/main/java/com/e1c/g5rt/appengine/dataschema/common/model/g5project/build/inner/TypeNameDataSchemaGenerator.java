/*
 * Builds a G5 project data schema set in which each declared type gets only the header of its map.
 * generateBuilder starts a set of kind G5_PROJECT and has G5ProjectBuildUtils add the system
 * schemas. It then walks the type infos once and passes each one to generateMapHeader. That method
 * finds the element and type kind models, picks or creates the schema of the element's namespace
 * and writes the header there. generate only adds build() on top, so callers that must still add
 * to the set take the builder instead.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.inner;

import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaModelBuildUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.ITypeInfo;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5DataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5ElementKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5ProjectBuildUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5TypeKindModel;

/**
 * Generates the data schema of the project types while types are being declared: the types exist
 * only as names then, so each type gets the header of its map (model kind, element kind and name,
 * type kind and, for a tabular part row, the part name) but neither a G5 type, links nor entries.
 * {@link TypeDataSchemaGenerator} builds the full schema once the types are known.
 */
public final class TypeNameDataSchemaGenerator {

	/**
	 * Only handed to G5ProjectBuildUtils when the system schemas are generated; no type header
	 * uses it.
	 */
	private final IDataSchemaCommonService commonService;
	/**
	 * Walked anew on every generateBuilder call, and the headers are added in the order this
	 * iteration gives.
	 */
	private final Iterable<ITypeInfo> typeInfos;

	public TypeNameDataSchemaGenerator(IDataSchemaCommonService commonService, Iterable<ITypeInfo> types) {
		this.commonService = commonService;
		this.typeInfos = types;
	}

	public IDataSchemaSetModelBuilder generateBuilder() {
		DataSchemaSetModelBuilder schemaSet = new DataSchemaSetModelBuilder(DataSchemaKind.G5_PROJECT);
		// The system schemas go into the set before any type header is added.
		G5ProjectBuildUtils.generateSystemSchemas(commonService, schemaSet, true);
		for (ITypeInfo typeInfo : typeInfos) {
			generateMapHeader(schemaSet, typeInfo);
		}
		return schemaSet;
	}

	public IDataSchemaSetModel generate() {
		return generateBuilder().build();
	}

	/**
	 * Returns the map that now holds the header. Record sets and enumerations are left to
	 * G5ProjectBuildUtils and return at once. Every other type kind gets a map named by the type
	 * name, with model kind TYPE, element kind, element name and type kind added in that order.
	 */
	private static IMapModelBuilder generateMapHeader(IDataSchemaSetModelBuilder schemaSet, ITypeInfo typeInfo) {
		G5ElementKindModel elementKindModel = G5DataSchemaKindModel.INSTANCE.getElementKindModel(typeInfo.getElementKind());
		G5TypeKindModel typeKindModel = elementKindModel.getTypeKindModel(typeInfo.getTypeKind());
		// Types of one namespace share one schema: the first of them creates it and the rest find
		// it.
		IDataSchemaModelBuilder schema = schemaSet.getOrAddSchema(typeInfo.getElementNamespace());
		if (TypeKind.RECORD_SET == typeKindModel.getTypeKind()) {
			return G5ProjectBuildUtils.generateRecordSetTypeHeader(schema, elementKindModel, typeInfo.getElementName());
		} else if (TypeKind.ENUMERATION == typeKindModel.getTypeKind()) {
			return G5ProjectBuildUtils.generateEnumerationType(schema, elementKindModel, typeInfo.getElementName());
		}
		IMapModelBuilder map = schema.addMap(typeInfo.getTypeName());
		DataSchemaModelBuildUtils.addModelKind(map, ModelKind.TYPE);
		DataSchemaModelBuildUtils.addElementKind(map, elementKindModel.getElementKind());
		DataSchemaModelBuildUtils.addElementName(map, typeInfo.getElementName());
		DataSchemaModelBuildUtils.addTypeKind(map, typeInfo.getTypeKind());
		// Only a tabular part row also records its part, whose name the type kind model takes out
		// of the type name.
		if (TypeKind.TABULAR_PART_ROW == typeKindModel.getTypeKind()) {
			DataSchemaModelBuildUtils.addElementPartName(map,
					typeKindModel.getElementPartNameFromTypeName(typeInfo.getTypeName()));
		}
		return map;
	}
}
