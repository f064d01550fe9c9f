/*
 * Marks runtime type generation info for a subsystem-level fragment of the command interface, with
 * scope, uuid and name as metadata fields. AutoCommandInterfaceSubsystemFragmentTypeGenInfoBuilder
 * implements it, and that builder's namespace and cfgObjectType overrides come from the parent
 * interface. getPath is built from the English forms of namespace() and name().
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForSubsystem;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("IAutoCommandInterfaceSubsystemFragmentTypeGenInfo")
public interface IAutoCommandInterfaceSubsystemFragmentTypeGenInfo extends ITypeGenInfoForSubsystem
{
    @RtMetadataField
    VisibilityScope scope();

    @RtMetadataField
    String uuid();

    @RtMetadataField
    Term name();

    @Override
    default RtMetadataPath getPath()
    {
        return TYPE_METADATA_ROOT_PATH.createChildPath(
            NamespaceUtils.makeFullName(namespace().en(), name().en()));
    }
}
