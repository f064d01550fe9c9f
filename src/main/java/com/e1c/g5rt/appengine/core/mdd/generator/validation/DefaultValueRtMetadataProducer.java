/*
 * Builds default-value metadata for an attribute, together with the type set the value belongs to.
 * The descriptor's explicit default is tried first through the produce-time services, and an
 * implicit value for the type is produced if that fails. produceDefaultValueIfPossible may return
 * null, while produceDefaultValue always yields a result, falling back to an undefined value and
 * widening the type with the undefined type. Only produceDefaultValue constrains implicit values
 * with the attribute's primary facets and reports facet violations.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.validation;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.ProjectElementDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.TypesLoopException;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.facets.FacetViolationsException;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.G5Strings;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Contains logic to build default value metadata for attributes and collection values
 */
public final class DefaultValueRtMetadataProducer
{
	/**
	 * Pairs the produced value metadata with its type set. The type differs from the input only
	 * when produceDefaultValue falls back to undefined.
	 */
	public static final class DefaultValueProduceResult
	{
		public final IValueRtMetadata valueMd;
		public final Set<IG5Type/* should always be specific */> type;

		public DefaultValueProduceResult(IValueRtMetadata valueMd, Set<IG5Type/* should always be specific */> type)
		{
			this.valueMd = valueMd;
			this.type = type;
		}
	}

	/**
	 * Returns null when neither the explicit default nor an implicit value can be produced.
	 * Implicit production reports to a null registrar, so nothing is recorded for that step.
	 */
	public static DefaultValueProduceResult produceDefaultValueIfPossible(final IRegularAttributeDescriptor attr,
			final Set<IG5Type/* should always be specific */> valueType, EStructuralFeature valueFeature, Namespace ns,
			final Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
			IProduceTimeServices services)
	{
		if (attr.getDefaultValue() != null)
		{
			IValueRtMetadata defaultValueMd = services.produceValueMetadata(attr.getDefaultValue(), attr, valueFeature, valueType,
					ns, environments, dataBindingsPolicy);
			if (defaultValueMd != null)
			{
				return new DefaultValueProduceResult(defaultValueMd, valueType);
			}
			// The explicit default could not be turned into metadata, so the type's implicit value
			// is used instead.
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadata(valueType, environments, ns, NullDiagnosticRegistrar.create());
			if (implicitValueMd != null)
			{
				return new DefaultValueProduceResult(implicitValueMd, valueType);
			}
			// no undefined fallback here
		}
		else
		{
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadata(valueType, environments, ns, NullDiagnosticRegistrar.create());
			if (implicitValueMd != null)
			{
				return new DefaultValueProduceResult(implicitValueMd, valueType);
			}
		}
		return null;
	}

	/**
	 * Never returns null: every branch that fails to produce metadata reaches the undefined
	 * fallback at the end. Explicit defaults are produced with the primary facets, and implicit
	 * values get those facets converted through forImplicitValue and applied to them.
	 */
	public static DefaultValueProduceResult produceDefaultValue(final IAttributeDescriptor attr,
			final Set<IG5Type/* should always be specific */> valueType,
			final FacetsRtMetadataProducer.FacetsProduceResult facets,
			EStructuralFeature typeFeature, EStructuralFeature valueFeature, Namespace ns,
			final Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
			IProduceTimeServices services)
	{
		// An explicit default exists only on regular attribute descriptors. Any other descriptor,
		// or a regular one with no default, goes to the reporting branch.
		if (attr instanceof IRegularAttributeDescriptor && ((IRegularAttributeDescriptor)attr).getDefaultValue() != null)
		{
			IValueRtMetadata defaultValueMd = services.produceValueMetadata(((IRegularAttributeDescriptor)attr).getDefaultValue(), attr, valueFeature, valueType, ns,
					facets.primary, environments, dataBindingsPolicy);
			if (defaultValueMd != null)
			{
				return new DefaultValueProduceResult(defaultValueMd, valueType);
			}
			// Stays null if the types loop exception is thrown, which leads to the undefined
			// fallback.
			IValueRtMetadata implicitValueMd = null;
			try
			{
				implicitValueMd = services.produceImplicitValueMetadata(valueType, environments, ns, NullDiagnosticRegistrar.create());
			}
			catch (TypesLoopException e)
			{
				// no implicit value is available
			}
			if (implicitValueMd != null)
			{
				// Each primary facet is converted with forImplicitValue before it is applied, so
				// the implicit value is checked against the implicit-value form of each facet.
				List<IValueFacetRtMetadata> implicitValueFacets = StreamSupport.stream(facets.primary)
						.map(IValueFacetRtMetadata::forImplicitValue).collect(Collectors.toList());
				try
				{
					// The returned value replaces the implicit one and is checked for null again
					// before use.
					implicitValueMd = services.facetsValidator().applyValueFacets(implicitValueFacets, implicitValueMd);
				}
				catch (FacetViolationsException e)
				{
					// diagnostics are not reported here, the implicit value is kept as is
				}
				if (implicitValueMd != null)
				{
					return new DefaultValueProduceResult(implicitValueMd, valueType);
				}
			}
		}
		else
		{
			// Without an explicit default, diagnostics from implicit production are registered
			// against the attribute's type and value features.
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadata(valueType, environments, ns, ProjectElementDiagnosticRegistrar
					.create(attr, typeFeature, valueFeature, services));
			if (implicitValueMd != null)
			{
				List<IValueFacetRtMetadata> implicitValueFacets = StreamSupport.stream(facets.primary)
						.map(IValueFacetRtMetadata::forImplicitValue).collect(Collectors.toList());
				try
				{
					implicitValueMd = services.facetsValidator().applyValueFacets(implicitValueFacets, implicitValueMd);
				}
				catch (FacetViolationsException e)
				{
					// Violation texts are uncapitalized and joined with ", " into one message
					// reported on the type feature. The implicit value is still returned as it was
					// before the facets were applied.
					final String violations = StreamSupport.stream(e.violations).map(G5Strings::uncapitalize)
							.collect(Collectors.joining(", "));
					final String message = IMessageList.Messages.default_value_facet_violation(violations);
					services.diagnosticsReporter().addDiagnostics(attr, typeFeature, message);
				}
				if (implicitValueMd != null)
				{
					return new DefaultValueProduceResult(implicitValueMd, valueType);
				}
			}
		}
		// Example: for a value type set {T} with no usable value, the result is UNDEFINED with
		// type {T, Undefined}, so the declared type admits the fallback value.
		G5TypeSet resultingType = G5TypeSet.builder().addAll(valueType).add(UndefinedG5Type.INSTANCE).build();
		return new DefaultValueProduceResult(ScalarValueRtMetadata.UNDEFINED, resultingType);
	}

	private DefaultValueRtMetadataProducer()
	{
	}
}
