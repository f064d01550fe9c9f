/*
 * Declares one reflection step that turns the runtime metadata of an element description, together
 * with its element kind, into a project element description.
 */
package com.e1c.g5rt.appengine.reflection.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription;
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum;
import com.e1c.g5rt.appengine.core.reflection.common.rtmetadata.IProjectElementDescriptionRtMetadata;

/**
 * Фабрика для сборки дескрипторов платформы
 */
public interface IProjectElementDescriptorReflectionFactoryPart
{
    /**
     * May return null, so callers must handle a missing description.
     */
    @Nullable
    IProjectElementDescription reflect(IProjectElementDescriptionRtMetadata elementDescrMetadata,
        ProjectElementKindG5Enum elementKind);
}
