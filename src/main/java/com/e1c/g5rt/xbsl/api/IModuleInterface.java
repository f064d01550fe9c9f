/*
 * A loaded module as outside code sees it, known only by its module name.
 */
package com.e1c.g5rt.xbsl.api;

/**
 * A loaded module as other code sees it.
 */
public interface IModuleInterface {

    ModuleName getModuleName();
}
