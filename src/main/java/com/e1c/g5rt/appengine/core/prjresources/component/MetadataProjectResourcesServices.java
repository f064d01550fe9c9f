/*
 * Dagger module with no bindings of its own; it only pulls in the core project resources metadata
 * module.
 */
package com.e1c.g5rt.appengine.core.prjresources.component;

import com.e1c.g5rt.appengine.core.prjresources.CoreProjectResourcesMdModule;

import dagger.Module;

@Module(includes = {
    CoreProjectResourcesMdModule.class, })
public interface MetadataProjectResourcesServices {
}
