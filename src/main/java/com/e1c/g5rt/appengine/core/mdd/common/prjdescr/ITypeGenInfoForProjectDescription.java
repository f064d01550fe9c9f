/*
 * Describes project type-generation metadata that adds a UUID and an application flag;
 * ProjectDescriptionTypesFactory reads both to choose between an application and a library project
 * type.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProject;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.utils.NamespaceUtils;

import java.util.UUID;

/** Мета данные из {@link ITypeGenInfo} для типа Проект */
@RtMetadata(value = "ITypeGenInfoForProjectDescription")
public interface ITypeGenInfoForProjectDescription extends ITypeGenInfoForProject
{
    /** UUID идентификатор в таблице типов */
    @RtMetadataField
    public UUID id();

    @RtMetadataField
    public boolean isApplication();

    @Override
    default public RtMetadataPath getPath()
    {
        // Child of the type metadata root named by joining the namespace's English form with
        // cfgObjectType(), so equal pairs resolve to one path.
        return TYPE_METADATA_ROOT_PATH
            .createChildPath(NamespaceUtils.makeFullName(namespace().en(), cfgObjectType()));
    }
}
