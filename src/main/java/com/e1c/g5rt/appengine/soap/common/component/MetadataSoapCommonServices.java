/*
 * Empty Dagger module whose only effect is including SoapCommonMdModule's bindings.
 */
package com.e1c.g5rt.appengine.soap.common.component;

import com.e1c.g5rt.appengine.soap.common.SoapCommonMdModule;

import dagger.Module;

@Module(includes = SoapCommonMdModule.class)
public abstract class MetadataSoapCommonServices
{

}
