/*
 * Dagger module that only includes CoreEnumerationCommonMdModule, so its metadata providers come
 * along with this module.
 */
package com.e1c.g5rt.appengine.core.enumeration.common.component;

import com.e1c.g5rt.appengine.core.enumeration.common.CoreEnumerationCommonMdModule;

@dagger.Module(includes = {
	CoreEnumerationCommonMdModule.class
})
public abstract class MetadataCoreEnumerationCommonServices
{
}
