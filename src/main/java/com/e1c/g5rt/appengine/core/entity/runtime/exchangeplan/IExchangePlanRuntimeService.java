/*
 * Request-scoped runtime service for exchange plans. Per type pack, it reports whether data
 * exchange is enabled, creates a change recorder when one is required, names the changes view and
 * returns the element's runtime provider. It also creates exchange parameters for a project type.
 * DataExchangeSupport treats a null recorder as nothing to register.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.utils.QNames;

@RequestScope
public interface IExchangePlanRuntimeService
{
    IExchangePlanCommonService getCommonService();

    IDataExchangeParameters createDataExchangeParametersIfRequired(IG5ProjectType projectType);

    boolean isDataExchangeEnabled(IEntityTypePackBase elementTypePack);

    /**
     * Если не требуется регистрация изменений, то возвращает null.
     */
    @Nullable
    IDataChangeRecorder createDataChangeRecorderIfRequired(IEntityTypePackBase elementTypePack,
                                                           IDataExchangeParameters dataExchangeParameters);

    QNames changesViewName(IEntityTypePackBase elementTypePack);

    IExchangePlanContentElementRuntimeProvider getRuntimeProvider(IEntityTypePackBase elementTypePack);
}
