package com.e1c.g5rt.appengine.core.appliedcontexts.runtime.internal;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;

import javax.inject.Inject;

/**
 * Сервис регистрации контекстов для запросов
 * @apiNote В текущем расширении считается, что шлюзы поддерживают вложенность подключений.
 * Шлюз считается активным, пока он не закрыт.
 * Следовательно, если зарегистрирован один контекст, то он считается активным, пока он не закрыт.
 * Если зарегистрировано два однотипных шлюза, то:
 * 1) Оба должны быть закрыты
 * 2) Оба не могут быть зарегистрированы как один и тот же объект
 * 3) Активным является тот шлюз, который открыт последним.
 *
 * Если шлюзы не поддерживают стек подключений,
 * то их уже нужно было бы регистрировать по-иному - только в один слот.
 */
public final class SystemContextsService
    extends ContextsServiceBase<AutoCloseable, Class<?>>
    implements ISystemContextsService {

    @Inject
    public SystemContextsService() {
        super();
    }

    /**
     * Because this always returns false, register never rejects a context as closed.
     */
    @Override
    protected boolean getIsClosed(AutoCloseable autoCloseable) {
        // У AutoCloseable нет признака закрытости, поэтому считаем, что всегда открыт
        return false;
    }

    /**
     * The key is the exact runtime class, so a subclass instance is found only under its own
     * class, not under a supertype or interface.
     */
    @Override
    protected Class<?> getKey(AutoCloseable autoCloseable) {
        return autoCloseable.getClass();
    }

}
