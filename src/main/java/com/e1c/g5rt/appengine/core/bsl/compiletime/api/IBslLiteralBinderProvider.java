package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.compiler.ILiteralBinder;
import com.e1c.g5rt.xbsl.compiler.ILiteralBinderTypesOnly;

import java.util.Collection;

/**
 * Провайдер биндеров литералов.
 */
@ProcessScope
public interface IBslLiteralBinderProvider
{
    /**
     * Получает биндер литералов.
     * @param services сервисы компилятора.
     * @param env      окружение.
     * @return биндер.
     */
    ILiteralBinder getBinder(IBslCtServices services, IEnvironmentType env);

    /**
     * Получает биндер литералов, работающий только с типами.
     *
     * @param cmptMode режим совместимости.
     * @return биндер.
     */
    ILiteralBinderTypesOnly getTypeOnlyBinder(G5CompatibilityMode cmptMode);

    /**
     * Получает поддерживаемые типы литералов.
     * @return поддерживаемые типы литералов.
     */
    Collection<G5SimpleType> getSupportedTypes();
}
