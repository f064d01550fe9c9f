/*
 * Turns a design-time GraphicalSchemaItemInstance into run-time structural value metadata typed as
 * GraphicalSchemaItemG5Type. supports picks this producer, and produceValueMetadata then fills the
 * single Data field. A resolved value wins; otherwise the instance's own data is converted through
 * the services; otherwise an implicit default for Object or Undefined is tried. When no default
 * exists, a diagnostic is reported against the container and the value is built without that
 * field.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GraphicalSchemaItemConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GraphicalSchemaItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaItemInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Представление компонента <code>GraphicalSchemaItem</code> на этапе исполнения:
 * преобразуем данные из DesignTime представлений в RunTime - значения свойств
 * описания.
 */
public final class GraphicalSchemaItemInstanceRtMetadataProducer
    implements IValueRtMetadataProducer<GraphicalSchemaItemInstance>
{

    /**
     * Инъектируемый конструктор
     */
    @Inject
    public GraphicalSchemaItemInstanceRtMetadataProducer() {
    }

    /**
     * Accepts only GraphicalSchemaItemInstance objects; null gives false because instanceof is
     * false for null.
     */
    @Override
    public boolean supports(final Object value) {
        return value instanceof GraphicalSchemaItemInstance;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(
        final GraphicalSchemaItemInstance instance,
        final EObject container,
        final EStructuralFeature feature,
        final Set<IG5Type> valueType,
        final Collection<? extends IEnvironmentType> environments,
        final DataBindingsPolicy dataBindingsPolicy,
        final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        final GraphicalSchemaItemResolvedValues resolvedValues = new GraphicalSchemaItemResolvedValues();

        final StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
            .setType(GraphicalSchemaItemG5Type.INSTANCE);

        // Свойство "Данные" - либо разрешённое значение, либо данные экземпляра
        final IValueRtMetadata resolved = resolvedValues.getResolvedData();
        // The instance's data is read up front but used only when no resolved value is present.
        final Object value = instance.getData();
        if (resolved != null) {
            builder.setFieldValue(GraphicalSchemaItemConstants.DATA_PROPERTY_TERM, resolved);

        } else if (value != null) {
            // The EMF feature is looked up by the English form of the Data term, so the model's
            // feature name must match it; EMF returns null when no feature has that name, and that
            // null is passed on as is.
            final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
                GraphicalSchemaItemConstants.DATA_PROPERTY_TERM.en());
            // The data may be any object or Undefined. The services either convert it or fall back
            // to an implicit default for that type set, using the caller's environments and
            // binding policy.
            final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                value,
                instance,
                fieldFeature,
                G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                environments,
                dataBindingsPolicy);
            builder.setFieldValue(GraphicalSchemaItemConstants.DATA_PROPERTY_TERM, valueMd);

        } else {
            // Свойство обязательное. Попробуем создать значение по умолчанию.
            final IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
                G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                environments,
                NullDiagnosticRegistrar.create());
            // The implicit producer was given a NullDiagnosticRegistrar rather than the services'
            // reporter, so the only message raised here is the one below. A null result means no
            // default exists for Object or Undefined.
            if (implicitValueMd == null) {
                // The missing-default message is attached to the container, not the item, and
                // names the Data property in the language from services.langAlias(); the Data
                // field then stays unset.
                services.diagnosticsReporter().addDiagnostics(
                    container,
                    IMessageList.Messages.property_has_no_default_value(
                        GraphicalSchemaItemConstants.DATA_PROPERTY_TERM.inLang(services.langAlias())));
            } else {
                builder.setFieldValue(GraphicalSchemaItemConstants.DATA_PROPERTY_TERM, implicitValueMd);
            }
        }


        // Builds the structural value whether or not the Data field was set.
        return builder.build();
    }

}
