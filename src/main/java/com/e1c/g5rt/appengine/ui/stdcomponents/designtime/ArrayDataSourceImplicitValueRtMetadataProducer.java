/*
 * Builds the default runtime value for a generic array data source type. The Data property and the
 * FieldsSettings property both start as empty arrays. Data's element type comes from the type's
 * "DataType" argument, and FieldsSettings holds field-setting objects. A shared INSTANCE exists
 * alongside the injectable constructor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceFieldSettingG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceG5Type;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

public final class ArrayDataSourceImplicitValueRtMetadataProducer extends BaseObjectComponentRtMetadataProducer
    implements IImplicitValueRtMetadataProducer
{
	public static final ArrayDataSourceImplicitValueRtMetadataProducer INSTANCE =
	        new ArrayDataSourceImplicitValueRtMetadataProducer();

  @Inject
  public ArrayDataSourceImplicitValueRtMetadataProducer()
  {
    super();
  }

  @Override
  public boolean supports(IG5Type type)
  {
    // The comparison is on the generic spec rather than the full type, so every specialisation of
    // the array data source type matches, whatever its DataType argument.
    return type.getSpec() == ArrayDataSourceG5Type.INSTANCE;
  }

  @Override
  public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder builder, IG5Type type,
      Collection<? extends IEnvironmentType> environments,
      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
  {
    // The type is assumed to be generic; a non-generic type would throw ClassCastException here.
    G5GenType componentType = (G5GenType) type;
    // For example, a data source specialised with DataType = String gives a set containing String.
    // Data then defaults to an empty array of String.
    G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

    {
      // Each property sits in its own block so that the name defaultValueMd can be reused. Both
      // defaults are empty collections, never null.
      IValueRtMetadata defaultValueMd = CollectionValueRtMetadata
          .of(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamDataType)), Collections.emptyList());
      builder.addPropertiesMap(ArrayDataSourceConstants.DATA_PROPERTY_TERM, defaultValueMd);
    }

    {
      // Field settings do not depend on DataType; their element type is always the field-setting
      // type.
      IValueRtMetadata defaultValueMd = CollectionValueRtMetadata
          .of(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ArrayDataSourceFieldSettingG5Type.INSTANCE)), Collections.emptyList());
      builder.addPropertiesMap(ArrayDataSourceConstants.FIELDSSETTINGS_PROPERTY_TERM, defaultValueMd);
    }
  }

  @Override
  public IValueRtMetadata produceImplicitValueMetadata(IG5Type type,
      Collection<? extends IEnvironmentType> environments, IDiagnosticRegistrar diagnosticRegistrar,
      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
  {
    G5GenType componentType = (G5GenType) type;
    // The cast again requires a generic type. Building the value object is delegated to the base
    // producer, with the original type and the generic view passed in together.
    return createImplicitValueMd(type, componentType, environments, services);
  }

}
