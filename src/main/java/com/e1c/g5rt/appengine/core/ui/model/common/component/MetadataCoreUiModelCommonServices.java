/*
 * Declares no bindings of its own and only adds CoreUiModelMdModule's bindings to any component
 * that includes it.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.component;

import com.e1c.g5rt.appengine.core.ui.model.common.CoreUiModelMdModule;

@dagger.Module(includes = { CoreUiModelMdModule.class })
public interface MetadataCoreUiModelCommonServices {

}
