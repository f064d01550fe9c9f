package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

import java.util.Set;

public interface ITypeKindModel {
    /**
     * Общий вид типа, не может быть null
     */
    TypeKind getTypeKind();

    /**
     * Набор обязательных полей
     */
    Set<FieldKind> getRequiredFieldKinds();

    /**
     * Набор стандартных полей (т.е. не дополнительных)
     */
    Set<FieldKind> getStandardFieldKinds();
    
    /**
     * Набор обязательных полей, которые должны быть проигнорированы в dto-сущности,
     * если они не указаны в протоколе.
     */
    Set<FieldKind> getIgnoreInDtoIfNotExistsFieldKinds();

    Term getTypeKindTerm();

    /**
     * Используется ли данный вид типа в модели метаданных
     */
    boolean useInMetadataModel();

    /**
     * Returns null when no element part name can be taken from the given type name.
     */
    @Nullable
    String findElementPartNameFromTypeName(String typeName);

    /**
     * Same as the find method, but throws NullPointerException instead of returning null.
     */
    default String getElementPartNameFromTypeName(String typeName) {
        return Preconditions.checkNotNull(findElementPartNameFromTypeName(typeName));
    }
}
