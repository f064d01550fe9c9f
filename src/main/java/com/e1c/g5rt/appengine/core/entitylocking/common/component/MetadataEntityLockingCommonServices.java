/*
 * Dagger module that adds no bindings of its own and only pulls in
 * CoreEntityLockingCommonMdModule.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.component;

import com.e1c.g5rt.appengine.core.entitylocking.common.CoreEntityLockingCommonMdModule;

import dagger.Module;

@Module(includes = {
    CoreEntityLockingCommonMdModule.class
})
public interface MetadataEntityLockingCommonServices {
}
