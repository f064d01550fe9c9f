package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.types.G5TypeSet;

/**
 * Models are added to the modelSet argument rather than returned. schemaSet gives access to all
 * schemas, not only currentSchema.
 */
public interface IDataModelSetGenerator {

	/**
	 * Заполнить набор моделей данных.
	 *
	 * @param schemaSet {@link IDataSchemaSetModelBuilder} набор всех схем.
	 * @param currentSchema {@link IDataSchemaModelBuilder} текущая схема.
	 * @param typeSet {@link G5TypeSet} набор типов для генерации.
	 * @param facets {@link MdList} набор фасетов.
	 * @param modelSet {@link IDataModelSetBuilder} куда будут добавлены модели.
	 */
	void generate(
			IDataSchemaSetModelBuilder schemaSet,
			IDataSchemaModelBuilder currentSchema,
			G5TypeSet typeSet,
			MdList<IValueFacetRtMetadata> facets,
			IDataModelSetBuilder modelSet);

}
