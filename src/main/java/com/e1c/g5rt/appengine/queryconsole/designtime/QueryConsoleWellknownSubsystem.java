/*
 * Holds the namespace term of the standard query-console subsystem as a constant, built once when
 * the class loads.
 */
package com.e1c.g5rt.appengine.queryconsole.designtime;

import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;

/**
 * Класс содержит информацию о стандратной подсистеме КонсольЗапросов
 */
public final class QueryConsoleWellknownSubsystem
{
    private QueryConsoleWellknownSubsystem()
    {
    }

    /**
     * An inner term of the standard interface namespace, created from two names.
     */
    public static final NamespaceTerm QUERY_CONSOLE_NAMESPACE = StdInterfaceNs.STD_INTERFACE
        .createInner("QueryConsole", "КонсольЗапросов"); //$NON-NLS-1$
}
