/*
 * Reverses the type conversion: during the inherited type-map step, each type map of a schema is
 * turned back into a metadata map, kept with fewer tags, or removed. Maps with an element name are
 * sorted by their type kind. The entity type is stripped of its type tags, renamed to the element
 * name and converted as metadata. Other kinds used in the metadata model are converted too, and
 * external ones first get a separate entity map. The rest are dropped, and maps without an element
 * name are filtered by the schema kind model's rules for their type kind.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.IElementKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ITypeKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaConverter;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaModelBuildUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapEntryModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapModelBuilder;

/**
 * <p>
 * Преобразователь объектной модели структур данных g5 в объектную модель метаданных g5.
 * </p>
 * 
 */
public final class TypeToMetadataDataSchemaConverter extends DataSchemaConverter<G5DataSchemaKindModel>
{

	public TypeToMetadataDataSchemaConverter(G5DataSchemaKindModel pSchemaKindModel,
			IDataSchemaSetModelBuilder pSchemaSet)
	{
		super(pSchemaKindModel, pSchemaSet);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void convertTypeMap(IDataSchemaModelBuilder pSchema, IMapModelBuilder pMap)
	{
		// Abstract type maps are left untouched.
		if (DataSchemaModelUtils.getIsAbstractType(pMap)) return;
		
		// A null name marks a map that is not tied to a metadata element; the else branch handles
		// it.
		String elementName = DataSchemaModelUtils.findElementName(pMap);
		if (elementName != null)
		{
			IElementKindModel elementKindModel = schemaKindModel.getElementKindModel(
					DataSchemaModelUtils.getElementKind(pMap));
			TypeKind typeKind = DataSchemaModelUtils.getTypeKind(pMap);
			ITypeKindModel typeKindModel = elementKindModel.getTypeKindModel(typeKind);
			if (elementKindModel.getEntityTypeKind() == typeKind)
			{
				DataSchemaModelBuildUtils.removeTypeKind(pMap);
				// The G5 type tag stays only on external entity maps.
				if (!DataSchemaModelUtils.getIsExternalType(pMap))
				{
					DataSchemaModelBuildUtils.removeG5Type(pMap);
				}
				if (elementKindModel.getEntityTypeKind() == typeKind)
				{
					DataSchemaModelBuildUtils.addModelKind(pMap, ModelKind.METADATA);
				}

				// The type name is replaced with the plain element name before the metadata
				// conversion runs.
				pMap.setName(elementName);
				convertMetadataMap(pSchema, pMap);
			}
			else if (typeKindModel.useInMetadataModel())
			{
				if (DataSchemaModelUtils.getIsExternalType(pMap))
				{
					// For an external map, a separate metadata entity map is added before this one
					// is converted.
					createEntityMap(pSchema, pMap, elementName);
				}
				convertMetadataMap(pSchema, pMap);
			}
			else
			{
				// Type kinds that are not used in the metadata model leave no map behind.
				pSchema.removeMap(pMap);
			}
		}
		else
		{
			// Without an element name, the type kind, if present, decides whether the map is
			// removed or only loses its G5 type.
			TypeKind typeKind = DataSchemaModelUtils.findTypeKind(pMap);
			if (typeKind != null)
			{
				if (!schemaKindModel.isTypeKindAllowedInMetadata(typeKind))
				{
					pSchema.removeMap(pMap);
				}
				else if (!schemaKindModel.isExternalTypeG5TypeAllowedInDto(typeKind))
				{
					DataSchemaModelBuildUtils.removeG5Type(pMap);
				}
			}
			else if (!DataSchemaModelUtils.getIsExternalType(pMap))
			{
				// A map with neither an element name nor a type kind loses its G5 type unless it
				// is external.
				DataSchemaModelBuildUtils.removeG5Type(pMap);
			}
		}
	}
	
	/**
	 * Добавляет в схему метаданное отображение внешней сущности с записями указанного отображения.
	 */
	private static void createEntityMap(IDataSchemaModelBuilder pSchema, IMapModelBuilder pMap, String pElementName)
	{
		// The new map is named after the element and tagged as external metadata of the same
		// element kind.
		IMapModelBuilder entityMap = pSchema.addMap(pElementName);
		DataSchemaModelBuildUtils.addModelKind(entityMap, ModelKind.METADATA);
		DataSchemaModelBuildUtils.addElementKind(entityMap, DataSchemaModelUtils.getElementKind(pMap));
		DataSchemaModelBuildUtils.addElementName(entityMap, pElementName);
		DataSchemaModelBuildUtils.addIsExternalType(entityMap, true);
		// Every entry of the source map is added to the new map; the source map itself is not
		// removed here.
		for (IMapEntryModelBuilder entry : pMap.getEntries())
		{
			entityMap.addEntry(entry);
		}
	}

}
