/*
 * Declares one reflection step that builds a project element description from a project type and
 * its element kind.
 */
package com.e1c.g5rt.appengine.reflection.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription;
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum;

/**
 * Фабрика для сборки классов платформы
 */
public interface IProjectElementsReflectionFactoryPart
{
    /**
     * The result can be null, and callers must check for it.
     */
    @Nullable
    IProjectElementDescription reflect(IG5ProjectType projectType, ProjectElementKindG5Enum elementKind);
}
