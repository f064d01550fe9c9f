package com.e1c.g5rt.appengine.mobileapp.common.component;

import com.e1c.g5rt.appengine.mobileapp.common.MobileAppCommonMdModule;

import dagger.Module;

/**
 * Module that includes {@link MobileAppCommonMdModule}.
 */
@Module(includes = { MobileAppCommonMdModule.class })
public abstract class MetadataMobileAppCommonServices {}
