/*
 * Parses a module source declaring one method test, binds that module to EXECUTOR_MODULE_PATH
 * through the given IDE support, and exposes the module and its single method.
 */
package com.e1c.g5rt.docs.utils;

import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.parser.BslParserHelper;

public class ExecutorContext extends ModuleContext {
    public final Module module;
    public final Method meth;

    public ExecutorContext(IIDEBslSupport executorIdeBslSupport) {
        this.module = (Module) BslParserHelper.parse("method test()\n;").getNode();
        executorIdeBslSupport.bindModule(module, EXECUTOR_MODULE_PATH);
        // Index 0 is that test method, the only one the parsed source declares.
        this.meth = (Method) module.getMethods().get(0);
    }
}
