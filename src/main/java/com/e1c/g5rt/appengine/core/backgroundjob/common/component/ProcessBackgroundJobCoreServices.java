/*
 * Dagger module that adds the background job types provider to the process-scoped set of standard
 * type provider parts, so the job status type is registered alongside the other standard types.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.common.component;

import com.e1c.g5rt.appengine.core.backgroundjob.common.internal.BackgroundTypesProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Служба, регистрирующая типы встроенных фоновых заданий.
 */
@dagger.Module
public abstract class ProcessBackgroundJobCoreServices {
	@Binds
	@IntoSet
	@ProcessScope
	abstract IStdTypesProviderPart types(BackgroundTypesProvider provider);
}
