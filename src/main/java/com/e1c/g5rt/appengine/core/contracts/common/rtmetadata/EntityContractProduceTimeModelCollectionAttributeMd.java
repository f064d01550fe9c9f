package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

/**
 * Коллекционный атрибут модели времени изготовления в контракте сущности. Содержит идентификатор,
 * имя и тип, а также набор дочерних атрибутов (коллекция {@link EntityContractProduceTimeModelAttributeMd}).
 */
@RtMetadata("EntContrPTMCollAttrMd")
public interface EntityContractProduceTimeModelCollectionAttributeMd extends IRtMetadata
{
    /**
     * Идентификатор коллекции атрибутов.
     *
     * @return uuid
     */
    @RtMetadataField
    UUID getId();

    /**
     * Имя коллекции атрибутов.
     *
     * @return название
     */
    @RtMetadataField
    Term getName();

    /**
     * Тип коллекционного атрибута.
     *
     * @return тип
     */
    @RtMetadataField
    IG5Type getType();

    /**
     * Дочерние свойства (атрибуты) коллекции.
     *
     * @return список дочерних атрибутов
     */
    @RtMetadataField
    MdList<EntityContractProduceTimeModelAttributeMd> properties();
}
