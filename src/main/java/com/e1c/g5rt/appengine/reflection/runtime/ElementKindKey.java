package com.e1c.g5rt.appengine.reflection.runtime;

import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum;

import dagger.MapKey;

/**
 * Мап-ключ для мап с value {@link ProjectElementKindG5Enum}
 */
@MapKey
public @interface ElementKindKey
{
    /**
     * Enum constant used as the map key of the annotated binding.
     */
    ProjectElementKindG5Enum value();
}
