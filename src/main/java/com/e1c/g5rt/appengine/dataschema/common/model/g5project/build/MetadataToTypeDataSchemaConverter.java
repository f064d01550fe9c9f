/*
 * Turns the metadata maps of a schema into type maps. Each map is tagged as a type, renamed
 * through its element kind model and given the entity type kind. Non-external maps then go through
 * the inherited type-map step, and register elements also get a generated main-filter type and a
 * record-set type. External maps are either relabelled in place or removed.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IElementKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaConverter;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaModelBuildUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapModelBuilder;

/**
 * <p>
 * Преобразователь объектной модели метаданных g5 в объектную модель структур данных g5.
 * </p>
 * 
 */
public final class MetadataToTypeDataSchemaConverter extends DataSchemaConverter
{

	public MetadataToTypeDataSchemaConverter(IDataSchemaKindModel pSchemaKindModel, IDataSchemaSetModelBuilder pSchemaSet)
	{
		super(pSchemaKindModel, pSchemaSet);
	}
	
	/**
	 * Создает тип сущности для указанного метаданного отображения.
	 * @param schema контейнер метаданного отображения
	 * @param map метаданное отображение
	 * @param elementKindModel модель соответствующего вида элемента
	 */
	private void createEntityType(IDataSchemaModelBuilder schema, IMapModelBuilder map,
			IElementKindModel elementKindModel)
	{
		DataSchemaModelBuildUtils.addModelKind(map, ModelKind.TYPE);
		// The new name is built from the entity type kind and the element name, which is read in
		// the argument before setName replaces the old name.
		map.setName(elementKindModel.createTypeName(elementKindModel.getEntityTypeKind(),
				DataSchemaModelUtils.getElementName(map), null));

		DataSchemaModelBuildUtils.addTypeKind(map, elementKindModel.getEntityTypeKind());			
		// This runs after the model kind, name and type kind are set, so the inherited type-map
		// step receives a map already relabelled as a type.
		convertTypeMap(schema, map);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void convertMetadataMap(IDataSchemaModelBuilder pSchema, IMapModelBuilder pMap)
	{
		// The element kind stored on the map selects the kind model that supplies the type kinds
		// and the naming.
		IElementKindModel elementKindModel = schemaKindModel.getElementKindModel(DataSchemaModelUtils.getElementKind(pMap));
		if (DataSchemaModelUtils.getIsExternalType(pMap))
		{
			// An external element keeps a type map only when its key type kind equals its entity
			// type kind; otherwise its map is removed from the schema.
			if (elementKindModel.getKeyTypeKind() != elementKindModel.getEntityTypeKind())
			{
				pSchema.removeMap(pMap);
			}
			else
			{
				// This is the same relabelling as createEntityType, but without the inherited
				// type-map step.
				DataSchemaModelBuildUtils.addModelKind(pMap, ModelKind.TYPE);
				pMap.setName(elementKindModel.createTypeName(elementKindModel.getEntityTypeKind(),
						DataSchemaModelUtils.getElementName(pMap), null));
				
				DataSchemaModelBuildUtils.addTypeKind(pMap, elementKindModel.getEntityTypeKind());
			}
		}
		else
		{
			createEntityType(pSchema, pMap, elementKindModel);
			// Information and accumulation registers get two extra generated types besides the
			// entity type.
			if (ElementKind.INFORMATION_REGISTER == elementKindModel.getElementKind() || 
					ElementKind.ACCUMULATION_REGISTER == elementKindModel.getElementKind())
			{
				G5ProjectBuildUtils.generateMainFilterType(pSchema, elementKindModel, pMap, 
						elementKindModel.getTypeKindModel(TypeKind.MAIN_FILTER));
				String elementName = DataSchemaModelUtils.getElementName(pMap);
				// The record-set map is created first as a header, then filled with entries for
				// the same element name.
				IMapModelBuilder recordSetMap = G5ProjectBuildUtils.generateRecordSetTypeHeader(
						pSchema, elementKindModel, elementName);
				G5ProjectBuildUtils.generateRecordSetTypeMapEntries(elementKindModel, elementName,recordSetMap);
			}
		}
	}
}
