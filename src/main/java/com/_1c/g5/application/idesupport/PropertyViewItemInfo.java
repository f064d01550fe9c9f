/*
 * Decides, for one feature of a model object, whether a property view shows it as primary and
 * which localized category label it gets. The decision starts from an EAnnotation on the feature,
 * whose "isPrimary" and "category" details give the defaults. A static override table, keyed by
 * the object's exact runtime class and the feature, can force primary on or off and takes
 * precedence over the annotation. A category label is produced only for UiComponentInstance
 * objects. The PropertyCategory enum maps detail strings to constants and IMessages texts, and it
 * also lists the categories in display-priority order.
 */
package com._1c.g5.application.idesupport;

import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.AutomaticGroupInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomCardInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomComponentInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomFormTemplateInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomListInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.EditInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FilesChoiceInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FixedGroupInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormSectionAreaInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.PictureInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.StandardCardInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.StandardListInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.StandardTableColumnInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableInstanceImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Immutable result pair; both fields are public and final, so callers read them directly.
 */
public final class PropertyViewItemInfo
{
    /**
     * Per-class overrides of the annotation's isPrimary flag. Each entry matches one exact
     * implementation class and one feature. For example, TableInstanceImpl with READ_ONLY is
     * primary even if the annotation says otherwise, while TableInstanceImpl with AFTER_CREATE_ROW
     * is never primary. Subclasses of a listed class do not match, because lookup compares
     * getClass() with equals. If two entries share a class and feature, the earlier one wins.
     */
    private static final ArrayList<PrimaryPropInfo<?>> propsPrimaryInfo = new ArrayList<>(List.of(
            new PrimaryPropInfo<>(AutomaticGroupInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__WIDTH_IN_COLUMNS, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(ButtonInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__VISIBLE, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(ButtonInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__ENABLED, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(CustomCardInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__WIDTH_IN_COLUMNS, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(CustomCardInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__HORIZONTAL_STRETCH, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(StandardCardInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__WIDTH_IN_COLUMNS, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(StandardCardInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__HORIZONTAL_STRETCH, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(CustomComponentInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__WIDTH_IN_COLUMNS, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(CustomComponentInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__HORIZONTAL_STRETCH, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(CustomComponentInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__VERTICAL_STRETCH, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(CustomFormTemplateInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__WIDTH_IN_COLUMNS, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(CustomListInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__WIDTH_IN_COLUMNS, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(CustomListInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__HORIZONTAL_STRETCH, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(EditInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__WIDTH_IN_COLUMNS, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(EditInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__HORIZONTAL_STRETCH, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(FilesChoiceInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__WIDTH_IN_COLUMNS, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(FilesChoiceInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__HORIZONTAL_STRETCH, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(FilesChoiceInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__VISIBLE, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(FixedGroupInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__HORIZONTAL_STRETCH, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(FormSectionAreaInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__WIDTH_IN_COLUMNS, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(FormSectionAreaInstanceImpl.class, AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE__ORIENTATION, PrimaryPropInfoOperationType.REMOVE),
            new PrimaryPropInfo<>(PictureInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(PictureInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__VERTICAL_ALIGN_IN_GROUP, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(StandardListInstanceImpl.class, ListPackage.Literals.LIST_INSTANCE__AFTER_CREATE_ROW, PrimaryPropInfoOperationType.REMOVE),
            new PrimaryPropInfo<>(StandardTableColumnInstanceImpl.class, TableColumnPackage.Literals.TABLE_COLUMN_INSTANCE__EDITING_SETTINGS, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(TableInstanceImpl.class, ComponentPackage.Literals.COMPONENT_INSTANCE__READ_ONLY, PrimaryPropInfoOperationType.ADD),
            new PrimaryPropInfo<>(TableInstanceImpl.class, ListPackage.Literals.LIST_INSTANCE__AFTER_CREATE_ROW, PrimaryPropInfoOperationType.REMOVE)
    ));

    /**
     * Localized category text, or null when the feature has no usable category or the object is
     * not a UiComponentInstance.
     */
    public final String category;
    public final boolean isPrimary;

    /**
     * The argument order (isPrimary, category) is the reverse of the field declaration order, so
     * check it when adding call sites.
     */
    public PropertyViewItemInfo(boolean isPrimary, String category)
    {
        this.category = category;
        this.isPrimary = isPrimary;
    }

    /**
     * Returns null when the feature carries no property-view annotation, so callers must handle a
     * missing result. Otherwise it always returns an instance, even if both details are absent. In
     * that case isPrimary comes from the override table or is false, and category is null.
     */
    public static PropertyViewItemInfo getPropertyViewItemInfo(EObject object, EStructuralFeature feature)
    {
        // The annotation is looked up by its source URI on the feature, not on the object's class.
        EAnnotation itemPropertyViewAnnotation = feature.getEAnnotation("http://www.1c.ru/g5/designer/idemodel/propertyViewItem"); //$NON-NLS-1$
        if (itemPropertyViewAnnotation == null)
        {
            return null;
        }
        // Raw detail string; null when the annotation lacks the key.
        String isPrimary = itemPropertyViewAnnotation.getDetails().get("isPrimary"); //$NON-NLS-1$
        // A missing or unrecognized category string becomes a null PropertyCategory here.
        PropertyCategory category = PropertyCategory.getPropertyCategory(itemPropertyViewAnnotation.getDetails().get("category")); //$NON-NLS-1$

        return new PropertyViewItemInfo(isPropPrimary(object, feature, isPrimary),
                getPropertyCategory(object, feature, category));
    }

    /**
     * Resolves a category to its localized text through IMessages. The argument must not be null,
     * because switching on a null enum throws NullPointerException. The default branch returns
     * null for any constant without a case; all three current constants have one.
     */
    public static String getCategoryPresentation(PropertyCategory category)
    {
        switch (category)
        {
            case STANDARD:
                return IMessages.INSTANCE.categoryStandard();
            case CUSTOM:
                return IMessages.INSTANCE.categoryCustom();
            case EVENT:
                return IMessages.INSTANCE.categoryEvents();
            default:
                return null;
        }
    }

    /**
     * The override table wins over the annotation. It is scanned linearly, and the first entry
     * matching both the exact class and the feature decides the result: ADD gives true and REMOVE
     * gives false. Only when no entry matches is the annotation value used.
     */
    private static boolean isPropPrimary(EObject object, EStructuralFeature feature, String isPrimary)
    {
        for (PrimaryPropInfo<?> primaryPropInfo : propsPrimaryInfo)
        {
            // The feature is compared by identity, which relies on EMF features being singleton
            // Literals instances.
            if (primaryPropInfo.componentClass.equals(object.getClass()) && feature == primaryPropInfo.feature)
                return primaryPropInfo.type == PrimaryPropInfoOperationType.ADD;
        }
        // An absent detail means the property is not primary.
        if (isPrimary == null)
            return false;
        // The comparison is exact and case-sensitive, so "TRUE" or "yes" yields false.
        return isPrimary.equals("true"); //$NON-NLS-1$
    }

    /**
     * A non-UI object gets no category even when its feature is annotated with one, and a null
     * category gives null rather than reaching the switch.
     */
    private static String getPropertyCategory(EObject object, EStructuralFeature feature, PropertyCategory category)
    {
        if (!(object instanceof UiComponentInstance) || category == null)
            return null;

        return getCategoryPresentation(category);
    }

    /**
     * The presentation field holds the string matched against the annotation's "category" detail;
     * it is not the display text. The priority field orders categories for display.
     */
    public enum PropertyCategory
    {
        STANDARD("standard", 1), //$NON-NLS-1$
        EVENT("event", 2), //$NON-NLS-1$
        CUSTOM("custom", 3); //$NON-NLS-1$

        public final String presentation;
        public final int priority;

        PropertyCategory(String presentation, int priority)
        {
            this.presentation = presentation;
            this.priority = priority;
        }

        /**
         * Returns a new list sorted by ascending priority, which is currently STANDARD (1), EVENT
         * (2), CUSTOM (3). Equal priorities keep declaration order because the sort is stable.
         */
        public static List<PropertyCategory> getCategoriesSortedWithPriority()
        {
            return Arrays.stream(PropertyCategory.values()).sorted(Comparator.comparingInt(a -> a.priority))
                    .collect(Collectors.toList());
        }

        /**
         * Exact, case-sensitive lookup by presentation string. For example, "event" returns EVENT,
         * while "Event" or null returns null.
         */
        public static PropertyCategory getPropertyCategory(String category)
        {
            for (PropertyCategory element : PropertyCategory.values())
            {
                if (Objects.equals(element.presentation, category))
                    return element;
            }
            return null;
        }
    }

    /**
     * One override entry. The type bound restricts keys to ComponentInstance implementations.
     */
    private static class PrimaryPropInfo<T extends ComponentInstance>
    {
        public final Class<T> componentClass;
        public final EStructuralFeature feature;
        public final PrimaryPropInfoOperationType type;

        public PrimaryPropInfo(Class<T> componentClass, EStructuralFeature feature,
                PrimaryPropInfoOperationType type)
        {
            this.componentClass = componentClass;
            this.feature = feature;
            this.type = type;
        }
    }

    /**
     * ADD forces the property to be primary; REMOVE forces it to be non-primary.
     */
    private enum PrimaryPropInfoOperationType
    {
        ADD, REMOVE
    }
}
