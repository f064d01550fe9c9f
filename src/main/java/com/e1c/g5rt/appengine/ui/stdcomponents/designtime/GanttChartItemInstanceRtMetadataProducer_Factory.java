/*
 * Dagger factory for the metadata producer: get builds a new producer on every call since no scope
 * is declared, while create always hands out one shared factory object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GanttChartItemInstanceRtMetadataProducer_Factory implements
	Factory<GanttChartItemInstanceRtMetadataProducer>
{
	@Override
	public GanttChartItemInstanceRtMetadataProducer get()
	{
		final GanttChartItemInstanceRtMetadataProducer instance = newInstance();
		return instance;
	}

	public static GanttChartItemInstanceRtMetadataProducer_Factory create()
	{
		return InstanceHolder.INSTANCE;
	}

	public static GanttChartItemInstanceRtMetadataProducer newInstance()
	{
		return new GanttChartItemInstanceRtMetadataProducer();
	}

	private static final class InstanceHolder
	{
		/**
		 * Held in a nested class so the shared factory is created on the first create call, when
		 * the JVM initializes this holder once.
		 */
		private static final GanttChartItemInstanceRtMetadataProducer_Factory INSTANCE = new GanttChartItemInstanceRtMetadataProducer_Factory();
	}

}
