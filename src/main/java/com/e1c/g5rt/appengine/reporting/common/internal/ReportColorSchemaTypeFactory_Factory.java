/*
 * Dagger Factory for ReportColorSchemaTypeFactory. The part has no inputs, so one shared factory
 * instance is held lazily in InstanceHolder, while get and newInstance each build a new
 * ReportColorSchemaTypeFactory.
 */
package com.e1c.g5rt.appengine.reporting.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportColorSchemaTypeFactory_Factory
		implements Factory<ReportColorSchemaTypeFactory> {
	@Override
	public ReportColorSchemaTypeFactory get() {
		return newInstance();
	}

	public static ReportColorSchemaTypeFactory_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static ReportColorSchemaTypeFactory newInstance() {
		return new ReportColorSchemaTypeFactory();
	}

	/**
	 * Holder class defers creating INSTANCE until create first touches it.
	 */
	private static final class InstanceHolder {
		private static final ReportColorSchemaTypeFactory_Factory INSTANCE = new ReportColorSchemaTypeFactory_Factory();
	}
}
