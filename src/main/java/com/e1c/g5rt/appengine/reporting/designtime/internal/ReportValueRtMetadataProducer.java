/*
 * Produces runtime metadata for report values: supports admits only ReportValue instances, and
 * produceValueMetadata turns a value whose type is a report project type into metadata that
 * records that type, returning null otherwise.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.reporting.common.ReportG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.ReportValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportValue;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

@SuppressWarnings("nls")
public final class ReportValueRtMetadataProducer implements
		IValueRtMetadataProducer<ReportValue>
{
	/**
	 * Injected no-argument constructor; the producer holds no state, so every instance behaves the
	 * same.
	 */
	@Inject
	ReportValueRtMetadataProducer()
	{
	}

	@Override
	public boolean supports(Object value)
	{
		return value instanceof ReportValue;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(ReportValue value,
			EObject container, EStructuralFeature feature,
			Set<IG5Type> valueType,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Only the value's type is checked; any other type yields null, and the container,
		// feature, value type set, environments, bindings policy and services arguments are never
		// read.
		if (value.getG5Type() instanceof ReportG5ProjectType == false)
		{
			return null;
		}
		return ReportValueRtMetadataBuilder.create()
				.setReportType(value.getG5Type()).build();
	}

}
