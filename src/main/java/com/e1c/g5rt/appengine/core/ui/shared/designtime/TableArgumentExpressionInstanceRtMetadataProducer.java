/*
 * Produces the structural runtime metadata of a table argument expression: a builder typed as
 * TableArgumentExpressionG5Type gets the expression field and then the name field, both typed as
 * strings. For each field, setField converts a non-null instance value through the services and
 * falls back to the implicit value of the string type when the value is null. If that implicit
 * value is also missing, setField reports a diagnostic on the container and leaves the field out.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.TableArgumentExpressionConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.TableArgumentExpressionG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentExpressionInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Builds runtime metadata for a TableArgumentExpressionInstance as a structure of type TableArgumentExpressionG5Type. Each field
 * takes the instance's own value, else the implicit default of the field type; a field with
 * neither is left out and reported on the container.
 */
public final class TableArgumentExpressionInstanceRtMetadataProducer implements IValueRtMetadataProducer<TableArgumentExpressionInstance>
{
	@Inject
	public TableArgumentExpressionInstanceRtMetadataProducer()
	{
	}

	@Override
	public boolean supports(Object value)
	{
		// Only TableArgumentExpressionInstance objects are handled; a null value is not supported.
		return value instanceof TableArgumentExpressionInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(TableArgumentExpressionInstance instance, EObject container,
			EStructuralFeature feature, Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		StructuralValueRtMetadata.Builder builder =
				StructuralValueRtMetadata.builder().setType(TableArgumentExpressionG5Type.INSTANCE);

		setField(builder, instance, instance.getExpression(), TableArgumentExpressionConstants.EXPRESSION_PROPERTY_TERM,
				G5TypeSet.typeSet(StringG5Type.INSTANCE), container, environments, dataBindingsPolicy, services);
		// getName here reads the instance's own name, which is stored under NAME_PROPERTY_TERM of
		// the structure.
		setField(builder, instance, instance.getName(), TableArgumentExpressionConstants.NAME_PROPERTY_TERM,
				G5TypeSet.typeSet(StringG5Type.INSTANCE), container, environments, dataBindingsPolicy, services);
		return builder.build();
	}

	private static void setField(StructuralValueRtMetadata.Builder builder, TableArgumentExpressionInstance instance,
			Object value, Term fieldTerm, G5TypeSet fieldType, EObject container,
			Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		if (value != null)
		{
			// The feature comes from the instance's EClass by the English half of the term, so the
			// model's feature names must equal those English names.
			EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(fieldTerm.en());
			builder.setFieldValue(fieldTerm, services.produceValueMetadataOrImplicitDefault(value, instance,
					fieldFeature, fieldType, environments, dataBindingsPolicy));
			return;
		}
		// Example: an expression with no name set arrives here for the name field and asks for the
		// implicit string value; any diagnostics raised by this attempt go to a
		// NullDiagnosticRegistrar.
		IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(fieldType, environments,
				NullDiagnosticRegistrar.create());
		if (implicitValueMd == null)
		{
			// Reported against the container, not the instance, with the property name in the
			// language that services.langAlias() selects.
			services.diagnosticsReporter().addDiagnostics(container,
					IMessageList.Messages.property_has_no_default_value(fieldTerm.inLang(services.langAlias())));
		}
		else
		{
			// The implicit value is used in place of the missing one.
			builder.setFieldValue(fieldTerm, implicitValueMd);
		}
	}
}
