/*
 * Turns a FilterItemExpressionInstance into structural runtime metadata of
 * FilterItemExpressionG5Type with two fields, expression and use. Each field prefers a resolved
 * value. Otherwise it uses the instance's own value, produced through the services with a fixed
 * declared type: string for expression and boolean for use. The two fields differ only when the
 * instance value is null. Expression falls back to the implicit string default and adds a
 * diagnostic on the container if there is none, while use becomes the constant true.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemExpressionConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemExpressionG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/*
 * 
 * Produces runtime metadata for {@link FilterItemExpressionInstance} values.
 */
public final class FilterItemExpressionInstanceRtMetadataProducer implements IValueRtMetadataProducer<FilterItemExpressionInstance>
{
  @Inject
  public FilterItemExpressionInstanceRtMetadataProducer()
  {
  }

  @Override
  public boolean supports(Object value)
  {
    // Matches only FilterItemExpressionInstance values.
    return value instanceof FilterItemExpressionInstance;
  }

  @Override
  public IValueRtMetadata produceValueMetadata(FilterItemExpressionInstance instance, EObject container,
      EStructuralFeature feature, Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
      DataBindingsPolicy dataBindingsPolicy,
      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
  {
    FilterItemExpressionResolvedValues resolvedValues = new FilterItemExpressionResolvedValues();

    // The structure type is the fixed FilterItemExpressionG5Type and is not derived from the
    // instance's own type.
    StructuralValueRtMetadata.Builder builder =
        StructuralValueRtMetadata.builder().setType(FilterItemExpressionG5Type.INSTANCE);

    IValueRtMetadata resolved = resolvedValues.getResolvedExpression();
    Object value = instance.getExpression();
    if (resolved != null)
    {
      builder.setFieldValue(FilterItemExpressionConstants.EXPRESSION_PROPERTY_TERM, resolved);
    }
    else if (value != null)
    {
      // The expression feature is found on the instance's EClass by its English name, so the value
      // is produced against the instance itself. Whatever the value is, string is passed as its
      // declared type.
      EStructuralFeature fieldFeature =
          instance.eClass().getEStructuralFeature(FilterItemExpressionConstants.EXPRESSION_PROPERTY_TERM.en());
      IValueRtMetadata valueMd =
          services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
              G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, dataBindingsPolicy);
      builder.setFieldValue(FilterItemExpressionConstants.EXPRESSION_PROPERTY_TERM, valueMd);
    }
    else
    {
      // A null from this call is handled as the missing-default case. The expression field is then
      // left out, but the use field below is still filled.
      IValueRtMetadata implicitValueMd =
          services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(StringG5Type.INSTANCE),
              environments,
              NullDiagnosticRegistrar.create());
      if (implicitValueMd == null)
      {
        services.diagnosticsReporter().addDiagnostics(container,
            IMessageList.Messages.property_has_no_default_value(FilterItemExpressionConstants.EXPRESSION_PROPERTY_TERM.inLang(services.langAlias())));
      }
      else
      {
        builder.setFieldValue(FilterItemExpressionConstants.EXPRESSION_PROPERTY_TERM, implicitValueMd);
      }
    }

    // The use field is resolved after expression and independently of it, so a missing expression
    // default never stops it.
    IValueRtMetadata resolvedUse = resolvedValues.getResolvedUse();
    Object useValue = instance.getUse();
    if (resolvedUse != null)
    {
      builder.setFieldValue(FilterItemExpressionConstants.USE_PROPERTY_TERM, resolvedUse);
    }
    else if (useValue != null)
    {
      EStructuralFeature fieldFeature =
          instance.eClass().getEStructuralFeature(FilterItemExpressionConstants.USE_PROPERTY_TERM.en());
      IValueRtMetadata valueMd =
          services.produceValueMetadataOrImplicitDefault(useValue, instance, fieldFeature,
              G5TypeSet.typeSet(BooleanG5Type.INSTANCE), environments, dataBindingsPolicy);
      builder.setFieldValue(FilterItemExpressionConstants.USE_PROPERTY_TERM, valueMd);
    }
    else
    {
      // A filter item with no use value counts as in use. The field gets the scalar true instead
      // of a type-derived default, so this field can never raise a missing-default diagnostic.
      IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(true);
      builder.setFieldValue(FilterItemExpressionConstants.USE_PROPERTY_TERM, defaultValueMd);
    }
    return builder.build();
  }
}
