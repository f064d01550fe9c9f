/*
 * Supplies the standard G5 types of the shared UI layer, grouped by the environment interface
 * under which each is registered. ProcessCoreUiSharedCommonServices binds this class into the
 * process-scoped set of IStdTypesProviderPart, so its container is one part among the others in
 * that set. getTypes creates a fresh container on each call and fills three groups: general types
 * under IEnvironmentType, event and data-source types under IClientEnvironmentType, and
 * choice-parameter types under IServerEnvironmentType. All entries are the INSTANCE singletons of
 * their types. AutoG5Type is registered here, and the values it carries are serialized by
 * AutoRtMetadataTransformer.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.BeforeChangeEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ChoiceListItemG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ChoiceValuesGettingParametersG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.CollectionFieldComparisonKindG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ColorSchemaG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKindG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComponentEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.DataSourceG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.EditableObjectG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.EditableRecordG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.EventWithDataG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemExpressionG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemFieldCollectionG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupKindG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTableG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.LoadableTreeNodeG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.LoadableTreeNodeWithDataG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnAutoCompleteEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnChangeEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnClickEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnDropEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnOpenByLinkEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnRowCreateEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnRowEditEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.SortingItemG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleColorsG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFontG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFontsG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.SubstringSearchModeG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.TableArgumentExpressionG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.TableArgumentG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.TreeNodeG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.TreeNodeWithDataG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValidationExceptionG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueListItemG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.WebChatUserDataG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * The class has no fields, so one instance can serve every caller. The result depends only on the
 * fixed lists inside getTypes.
 */
public final class CoreUiSharedStdTypesProvider
    implements IStdTypesProviderPart
{
    @Inject
    CoreUiSharedStdTypesProvider()
    {}

    /**
     * Returns a container built from scratch on each call, so callers do not share a mutable
     * instance between calls. The lists are the same for every cmptMode value.
     */
    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
    {
        // The three addTypes calls form one chain on a single container and register 26 types
        // under IEnvironmentType, 12 under IClientEnvironmentType and 1 under
        // IServerEnvironmentType, 39 in total. To add a type, append it to the group whose
        // environment key fits it. Its order within the group follows no rule visible here.
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer() //
            .addTypes(IEnvironmentType.class, //
                ComparisonKindG5Type.INSTANCE, //
                FilterItemExpressionG5Type.INSTANCE, //
                FilterItemG5Type.INSTANCE, //
                FilterItemGroupG5Type.INSTANCE, //
                FilterItemGroupKindG5Type.INSTANCE, //
                StyleFontG5Type.INSTANCE, //
                StyleFontsG5Type.INSTANCE, //
                JoinedTableG5Type.INSTANCE, //
                SortingItemG5Type.INSTANCE, //
                StyleColorsG5Type.INSTANCE, //
                SubstringSearchModeG5Type.INSTANCE, //
                ValidationExceptionG5Type.INSTANCE, //
                ValueListItemG5Type.INSTANCE, //
                TreeNodeG5Type.INSTANCE, //
                LoadableTreeNodeG5Type.INSTANCE, //
                TreeNodeWithDataG5Type.INSTANCE, //
                LoadableTreeNodeWithDataG5Type.INSTANCE, //
                ChoiceListItemG5Type.INSTANCE, //
                TableArgumentG5Type.INSTANCE, //
                TableArgumentExpressionG5Type.INSTANCE, //
                CollectionFieldComparisonKindG5Type.INSTANCE, //
                FilterItemFieldCollectionG5Type.INSTANCE, //
                EditableObjectG5Type.INSTANCE, //
                EditableRecordG5Type.INSTANCE, //
                ColorSchemaG5Type.INSTANCE, //
                AutoG5Type.INSTANCE) //
            .addTypes(IClientEnvironmentType.class, //
                BeforeChangeEventG5Type.INSTANCE, //
                ComponentEventG5Type.INSTANCE, //
                EventWithDataG5Type.INSTANCE, //
                OnAutoCompleteEventG5Type.INSTANCE, //
                OnChangeEventG5Type.INSTANCE, //
                OnClickEventG5Type.INSTANCE, //
                OnDropEventG5Type.INSTANCE, //
                OnOpenByLinkEventG5Type.INSTANCE, //
                WebChatUserDataG5Type.INSTANCE, //
                DataSourceG5Type.INSTANCE, //
                OnRowEditEventG5Type.INSTANCE, //
                OnRowCreateEventG5Type.INSTANCE) //
                .addTypes(IServerEnvironmentType.class, //
                    ChoiceValuesGettingParametersG5Type.INSTANCE);
    }
}
