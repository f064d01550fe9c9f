/*
 * A loaded module as the runtime uses it. It joins the compiled image with its debug info
 * provider, and offers the image's methods as callable meta-methods, one by one by index or all
 * together through the meta-object.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.xbsl.api.IDebugInfoProvider;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IModuleInterface;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

/**
 * A module loaded into a process: its compiled image and what the debugger needs of it.
 */
public interface IModule extends IModuleInterface {

    ModuleImage getModuleImage();

    IDebugInfoProvider getDebugInfoProvider();

    /**
     * The meta-object of the module: its methods as a process calls them.
     */
    IMetaObject getMetaObject();

    /**
     * The method of the image with the index, as a process calls it.
     */
    IMetaMethod getMetaMethod(int index);
}
