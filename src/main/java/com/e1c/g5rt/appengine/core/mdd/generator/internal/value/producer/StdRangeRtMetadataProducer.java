/*
 * Turns a design-time range model into range runtime metadata from its two bounds. Closed and open
 * ranges differ in how a missing bound is treated. In a closed range, a missing bound is an error
 * and the result is null. In an open range, a missing bound becomes the undefined value, which is
 * why the bound type is widened to accept it. Both bounds are produced against the same bound
 * type.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer;

import com.e1c.g5rt.appengine.core.designtime.model.ClosedRangeModel;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.RangeModel;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.RangeValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.jetbrains.annotations.Nullable;

public final class StdRangeRtMetadataProducer implements IValueRtMetadataProducer<RangeModel> {

	@Override
	public boolean supports(Object something) {
		return something instanceof RangeModel;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(RangeModel value, EObject container, EStructuralFeature feature,
												 Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
												 DataBindingsPolicy dataBindingsPolicy,
												 IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		final G5GenType rangeType = (G5GenType) value.getG5Type();
		// Type argument 0 of the range type gives the type of both bounds.
		G5TypeSet boundType = G5TypeSet.typeSet(rangeType.typeArg(0));

		// Open ranges may carry the undefined value that checkBound substitutes for a missing
		// bound. Without this union, that value would not match the expected bound type.
		if (!(value instanceof ClosedRangeModel)) {
			boundType = boundType.union(UndefinedG5Type.INSTANCE);
		}

		// Both bounds are checked before the null test. A closed range with neither bound
		// therefore reports the diagnostic twice, once for each bound.
		Object from = checkBound(value, value.getFrom(), container, feature, services);
		Object to = checkBound(value, value.getTo(), container, feature, services);

		// A null here only comes from a closed range with a missing bound. The diagnostic has
		// already been added, so the method simply returns no metadata.
		if (from == null || to == null) {
			return null;
		}

		final IValueRtMetadata fromMd = services.produceValueMetadata(from, value,
				ProjectPackage.Literals.RANGE_MODEL__FROM, boundType, environments, dataBindingsPolicy);
		final IValueRtMetadata toMd = services.produceValueMetadata(to, value,
				ProjectPackage.Literals.RANGE_MODEL__TO, boundType, environments, dataBindingsPolicy);

		// If either bound fails to produce metadata, no partial range is built.
		if (fromMd == null || toMd == null) {
			return null;
		}
		return RangeValueRtMetadataBuilder.create()
				.setFrom(fromMd)
				.setTo(toMd)
				.setType(value.getG5Type())
				.build();
	}

	/**
	 * Returns the bound unchanged when it is present. When it is missing from a closed range, it
	 * adds a diagnostic and returns null. When it is missing from an open range, it returns the
	 * undefined value, so the range is treated as unbounded on that side.
	 */
	@Nullable
	private Object checkBound(
			RangeModel value,
			@Nullable Object bound,
			EObject container,
			EStructuralFeature feature,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		if (bound != null) {
			return bound;
		}
		if (value instanceof ClosedRangeModel) {
			// The closed-range type name is resolved in the current language alias, so the message
			// names the type as the user writes it.
			String closedRangeTypeName = ClosedRangeG5Type.INSTANCE.getQNames().getName(services.langAlias());
			services.diagnosticsReporter().addDiagnostics(container, feature, IMessageList.Messages.closed_range_requires_both_bounds(closedRangeTypeName));
			return null;
		}
		return UndefinedG5Type.VALUE_INSTANCE;
	}
}
