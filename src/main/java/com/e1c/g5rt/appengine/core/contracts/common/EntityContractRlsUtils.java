package com.e1c.g5rt.appengine.core.contracts.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * Утилиты и вспомогательные объекты для разрешений (RLS) контрактов сущностей.
 *
 */

public final class EntityContractRlsUtils {

    /** Кэш идентификаторов дополнительных вычисляемых атрибутов разрешений, построенных по английскому имени терма. */
    public static final LoadingCache<Term, UUID> ID_CACHE_FOR_ADDITIONAL_PERMISSIONS_COMPUTE_ATTRS =
            CacheBuilder.newBuilder().build(CacheLoader.from(
                    (name) -> UUID.nameUUIDFromBytes(name.en().getBytes(StandardCharsets.UTF_8))));

    /**
     * Фейковое имя контрактного атрибута для разрешений.
     */
    public static final Term FAKE_CONTRACT_ATTRIBUTE_FOR_PERMISSIONS_NAME_TERM = Term
            .sysTerm("FakePermissionsContractAttributeName");

    /**
     * Фейковое имя атрибута реализации для разрешений.
     */
    public static final Term FAKE_IMPL_ATTRIBUTE_FOR_PERMISSIONS_NAME_KEY_TERM = Term
            .sysTerm("FakePermissionsImplAttributeName");

    private static final Term PERMISSIONS_ADDITIONAL_ATTR_PREFIX_TERM =
            Term.sysTerm("AdditionalPermissionsAttribute");

    /**
     * A key is the type name, this separator, then the attribute name. The attribute name is read
     * after the first separator, so a type name must not contain it.
     */
    private static final String IMPL_ATTR_KEY_SEPARATOR = "#";

    /**
     * Преобразование имени вычисляемого атрибута реализации в ключ
     *
     * @param implType реализация
     * @param attrNameTerm имя вычисляемого атрибута реализации
     * @return ключ вида "полное имя типа реализации#имя атрибута"
     */
    public static String convertImplPermissionsComputeAttrNameToKey(IEntityType implType,
            Term attrNameTerm) {
        // Uses the type's English full name. For example, a full name "X.Y" and attribute "Z" give
        // "X.Y#Z".
        return implType.getQNames().en().getFullName()
                + IMPL_ATTR_KEY_SEPARATOR
                + attrNameTerm.en();
    }

    /**
     * Преобразование имени вычисляемого атрибута реализации в ключ
     *
     * @param implTypeName имя типа реализации
     * @param attrNameTerm имя вычисляемого атрибута реализации
     * @return ключ вида "имя типа реализации#имя атрибута"
     */
    public static String convertImplPermissionsComputeAttrNameToKey(Term implTypeName,
            Term attrNameTerm) {
        // The term's English value takes the place of the full name here. Keys from the two
        // overloads agree only when that value equals the type's English full name.
        return implTypeName.en()
                + IMPL_ATTR_KEY_SEPARATOR
                + attrNameTerm.en();
    }

    /**
     * Генерация имени дополнительного атрибута разрешений.
     *
     * @param suffix постфикс имени
     * @return вычисляемое имя
     */
    public static String generateAdditionalAttrPermissionsName(String suffix) {
        // No separator is inserted: the prefix's English value is followed directly by the suffix.
        return PERMISSIONS_ADDITIONAL_ATTR_PREFIX_TERM.en() + suffix;
    }

    /**
     * Получение имени поля реализации для поля контракта.
     *
     * @param implAttrsToAdditionalAttrsForPermissions мапа ключ атрибута реализации - имя поля контракта
     * @param implType реализация
     * @param contractFieldNameTerm имя поля контракта
     * @return имя поля реализации, которое соответствует полю контракта
     */
    @Nullable
    public static String getImplFieldNameFromContractField(
            Map<String, String> implAttrsToAdditionalAttrsForPermissions, IEntityType implType,
            Term contractFieldNameTerm) {
        String implFieldName = null;
        // The first matching entry in the map's iteration order wins, so with several matches the
        // result depends on the map implementation.
        for (Map.Entry<String, String> entry : implAttrsToAdditionalAttrsForPermissions.entrySet()) {
            String value = entry.getValue();
            String key = entry.getKey();

            // The value must match the contract field term, and the key must start with this
            // type's English full name.
            if (contractFieldNameTerm.hasValue(value) && isImplAttrKeyForImplType(key, implType)) {
                implFieldName = getImplAttrNameFromImplAttrKey(key);
                break;
            }
        }

        // Null when no entry matches, including for an empty map.
        return implFieldName;
    }

    /**
     * Получить значение по умолчанию для атрибута разрешений.
     *
     * @return значение по умолчанию
     */
    public static Object getDefaultValueForPermissionsAttr() {
        // Every permissions attribute starts from the undefined value, never null.
        return UndefinedG5Type.VALUE_INSTANCE;
    }

    private static Boolean isImplAttrKeyForImplType(String implAttrKey, IEntityType implType) {
        // This is a prefix test against the full name followed by the separator, the same form the
        // IEntityType overload writes into keys.
        return implAttrKey.startsWith(implType.getQNames().en().getFullName() + IMPL_ATTR_KEY_SEPARATOR);
    }

    private static String getImplAttrNameFromImplAttrKey(String implAttrKey) {
        // When the separator is absent, indexOf returns -1, so the whole key is returned.
        return implAttrKey.substring(implAttrKey.indexOf(IMPL_ATTR_KEY_SEPARATOR) + 1);
    }
}
