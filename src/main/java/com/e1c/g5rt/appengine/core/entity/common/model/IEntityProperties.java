package com.e1c.g5rt.appengine.core.entity.common.model;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityCollectionAttributeMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;

import java.util.List;
import java.util.UUID;

/**
 * Модель рантаймной сущности состоит из двух списков: списка полей сущности и списка массив-полей.
 */
public interface IEntityProperties
{
    /**
     * Получить список полей данной сущности (не массивов)
     * 
     * @return список метаданных полей
     */
    MdList<? extends IAttributeMetadata> properties();

    /**
     * Получить список массивов данной сущности
     * 
     * @return список метаданных массивов полей
     */
    MdList<RuntimeEntityCollectionAttributeMetadata> collectionProperties();

    /**
     * Получить общий список атрибутов объекта
     * 
     * @return список метаданных атрибутов
     */
    List<? extends IAttributeMetadata> allProperties();

    /**
     * May return null; callers must check the result before using it.
     */
    @Nullable
    IAttributeMetadata getProperty(UUID propertyId);

    @Nullable
    IAttributeMetadata getProperty(String propertyId);

    /**
     * Returns collection (array) field metadata only. May return null, so callers must handle a
     * missing entry.
     */
    @Nullable
    RuntimeEntityCollectionAttributeMetadata getCollectionProperty(UUID propertyId);

    @Nullable
    RuntimeEntityCollectionAttributeMetadata getCollectionProperty(String propertyId);

    /**
     * The declared result is the common IAttributeMetadata type. It may be null and must be
     * checked.
     */
    @Nullable
    IAttributeMetadata getAnyProperty(UUID propertyId);

    @Nullable
    IAttributeMetadata getAnyProperty(String propertyId);
}
