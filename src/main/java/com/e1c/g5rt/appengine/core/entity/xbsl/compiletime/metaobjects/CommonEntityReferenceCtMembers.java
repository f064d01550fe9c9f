/*
 * Builds the compile-time object-copy function on an entity reference type, with all arguments
 * taken by name, owned by the reference type spec.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityReferenceLanguageModel;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;

public final class CommonEntityReferenceCtMembers {

    private CommonEntityReferenceCtMembers() {
        // Empty
    }

    public static BslCtMetaFunction createObjectCopyMethod(ObjectEntityReferenceLanguageModel model) {
        return CompileTimeUtils.allNamedArgumentsFunctionFromModel(model.getEntityReferenceTypeSpec(), model.createObjectCopyMethod());
    }

}
