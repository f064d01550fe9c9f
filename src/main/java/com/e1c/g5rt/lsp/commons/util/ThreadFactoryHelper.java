package com.e1c.g5rt.lsp.commons.util;

import com.e1c.annotations.Nullable;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ThreadFactory;

/**
 * Вспомогательные методы для работы с {@link ThreadFactory}
 */
public final class ThreadFactoryHelper
{
    private static final String THREAD_NUMBER_SUFFIX = "-%d";

    /**
     * Создать новый {@link ThreadFactory} с указанием имени для создаваемого объекта. Не задает приоритет потока, и
     * нумерация начинается с <code>0</code>.
     * 
     * @param name
     *            Имя фабрики, должно быть <code>not null</code>.
     * @return новая фабрика
     */
    public static ThreadFactory createNamed(String name)
    {
        // Leaves the priority unset and makes the threads daemon.
        return createNamed(name, null);
    }

    /**
     * Создать новый {@link ThreadFactory} с указанием имени и приоритета для создаваемого объекта. Нумерация начинается
     * с <code>0</code>.
     * 
     * @param name
     *            Имя фабрики, должно быть <code>not null</code>.
     * @param priority
     *            Приоритет потока, <code>null</code> - если неважен.
     * @return новая фабрика
     */
    public static ThreadFactory createNamed(String name, @Nullable Integer priority)
    {
        // Threads are daemon by default, so they do not keep the JVM alive.
        return createNamed(name, priority, Boolean.TRUE);
    }

    /**
     * Создать новый {@link ThreadFactory} с указанием имени, приоритета и фоновости для создаваемого объекта. Нумерация
     * начинается с <code>0</code>.
     * 
     * @param name
     *            Имя фабрики, должно быть <code>not null</code>.
     * @param priority
     *            Приоритет потока, <code>null</code> - если неважен.
     * @param daemon
     *            признак, что поток должен быть фоновым, это позволяет автоматическое завершение JVM. Если фоновый – то
     *            <code>true</code>, <code>null</code> - если неважен.
     * @return новая фабрика
     */
    public static ThreadFactory createNamed(String name, @Nullable Integer priority, @Nullable Boolean daemon)
    {
        ThreadFactoryBuilder builder = new ThreadFactoryBuilder();
        // формат имени - имя потока + номер потока
        builder.setNameFormat(name + THREAD_NUMBER_SUFFIX);

        // When null, the priority is left unset in the builder.
        if (priority != null)
        {
            builder.setPriority(priority);
        }

        // When null, the daemon flag is left unset in the builder.
        if (daemon != null)
        {
            builder.setDaemon(daemon);
        }

        return builder.build();
    }

    // Класс утилит. Приватный.
    private ThreadFactoryHelper()
    {
        super();
    }
}
