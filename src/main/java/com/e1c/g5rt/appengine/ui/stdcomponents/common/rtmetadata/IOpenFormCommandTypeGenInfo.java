/*
 * Marks type generation info for a project element's open-form command, with typeNames as its one
 * metadata field. It changes the inherited default path so that the command gets a sibling entry
 * of its own.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("IOpenFormCommandTypeGenInfo")
public interface IOpenFormCommandTypeGenInfo extends ITypeGenInfoForProjectElement
{
    @RtMetadataField
    Term typeNames();

    @Override
    default RtMetadataPath getPath()
    {
        // Takes the parent interface's path and adds a suffix to its last segment under the same
        // parent; for example, a default path ending in Foo becomes one ending in
        // Foo_OpenFormCommand.
        RtMetadataPath defaultPath = ITypeGenInfoForProjectElement.super.getPath();
        String lastSegment = defaultPath.getLastSegment();
        return defaultPath.getParent().createChildPath(lastSegment + "_OpenFormCommand");
    }
}
