/*
 * Turns a design-time dialog button into runtime structural metadata typed with the button's own
 * parameterised struct type. produceValueMetadata fills the value, title and action severity
 * fields in that order, using the precedence described on the class. The allowed types for the
 * value field come from the button's DataType type argument; title and action severity have fixed
 * type pairs. When no implicit default exists for a field, a diagnostic is reported on the context
 * object and that field is left out, but the struct is still built and returned.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DialogButtonConstants.ACTIONSEVERITY_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DialogButtonConstants.TITLE_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DialogButtonConstants.VALUE_PROPERTY_TERM;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import static com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList.Messages;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DialogButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DialogButtonInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.G5GenStructType;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Produces structural value metadata for {@link DialogButtonInstance}. Each property takes its
 * resolved value, else its set value, else its implicit default.
 */
public final class DialogButtonInstanceRtMetadataProducer
    implements IValueRtMetadataProducer<DialogButtonInstance>
{

    /**
     * Dagger builds the producer through this no-argument constructor. The class has no fields, so
     * any one instance can serve any number of calls.
     */
    @Inject
    public DialogButtonInstanceRtMetadataProducer()
    {}

    @Override
    public boolean supports(Object value)
    {
        // Only DialogButtonInstance values are claimed, matching the type accepted by
        // produceValueMetadata.
        return value instanceof DialogButtonInstance;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(DialogButtonInstance instance, EObject context,
        EStructuralFeature slot, Set<IG5Type> types, Collection<? extends IEnvironmentType> envs,
        DataBindingsPolicy bindingPolicy, ProduceTimeServicesInSubsystem services)
    {
        // A new, empty holder is created on every call, so resolved values cannot carry over from
        // one button to the next.
        DialogButtonResolvedValues builderContext = new DialogButtonResolvedValues();
        // getGenericBase finds the DialogButton type as it appears in this instance's type, and
        // the cast expects it to be a parameterised struct. Its DataType argument becomes the set
        // of types allowed for the value field, so each button's value is checked against that
        // button's own data type.
        G5GenStructType componentType =
            (G5GenStructType)instance.getG5Type().getGenericBase(DialogButtonG5Type.INSTANCE);
        G5TypeSet dataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));
        // The struct is typed with the parameterised type rather than the bare DialogButtonG5Type,
        // so the built metadata keeps the concrete type arguments.
        StructuralValueRtMetadata.Builder mdBuilder =
            StructuralValueRtMetadata.builder().setType(componentType);
        IValueRtMetadata resolvedValue = builderContext.getResolvedValue();
        Object value = instance.getValue();
        // A resolved value wins even when the instance also has a value set, and it is stored as
        // is. For example, with both present, the instance's value is read but ignored.
        if (resolvedValue != null)
            mdBuilder.setFieldValue(VALUE_PROPERTY_TERM, resolvedValue);
        else if (value != null)
        {
            // The EMF feature is looked up by the English term name and passed with the owning
            // instance, so value production knows which model slot the value came from.
            EStructuralFeature feature =
                instance.eClass().getEStructuralFeature(VALUE_PROPERTY_TERM.en());
            IValueRtMetadata valueMd =
                services.produceValueMetadataOrImplicitDefault(value, instance, feature,
                    G5TypeSet.typeSet(dataType), envs, bindingPolicy);
            mdBuilder.setFieldValue(VALUE_PROPERTY_TERM, valueMd);
        }
        else
        {
            // The implicit default is looked up only from the allowed types and environments. A
            // null result means the field gets no value; the missing default is reported below
            // instead.
            IValueRtMetadata valueMd =
                services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(dataType), envs,
                    NullDiagnosticRegistrar.create());
            if (valueMd == null)
            {
                // The diagnostic is attached to context, not to the button instance, and names the
                // property in the language given by services.langAlias(). Production then carries
                // on with the next field.
                services.diagnosticsReporter()
                    .addDiagnostics(
                        context,
                        Messages
                            .property_has_no_default_value(VALUE_PROPERTY_TERM.inLang(services
                                .langAlias())));
            }
            else
                mdBuilder.setFieldValue(VALUE_PROPERTY_TERM, valueMd);
        }
        // The title may be a String or Undefined. An unset title therefore falls back to whatever
        // implicit default exists for that pair of types.
        resolvedValue = builderContext.getResolvedTitle();
        value = instance.getTitle();
        if (resolvedValue != null)
            mdBuilder.setFieldValue(TITLE_PROPERTY_TERM, resolvedValue);
        else if (value != null)
        {
            EStructuralFeature feature =
                instance.eClass().getEStructuralFeature(TITLE_PROPERTY_TERM.en());
            IValueRtMetadata valueMd =
                services.produceValueMetadataOrImplicitDefault(value, instance, feature,
                    G5TypeSet.typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE), envs,
                    bindingPolicy);
            mdBuilder.setFieldValue(TITLE_PROPERTY_TERM, valueMd);
        }
        else
        {
            IValueRtMetadata valueMd =
                services.produceImplicitValueMetadataOrThrow(
                    G5TypeSet.typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE), envs,
                    NullDiagnosticRegistrar.create());
            if (valueMd == null)
            {
                services.diagnosticsReporter()
                    .addDiagnostics(context,
                        Messages.property_has_no_default_value(TITLE_PROPERTY_TERM.inLang(services.langAlias())));
            }
            else
                mdBuilder.setFieldValue(TITLE_PROPERTY_TERM, valueMd);
        }
        // Action severity may be an ActionSeverity value or Undefined, and it follows the same
        // three-way choice as the two fields above.
        resolvedValue = builderContext.getResolvedActionSeverity();
        value = instance.getActionSeverity();
        if (resolvedValue != null)
            mdBuilder.setFieldValue(ACTIONSEVERITY_PROPERTY_TERM, resolvedValue);
        else if (value != null)
        {
            EStructuralFeature feature =
                instance.eClass().getEStructuralFeature(ACTIONSEVERITY_PROPERTY_TERM.en());
            IValueRtMetadata valueMd =
                services
                    .produceValueMetadataOrImplicitDefault(value, instance, feature, G5TypeSet
                        .typeSet(ActionSeverityG5Type.INSTANCE, UndefinedG5Type.INSTANCE), envs,
                        bindingPolicy);
            mdBuilder.setFieldValue(ACTIONSEVERITY_PROPERTY_TERM, valueMd);
        }
        else
        {
            IValueRtMetadata valueMd =
                services.produceImplicitValueMetadataOrThrow(
                    G5TypeSet.typeSet(ActionSeverityG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    envs, NullDiagnosticRegistrar.create());
            if (valueMd == null)
            {
                services.diagnosticsReporter()
                    .addDiagnostics(
                        context,
                        Messages.property_has_no_default_value(ACTIONSEVERITY_PROPERTY_TERM
                            .inLang(services.langAlias())));
            }
            else
                mdBuilder.setFieldValue(ACTIONSEVERITY_PROPERTY_TERM, valueMd);
        }
        // Any field skipped for lack of a default is simply absent from the built struct; no
        // exception is raised here.
        return mdBuilder.build();
    }
    
}
