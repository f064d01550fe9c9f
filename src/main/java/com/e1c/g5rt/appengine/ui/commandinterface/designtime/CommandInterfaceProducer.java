/*
 * Builds runtime value metadata for command-interface properties at design time. Each value
 * becomes either a fixed default or the result of the shared produce-time services. Most public
 * methods take the model value, its container object and feature, the target environments and the
 * services. A null value, or for presentations an empty one, yields a ScalarValueRtMetadata
 * default, sometimes with a diagnostic reported on the container and feature. Any other value goes
 * to services.produceValueMetadata with the expected type set and a data-binding policy. Default
 * presentation text comes from autoPresentation, which derives it from the container's English
 * name.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlErrorFeatures;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBindingValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.mdd.common.environments.AnyEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.ProduceValueMetadataUtil;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupDisplayKindG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupDisplayKindG5Type;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.IMessageList.Messages;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.PresentationUtils;
import com.google.common.base.Strings;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class CommandInterfaceProducer
{
    /**
     * Private constructor, because the class is used only through its static methods.
     */
    private CommandInterfaceProducer()
    {
    }

    /**
     * The result describes an array whose element types are itemTypeSet, and it is never null. An
     * absent items value and a failed production both fall back to an empty collection of that
     * array type.
     */
    public static IValueRtMetadata produceItems(DataBinding<EObject> items, EObject container,
    EStructuralFeature feature, G5TypeSet itemTypeSet, Collection<? extends IEnvironmentType> environments,
    ProduceTimeServicesInSubsystem services)
    {
        // A non-binding value that is null counts as empty. A binding goes on to the services even
        // if its value is null, because isBinding() is true.
        if (items == null || (!items.isBinding() && items.getValue() == null))
        {
            return CollectionValueRtMetadata.empty(ArrayG5Type.INSTANCE.specialize(itemTypeSet));
        }

        IValueRtMetadata itemsValueRtMetadata = services.produceValueMetadata(items, container,
            feature, ArrayG5Type.INSTANCE.specialize(itemTypeSet).asTypeSet(), environments,
            DataBindingsPolicy.allowed());

        // The services may return null, so this falls back to the same empty array as the
        // missing-value case.
        if (itemsValueRtMetadata == null)
        {
            return CollectionValueRtMetadata.empty(ArrayG5Type.INSTANCE.specialize(itemTypeSet));

        }
        return itemsValueRtMetadata;
    }

    /**
     * Null, or a DataBindingValue whose binding is empty, falls back to text derived from the
     * container. Unlike producePresentation, an empty auto text is returned here without any
     * diagnostic.
     */
    public static IValueRtMetadata produceGroupPresentation(Object presentation, EObject container,
        EStructuralFeature feature, Collection<? extends IEnvironmentType> environments,
        ProduceTimeServicesInSubsystem services)
    {
        boolean emptyDatabindingValue = presentation instanceof DataBindingValue
            && ((DataBindingValue)presentation).getBinding().isEmpty();
        if (presentation == null || emptyDatabindingValue)
        {
            String strPresentation = autoPresentation(container);
            return ScalarValueRtMetadata.of(strPresentation);
        }

        return services.produceValueMetadata(presentation, container, feature, StringG5Type.typeSet(), environments,
            DataBindingsPolicy.allowed());
    }

    /**
     * The value counts as empty in three cases: null, a non-binding DataBinding holding an empty
     * string, or a DataBindingValue with an empty binding. Empty values get the auto presentation,
     * and everything else is produced as a string with bindings allowed.
     */
    public static IValueRtMetadata producePresentation(Object presentation, EObject container,
        EStructuralFeature feature, String emptyPresentationMessage,
        Collection<? extends IEnvironmentType> environments, ProduceTimeServicesInSubsystem services)
    {
        // A non-binding DataBinding must carry a String here, because its value is cast and then
        // checked for emptiness.
        boolean emptyStringDatabinding =
            presentation instanceof DataBinding && !((DataBinding<?>)presentation).isBinding()
                && ((String)((DataBinding<?>)presentation).getValue()).isEmpty();
        boolean emptyDatabindingValue = presentation instanceof DataBindingValue
            && ((DataBindingValue)presentation).getBinding().isEmpty();
        if (presentation == null || emptyStringDatabinding || emptyDatabindingValue)
        {
            String strPresentation = autoPresentation(container);
            // If the container also gives no name, for example because it is not a
            // NativeProjectElementDescriptor, the caller's message is reported. The empty text is
            // still returned.
            if (Strings.isNullOrEmpty(strPresentation))
            {
                services.diagnosticsReporter().addDiagnostics(container, feature, emptyPresentationMessage);
            }
            return ScalarValueRtMetadata.of(strPresentation);
        }

        return services.produceValueMetadata(presentation, container, feature, StringG5Type.typeSet(), environments,
            DataBindingsPolicy.allowed());
    }

    /**
     * An absent enabled value means true. A present literal or binding is produced as a Boolean.
     */
    public static IValueRtMetadata produceEnabled(DataBinding<Boolean> enabled, EObject container,
        EStructuralFeature feature, Collection<? extends IEnvironmentType> environments,
        ProduceTimeServicesInSubsystem services)
    {
        if (enabled == null)
        {
            return ScalarValueRtMetadata.of(true);
        }

        return services.produceValueMetadata(enabled, container, feature, BooleanG5Type.typeSet(), environments,
            DataBindingsPolicy.allowed());
    }

    /**
     * An absent visible value defaults to true, the same as enabled.
     */
    public static IValueRtMetadata produceVisible(DataBinding<Boolean> visible, EObject container,
        EStructuralFeature feature, Collection<? extends IEnvironmentType> environments,
        ProduceTimeServicesInSubsystem services)
    {
        if (visible == null)
        {
            return ScalarValueRtMetadata.of(true);
        }

        return services.produceValueMetadata(visible, container, feature, BooleanG5Type.typeSet(), environments,
            DataBindingsPolicy.allowed());
    }

    /**
     * An absent importance defaults to CommandImportanceG5Enum.NORMAL. Otherwise the value is
     * checked against the importance type set.
     */
    public static IValueRtMetadata produceImportance(DataBinding<CommandImportanceG5Enum> importance, EObject container,
        EStructuralFeature feature, Collection<? extends IEnvironmentType> environments,
        ProduceTimeServicesInSubsystem services)
    {
        if (importance == null)
        {
            return ScalarValueRtMetadata.of(CommandImportanceG5Enum.NORMAL);
        }

        return services.produceValueMetadata(importance, container, feature,
            CommandImportanceG5Type.INSTANCE.asTypeSet(), environments, DataBindingsPolicy.allowed());
    }

    /**
     * An absent display kind defaults to SUBMENU.
     */
    public static IValueRtMetadata produceGroupDisplayKind(
        DataBinding<CommandInterfaceGroupDisplayKindG5Enum> displayKind, EObject container,
        EStructuralFeature feature, Collection<? extends IEnvironmentType> environments,
        ProduceTimeServicesInSubsystem services)
    {
        if (displayKind == null)
        {
            return ScalarValueRtMetadata.of(CommandInterfaceGroupDisplayKindG5Enum.SUBMENU);
        }

        return services.produceValueMetadata(displayKind, container, feature,
            CommandInterfaceGroupDisplayKindG5Type.INSTANCE.asTypeSet(), environments,
            DataBindingsPolicy.allowed());
    }

    /**
     * An absent action severity defaults to ActionSeverityG5Enum.NONE.
     */
    public static IValueRtMetadata produceActionSeverity(DataBinding<ActionSeverityG5Enum> actionSeverity,
        EObject container, EStructuralFeature feature, Collection<? extends IEnvironmentType> environments,
        ProduceTimeServicesInSubsystem services)
    {
        if (actionSeverity == null)
        {
            return ScalarValueRtMetadata.of(ActionSeverityG5Enum.NONE);
        }

        return services.produceValueMetadata(actionSeverity, container, feature,
            ActionSeverityG5Type.INSTANCE.asTypeSet(), environments, DataBindingsPolicy.allowed());
    }

    /**
     * Handles a Localizable that is empty when it is null or its getValue() is empty, and then
     * falls back to the auto presentation with a diagnostic. A non-empty value is produced for
     * AnyEnvironmentType only, not for the caller's environments.
     */
    public static IValueRtMetadata produceStringPresentation(Localizable presentation,
        ProjectElementDescriptor container, EStructuralFeature feature, String emptyPresentationMessage,
        ProduceTimeServicesInSubsystem services)
    {
        if (presentation == null || presentation.getValue().isEmpty())
        {
            String presentationValue = autoPresentation(container);
            if (Strings.isNullOrEmpty(presentationValue))
            {
                services.diagnosticsReporter().addDiagnostics(container, feature, emptyPresentationMessage);
            }
            return ScalarValueRtMetadata.of(presentationValue);
        }

        // Data bindings are refused here: the notAllowed policy carries the
        // data_bindings_are_not_allowed message for any binding found.
        return services.produceValueMetadata(presentation, container, feature, StringG5Type.typeSet(),
            Collections.singletonList(AnyEnvironmentType.INSTANCE),
            DataBindingsPolicy.notAllowed(Messages.data_bindings_are_not_allowed()));
    }
    
    /**
     * Passes straight to ProduceValueMetadataUtil.produceImage with bindings allowed, and does no
     * null check of its own.
     */
    public static IValueRtMetadata produceImage(EObject image, EObject container, EStructuralFeature feature,
        Collection<? extends IEnvironmentType> environments, ProduceTimeServicesInSubsystem services)
    {
        return ProduceValueMetadataUtil.produceImage(image, container, feature, environments,
            DataBindingsPolicy.allowed(), services);
    }

    /**
     * The caller supplies the component type set. A missing component reports empty_component on
     * the container alone, with no feature, and yields UNDEFINED.
     */
    public static IValueRtMetadata produceComponent(DataBinding<UiComponentInstance> component, EObject container,
        EStructuralFeature feature, G5TypeSet typeSet, Collection<? extends IEnvironmentType> environments,
        ProduceTimeServicesInSubsystem services)
    {
        if (component == null)
        {
            services.diagnosticsReporter().addDiagnostics(container, Messages.empty_component());
            return ScalarValueRtMetadata.UNDEFINED;
        }

        return services.produceValueMetadata(component, container, feature, typeSet, environments,
            DataBindingsPolicy.allowed());
    }

    /**
     * A null handler gives an empty string, so callers always receive a non-null handler text.
     */
    public static String produceHandler(BslHandler handler)
    {
        return handler == null ? "" : handler.getValue(); //$NON-NLS-1$
    }

    /**
     * A missing form type yields UNDEFINED. The form_type_not_set diagnostic is added only when
     * XCoreYamlErrorFeatures does not already hold this container and feature.
     */
    public static IValueRtMetadata produceFormType(EObject formType, EObject container, EStructuralFeature feature,
        Collection<? extends IEnvironmentType> environments, ProduceTimeServicesInSubsystem services)
    {
        if (formType == null)
        {
            if (!XCoreYamlErrorFeatures.contains(container, feature))
            {
                services.diagnosticsReporter().addDiagnostics(container, feature, Messages.form_type_not_set());
            }
            return ScalarValueRtMetadata.UNDEFINED;
        }

        // The form type is accepted only as the TYPE_OBJ_UNDEF type.
        return services.produceValueMetadata(formType, container, feature, G5TypeSet.typeSet(G5Types.TYPE_OBJ_UNDEF),
            environments, DataBindingsPolicy.allowed());
    }

    /**
     * A generic version of the boolean and enum producers, with the default supplied by the
     * caller. For example, a null value with defaultValue true gives the same result as
     * produceEnabled(null, ...).
     */
    public static IValueRtMetadata produceDataBindingScalarValue(Object value, Object defaultValue, EObject container,
        EStructuralFeature feature, G5TypeSet typeSet, Collection<? extends IEnvironmentType> environments,
        ProduceTimeServicesInSubsystem services)
    {
        if (value == null)
        {
            return ScalarValueRtMetadata.of(defaultValue);
        }

        return services.produceValueMetadata(value, container, feature, typeSet, environments,
            DataBindingsPolicy.allowed());
    }

    /**
     * Only a NativeProjectElementDescriptor container gives text: its English name run through
     * PresentationUtils.toPresentation. Any other container gives an empty string, which makes the
     * presentation producers report their empty-presentation message.
     */
    private static String autoPresentation(EObject container)
    {
        if (container instanceof NativeProjectElementDescriptor)
        {
            NativeProjectElementDescriptor cfgObjectDescriptor = (NativeProjectElementDescriptor)container;
            return PresentationUtils.toPresentation(cfgObjectDescriptor.getName().en());
        }
        return ""; //$NON-NLS-1$
    }

    /**
     * Unlike the other boolean properties, an absent active value defaults to false. The value
     * uses the bidirectional binding policy, so a binding may also be written back.
     */
    public static IValueRtMetadata produceActive(DataBinding<Boolean> active, EObject container,
        EStructuralFeature feature, Collection<? extends IEnvironmentType> environments,
        ProduceTimeServicesInSubsystem services)
    {
        if (active == null)
        {
            return ScalarValueRtMetadata.of(false);
        }
        return services.produceValueMetadata(active, container, feature, BooleanG5Type.typeSet(), environments,
            DataBindingsPolicy.allowedBidirectional());
    }

    /**
     * Turns a null result into ScalarValueRtMetadata.UNDEFINED, so the value returned is never
     * null.
     */
    public static IValueRtMetadata nullToUndefined(IValueRtMetadata valueRtMetadata)
    {
        if (valueRtMetadata == null)
        {
            valueRtMetadata = ScalarValueRtMetadata.UNDEFINED;
        }
        return valueRtMetadata;
    }

}
