package com.e1c.g5rt.appengine.dataschema.common.component;

import com.e1c.g5rt.appengine.dataschema.common.DataSchemaCommonMdModule;

import dagger.Module;

/**
 * Module with common metadata services related to data schema.
 */
@Module(includes = { DataSchemaCommonMdModule.class })
public abstract class MetadataDataSchemaCommonServices {

}
