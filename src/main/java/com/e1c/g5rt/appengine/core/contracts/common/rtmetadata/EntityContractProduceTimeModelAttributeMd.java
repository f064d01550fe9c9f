package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ReferencedObjectDeletionAction;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

/**
 * Атрибут модели времени изготовления в контракте сущности. Содержит идентификатор, имя, набор типов,
 * признак "только для чтения", признак набора фасетов, список первичных фасетов, значение по умолчанию
 * и действие при удалении.
 */
@RtMetadata("EntContrPTMAttrMd")
public interface EntityContractProduceTimeModelAttributeMd extends IRtMetadata
{
    /**
     * Идентификатор атрибута
     *
     * @return uuid
     */
    @RtMetadataField
    UUID getId();

    /**
     * Имя атрибута
     *
     * @return название
     */
    @RtMetadataField
    Term getName();

    /**
     * Тип атрибута
     *
     * @return набор типов
     */
    @RtMetadataField
    G5TypeSet getTypeSet();

    /**
     * Признак "только для чтения"
     *
     * @return true - значение атрибута только для чтения, false - на запись
     */
    @RtMetadataField
    boolean isReadonly();

    /**
     * Признак набора фасетов.
     *
     * @return true, если тип атрибута - набор фасетов
     */
    @RtMetadataField
    boolean isFacetSet();

    /**
     * Список первичных фасетов атрибута
     *
     * @return список фасетов (см. IValueFacetRtMetadata)
     */
    @RtMetadataField
    MdList<IValueFacetRtMetadata> primaryFacets();

    /**
     * Значение атрибута по умолчанию
     *
     * @return значение по умолчанию или null
     */
    @RtMetadataField
    @Nullable
    IValueRtMetadata defaultValue();

    /**
     * Действие при удалении для данной сущности.
     *
     * @return действие при удалении
     */
    @RtMetadataField
    ReferencedObjectDeletionAction deletionAction();

}
