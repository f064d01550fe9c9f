package com.e1c.g5rt.appengine.core.bsl.runtime.extensions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.extensions.MetaObjectExtension;

/**
 * Связь между расширением метаданных и связанным с ним типом 1C в проекте
 *
 */
@ApplicationScope
public abstract class MetaObjectExtensionBinding {

    private final MetaObjectExtension extension;

    private final G5TypeSpec type;

    private final TypeClass<?> typeClass;

    /**
     * Конструктор
     *
     * @param extension расширение метаданных
     * @param type тип проекта
     */
    public MetaObjectExtensionBinding(MetaObjectExtension extension, G5TypeSpec type) {
        this.extension = extension;
        this.type = type;
        // Exactly one of type and typeClass is non-null: this constructor sets only type, the
        // other only typeClass.
        this.typeClass = null;
    }

    /**
     * Конструктор
     *
     * @param extension расширение метаданных
     * @param typeClass тип java
     */
    public MetaObjectExtensionBinding(MetaObjectExtension extension, TypeClass<?> typeClass) {
        this.extension = extension;
        this.type = null;
        this.typeClass = typeClass;
    }

    /**
     * @return расширение метаданных
     */
    public final MetaObjectExtension getExtension() {
        return extension;
    }


    /**
     * @return тип java
     */
    public final @Nullable TypeClass<?> getTypeClass() {
        // Null when the binding was made with a project type; check getType in that case.
        return typeClass;
    }

    /**
     * @return тип проекта
     */
    public final @Nullable G5TypeSpec getType() {
        // Null when the binding was made with a Java type class.
        return type;
    }
}
