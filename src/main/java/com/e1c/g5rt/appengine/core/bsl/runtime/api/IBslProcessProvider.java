/*
 * Gives request code the BSL process and the compile-time services. It also opens a context for a
 * remote caller.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.api;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.core.debug.IProcessUnderDebug;
import com.e1c.g5rt.core.debug.IRemoteCallerInfo;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Точка для получения {@code процесса BSL}
 *
 */
@RequestScope
public interface IBslProcessProvider {
    
    IBslProcess getProcess();
    
    /**
     * Создает контекст удаленного вызова
     */
    IRemoteCallerContext withRemoteContext(IRemoteCallerInfo callerInfo);

    IBslCtServices getCompileTimeServices();

    /**
     * The context is AutoCloseable, so it is meant to be opened in try-with-resources. After it
     * ends, the exit reason tells why it ended.
     */
    interface IRemoteCallerContext extends AutoCloseable {

        /**
         * Причина завершения контекста
         */
        IProcessUnderDebug.ExitReason getExitReason();
    }
}
