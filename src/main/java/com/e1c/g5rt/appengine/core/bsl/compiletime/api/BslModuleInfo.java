package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.xbsl.api.IDebugInfoProvider;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

/**
 * Информация о модуле.
 */
public final class BslModuleInfo
{
    /**
     * The constructor checks neither argument. Callers must pass non-null debug info, because
     * getDebugInfo documents a non-null result.
     */
    private final ModuleImage module;
    private final IDebugInfoProvider debugInfo;

    /**
     * Конструктор.
     *
     * @param module    образ модуля.
     * @param debugInfo инфомация для отладки.
     */
    public BslModuleInfo(ModuleImage module, IDebugInfoProvider debugInfo)
    {
        this.module = module;
        this.debugInfo = debugInfo;
    }

    /**
     * Получает образ модуля.
     *
     * @return образ модуля.
     */
    public ModuleImage getModule()
    {
        return module;
    }

    /**
     * Получает информацию для отладки.
     *
     * @return информация для отладки, не может быть {@code null}.
     */
    public IDebugInfoProvider getDebugInfo()
    {
        return debugInfo;
    }
}
