/*
 * Declares the design-time exchange plan operations: access to the shared common service and
 * construction of change view metadata.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

@ProcessScope
public interface IExchangePlanDesigntimeService {
    /**
     * Returns the IExchangePlanCommonService this design-time service works with.
     */
    IExchangePlanCommonService getCommonService();
    /**
     * Builds ViewMetadata for a change view from an id, visibility scope, parent field and type
     * set, with the abstractly flag passed along to the implementation.
     */
    ViewMetadata createChangeView(QNames id,
    VisibilityScope scope,
    FieldMetadata parent,
    G5TypeSet types, boolean abstractly);
}
