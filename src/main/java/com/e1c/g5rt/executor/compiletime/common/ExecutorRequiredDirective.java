/*
 * Holds the require-directive name as a constant. ExecutorDirectiveValidator uses it to accept the
 * directive, and ModuleInfoService and RequiredModuleExtractor use it to pick out require
 * directives. The class cannot be instantiated.
 */
package com.e1c.g5rt.executor.compiletime.common;

import com.e1c.g5rt.utils.common.Term;

/**
 * Директива подключения скрипта: <code>#use "path"</code> / <code>#исп "путь"</code>. Её
 * содержимое - путь к подключаемому скрипту или каталогу с индексным скриптом, относительный
 * к каталогу текущего скрипта.
 */
public final class ExecutorRequiredDirective {

    /**
     * Имя директивы (грамматика разрешает ключевое слово USE в имени директивы).
     */
    public static final Term REQUIRED_NAME = Term.term("use", "исп"); //$NON-NLS-1$ //$NON-NLS-2$

    private ExecutorRequiredDirective() {
    }
}
