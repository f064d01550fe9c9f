package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.IFacetsModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.IFacetModel;

/**
 * Часть фабрики моделей для фасетов.
 *
 * @param <FACET_MD>   тип метаданных фасета
 * @param <FACET_MODEL> тип модели для фасета
 */
@ApplicationScope
public interface IFacetModelFactoryPart<FACET_MD extends IValueFacetRtMetadata, FACET_MODEL extends IFacetModel> {

    /**
     * Проверяет поддержку конкретного фасета.
     *
     * @param facetMetadata метаданные фасета
     *
     * @return true фабрика поддерживает фасет facetMetadata, иначе false
     */
    boolean supports(IValueFacetRtMetadata facetMetadata);

    /**
     * Создаст модель для фасета по его метаданным.
     *
     * @param facetMetadata метаданные фасета
     * @param services      сервисы для создания фасета
     *
     * @return модель для фасета facetMetadata
     */
    ModelWithDependencies<FACET_MODEL> createFacetModel(FACET_MD facetMetadata,
                                                        IFacetsModelFactory.IFacetModelFactoryServices services);
}
