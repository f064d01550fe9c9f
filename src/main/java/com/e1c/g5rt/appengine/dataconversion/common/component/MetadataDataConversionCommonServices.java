/*
 * Dagger module that only includes DataConversionCommonMdModule and declares no bindings of its
 * own.
 */
package com.e1c.g5rt.appengine.dataconversion.common.component;

import com.e1c.g5rt.appengine.dataconversion.common.DataConversionCommonMdModule;

import dagger.Module;

/**
 * An abstract class with no members, used only as a holder for the module annotation.
 */
@SuppressWarnings("javadoc")
@Module(includes = {
        DataConversionCommonMdModule.class
})
public abstract class MetadataDataConversionCommonServices {
}
