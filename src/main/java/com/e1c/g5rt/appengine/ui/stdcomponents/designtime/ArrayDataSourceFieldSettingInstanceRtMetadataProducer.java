/*
 * Converts a design-time field-setting model object into structural runtime metadata with two
 * fields: the path to the field and the in-search usage. For each field it looks first for a
 * resolved value, then for the value stored on the instance, then for a fallback. The path falls
 * back to the implicit String default and reports a diagnostic when there is none. The search
 * usage falls back to the Auto value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceFieldSettingConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceFieldSettingG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class ArrayDataSourceFieldSettingInstanceRtMetadataProducer
    implements IValueRtMetadataProducer<ArrayDataSourceFieldSettingInstance>
{

  @Inject
  public ArrayDataSourceFieldSettingInstanceRtMetadataProducer()
  {
    super();
  }

  @Override
  public boolean supports(Object value)
  {
    return value instanceof ArrayDataSourceFieldSettingInstance;
  }

  @Override
  public IValueRtMetadata produceValueMetadata(ArrayDataSourceFieldSettingInstance instance, EObject container,
      EStructuralFeature feature, Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
      DataBindingsPolicy dataBindingsPolicy,
      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
  {
    // A fresh, empty holder is made for each call, so nothing resolved here is shared between
    // calls.
    ArrayDataSourceFieldSettingResolvedValues resolvedValues = new ArrayDataSourceFieldSettingResolvedValues();

    StructuralValueRtMetadata.Builder result = StructuralValueRtMetadata.builder()
        .setType(ArrayDataSourceFieldSettingG5Type.INSTANCE);

    // Устанавливаем значение свойства [Путь к полю]
    IValueRtMetadata resolved = resolvedValues.getResolvedPathToField();
    Object value = instance.getPathToField();
    if (resolved != null)
    {
      result.setFieldValue(ArrayDataSourceFieldSettingConstants.PATHTOFIELD_PROPERTY_TERM, resolved);
    }
    else if (value != null)
    {
      // The EMF feature is looked up by the English form of the property term. The model's feature
      // names must therefore match those English names, or fieldFeature will be null.
      EStructuralFeature fieldFeature = instance.eClass()
          .getEStructuralFeature(ArrayDataSourceFieldSettingConstants.PATHTOFIELD_PROPERTY_TERM.en());
      // The stored value is converted with String as its only allowed type. The service
      // substitutes an implicit default when it cannot produce metadata for the value itself.
      IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
          G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, dataBindingsPolicy);

      result.setFieldValue(ArrayDataSourceFieldSettingConstants.PATHTOFIELD_PROPERTY_TERM, valueMd);
    }
    else
    {
      // With no stored value, the implicit String default is requested. The null registrar
      // discards diagnostics from this probe, and a null result is handled just below.
      IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
          G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
      // With no default, the field is left unset on the result. A "property has no default value"
      // diagnostic is attached to the container, using the property name in the current language
      // alias.
      if (implicitValueMd == null)
      {
        services.diagnosticsReporter()
            .addDiagnostics(container,
                IMessageList.Messages.property_has_no_default_value(
                    ArrayDataSourceFieldSettingConstants.PATHTOFIELD_PROPERTY_TERM.inLang(services.langAlias())));
      }
      else
      {
        result.setFieldValue(ArrayDataSourceFieldSettingConstants.PATHTOFIELD_PROPERTY_TERM, implicitValueMd);
      }
    }
    // Устанавливаем значение свойства [Видимость для поиска]
    IValueRtMetadata resolved1 = resolvedValues.getResolvedInSearchUsage();
    Object value1 = instance.getInSearchUsage();
    if (resolved1 != null)
    {
      result.setFieldValue(ArrayDataSourceFieldSettingConstants.INSEARCHUSAGE_PROPERTY_TERM, resolved1);
    }
    else if (value1 != null)
    {
      EStructuralFeature fieldFeature = instance.eClass()
          .getEStructuralFeature(ArrayDataSourceFieldSettingConstants.INSEARCHUSAGE_PROPERTY_TERM.en());
      // The allowed types here are Boolean or Auto, so either a true/false value or the automatic
      // marker is accepted.
      IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value1, instance, fieldFeature,
          G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);

      result.setFieldValue(ArrayDataSourceFieldSettingConstants.INSEARCHUSAGE_PROPERTY_TERM, valueMd);
    }
    else
    {
      // An absent search-usage value always becomes the Auto scalar, so this field, unlike the
      // path, never stays empty.
      IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
      result.setFieldValue(ArrayDataSourceFieldSettingConstants.INSEARCHUSAGE_PROPERTY_TERM, defaultValueMd);
    }

    return result.build();
  }
}
