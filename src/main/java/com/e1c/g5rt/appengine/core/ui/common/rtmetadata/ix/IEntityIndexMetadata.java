package com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix;

import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

/**
 * Маркирует связь имени и метаданных сущности.
 */
@RtMetadata("IEntityIndexMd")
public interface IEntityIndexMetadata extends IReferenceableRtMetadata {
    /**
     * Возвращает имя сущности.
     *
     * @return имя сущности
     */
    @RtMetadataField
    QNames entityName();

    /**
     * Возвращает тип ссылки на сущность.
     *
     * @return тип ссылки
     */
    @RtMetadataField
    ReferenceType getReferenceType();

    /**
     * Возвращает зону видимости сущности, согласно {@link #getReferenceType()}.
     *
     * @return зона видимости сущности
     */
    default VisibilityScope visibilityScope() {
        // Derived rather than stored, so it carries no @RtMetadataField and is not compared by the
        // builder. A null getReferenceType() makes this throw NullPointerException.
        return getReferenceType().getVisibilityScope();
    }
}
