package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.MddUtils;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.IHaveImplementationScope;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;

/**
 * Интерфейс типа проектного элемента.
 */
public interface IG5ProjectType
    extends
    IG5Type,
    IQNamed,
    IHaveVisibilityScope,
    IHaveImplementationScope,
    IHaveEnvironment
{
    /**
     * Removes the dashes from uniqueId and appends the type class id with no separator, so "ab-cd"
     * with type class id "T" gives "abcdT".
     */
    static String createTypeId(TypeClass<?> typeClass, String uniqueId) {
        G5Preconditions.checkArgumentNotNull(typeClass);
        G5Preconditions.checkIsNotNullOrEmpty(uniqueId);
        return IG5ProjectType.clearUniqueId(uniqueId) + typeClass.getTypeClassId();
    }

    /**
     * Removes only dashes, so a 36-character UUID string becomes 32 characters; other characters
     * stay as they are.
     */
    static String clearUniqueId(String uniqueId) {
        return uniqueId.replace("-", "");
    }

    TypeClass<? extends IG5ProjectType> getTypeClass();

    /**
     * Набор типов, содержащий данный тип.
     *
     * @return набор типов.
     */
    default ITypePack getTypePack() {
        // Creates a new pack on every call, holding just this type.
        return new ITypePack.TypePack(this);
    }

    /**
     * Возвращает {@link QNames} элемента проекта, на основе которого определён данный тип.
     *
     * @return {@link QNames} элемента проекта.
     */
    default QNames getElementQNames() {
        return MddUtils.getProjectElementQNames(getQNames());
    }

    String getUniqueId();
}
