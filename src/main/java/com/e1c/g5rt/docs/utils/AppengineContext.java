/*
 * Builds two throwaway parsed modules, each holding a single method test. One is bound to
 * SERVER_MODULE_PATH and the other to CLIENT_MODULE_PATH through the given IDE support. Each
 * module and its only method are exposed as public fields.
 */
package com.e1c.g5rt.docs.utils;

import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.parser.BslParserHelper;

public class AppengineContext extends ModuleContext {
    public final Module clientModule;
    /**
     * This field initializer runs before the constructor body, so serverModule already exists when
     * it is bound.
     */
    public final Module serverModule = (Module) BslParserHelper.parse("method test()\n;").getNode();
    public final Method clientMeth;
    public final Method serverMeth;

    public AppengineContext(IIDEBslSupport runtimeIdeBslSupport) {
        runtimeIdeBslSupport.bindModule(serverModule, SERVER_MODULE_PATH);
        // Index 0 is the test method parsed from the source text, the only method that source
        // declares.
        this.serverMeth = (Method) serverModule.getMethods().get(0);

        this.clientModule = (Module) BslParserHelper.parse("method test()\n;").getNode();
        runtimeIdeBslSupport.bindModule(clientModule, CLIENT_MODULE_PATH);
        this.clientMeth = (Method) clientModule.getMethods().get(0);
    }
}
