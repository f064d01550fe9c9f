/*
 * Builds the compile-time SetDeletionMark procedure for an entity manager, owned by the manager's
 * type spec rather than the entity's.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityLanguageModel;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;

public final class CommonEntityManagerMembers {

    private CommonEntityManagerMembers() {
    }

    public static BslCtMetaProcedure setDeletionMarkMethod(ObjectEntityLanguageModel.ManagerModel model) {
        return CompileTimeUtils.procedureFromModel(model.getManagerTypeSpec(), model.setDeletionMarkMethod());
    }

}
