package com.e1c.g5rt.appengine.core.entity.common.component;

import com.e1c.g5rt.appengine.core.entity.common.CoreEntityCommonMdModule;

/** Metadata-level services for Entity Common. */
@dagger.Module(includes = {
		CoreEntityCommonMdModule.class,
})
public abstract class MetadataCoreEntityCommonServices
{}
