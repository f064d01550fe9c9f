/*
 * Marks runtime type generation info for a project-level application type, with scope, uuid, name
 * and base type name as metadata fields. The default getPath puts the type under
 * TYPE_METADATA_ROOT_PATH, using the full name made from the English forms of namespace() and
 * name().
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProject;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("IAutoApplicationTypeGenInfo")
public interface IAutoApplicationTypeGenInfo extends ITypeGenInfoForProject
{
    @RtMetadataField
    VisibilityScope scope();

    @RtMetadataField
    String uuid();

    @RtMetadataField
    Term name();

    @RtMetadataField
    QName baseTypeName();

    @Override
    default RtMetadataPath getPath()
    {
        // Uses only the English forms, so two types whose namespace and name match in English map
        // to the same path.
        return TYPE_METADATA_ROOT_PATH.createChildPath(
            NamespaceUtils.makeFullName(namespace().en(), name().en()));
    }
}
