package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterfaceMergeResult;

/**
 * Провайдер метаинформации модулей.
 */
public interface IBslModuleInterfaceProvider
{
    /**
     * Возвращает метаинформацию модуля.
     *
     * @param owner   владелец модуля
     * @param envType тип окружения, для которого нужно получить метаинформацию
     * @return метаинформация модуля или null
     */
    @Nullable
    ModuleInterfaceMergeResult getModuleInterface(IG5ExtendableType owner, IEnvironmentType envType);
}
