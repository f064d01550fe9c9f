package com.e1c.g5rt.appengine.core.mdd.common.localization;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;

import java.util.Comparator;
import java.util.Objects;

/**
 * Идентификатор строки локализации. Сериализуется в строку методом
 * {@link LocalizedId#serializeToString()} и восстанавливается методом {@link LocalizedId#deserializeFromString(String)}.
 */
public final class LocalizedId implements Comparable<LocalizedId> {

    /**
     * No segment may contain "#". Otherwise splitting yields more than three parts and
     * deserializeFromString throws.
     */
    private static final String SEGMENTS_SEPARATOR = "#";

    private final Namespace namespace;
    @Nullable
    private final String languageCode;
    private final String localizationElementName;
    private final QName elementName;

    /**
     * Создание {@link LocalizedId} по строке, сгенерированной методом {@link #serializeToString()}.
     *
     * @param serializedLocalizedId
     *         строка, по которой нужно сгенерировать
     *
     * @throws IllegalArgumentException
     *         если строка имеет не верный формат, т.е. не является serializedLocalizedId
     */
    public static LocalizedId deserializeFromString(final String serializedLocalizedId) {
        // String.split drops trailing empty parts, so an empty element name yields two segments
        // and is rejected.
        final String[] metadata = serializedLocalizedId.split(SEGMENTS_SEPARATOR);
        if (metadata.length != 3) {
            throw new IllegalArgumentException("Given serializedLocalizedId is not serialized using #serializeToString() method : " + serializedLocalizedId);
        }
        // For example, "ns#ru#Order" gives namespace ns, language code "ru" and element name
        // Order.
        return new LocalizedId(Namespace.create(metadata[0]), "null".equals(metadata[1]) ? null : metadata[1], metadata[2]);
    }

    /**
     * @param namespace
     *         NS имени {@link #getElementName()}
     * @param languageCode
     *         язык локализации, может быть {@code null}
     * @param localizationElementName
     *         имя элемента, для которого описываются (локализуются) строки
     *
     * @see LanguageG5Enum
     * @see #getLanguageCode()
     */
    public LocalizedId(Namespace namespace
            , @Nullable String languageCode
            , String localizationElementName) {
        this.namespace = namespace;
        this.languageCode = languageCode;
        this.localizationElementName = localizationElementName;
        // Derived once from namespace and element name. It is left out of equals and hashCode
        // because it follows from those fields.
        this.elementName = QName.create(namespace, localizationElementName);
    }

    /**
     * Возвращает {@link QName} локализуемого элемента.
     *
     * @return имя элемента
     */
    public QName getElementName() {
        return elementName;
    }

    /**
     * Возвращает {@link Namespace} локализуемого элемента.
     *
     * @return {@link Namespace}.
     */
    public Namespace getNamespace() {
        return namespace;
    }

    /**
     * Язык, на котором предоставлена локализация.
     *
     * @return язык локализации или {@code null}
     */
    @Nullable
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * @return имя элемента, для которого описываются строки локализации.
     */
    public String getLocalizationElementName() {
        return localizationElementName;
    }


    /**
     * Сериализует {@link LocalizedId} в строку, сегменты которой разделены {@link #SEGMENTS_SEPARATOR}.
     *
     * @return serialized строка полученная кодированием {@link LocalizedId}
     */
    public String serializeToString() {
        return namespace.asString() + SEGMENTS_SEPARATOR + languageCode + SEGMENTS_SEPARATOR + localizationElementName;
    }

    @Override
    public String toString() {
        return serializeToString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final LocalizedId that = (LocalizedId) o;
        // A null language code equals only another null code.
        return Objects.equals(namespace, that.namespace)
                && Objects.equals(languageCode, that.languageCode)
                && Objects.equals(localizationElementName, that.localizationElementName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, languageCode, localizationElementName);
    }

    @Override
    public int compareTo(final LocalizedId o) {
        // Orders by namespace, then language code with null first, then element name. These are
        // the same three fields equals uses.
        int cmp = namespace.compareTo(o.namespace);
        if (cmp != 0) {
            return cmp;
        }
        // код языка может быть null
        cmp = Objects.compare(languageCode, o.languageCode, Comparator.nullsFirst(Comparator.naturalOrder()));
        if (cmp != 0) {
            return cmp;
        }
        cmp = localizationElementName.compareTo(o.localizationElementName);
        return cmp;
    }

}
