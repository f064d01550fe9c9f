/*
 * Stores the properties of a dynamic list field in EMF's reflective feature storage rather than in
 * Java fields. Every getter reads its value with eGet and the matching feature literal from
 * DynamicListFieldPackage, and every setter writes it with eSet. The inherited base class owns
 * that storage, so the accessors here share no state of their own. Most properties are DataBinding
 * wrappers typed by String, Boolean, EObject or the allowed filter values limitation description,
 * while Presentation is a plain EObject.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.AllowedFilterValuesLimitationDescriptionInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListFieldInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListFieldPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '
 * <em><b>Dynamic List Field Instance</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>
 * {@link com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListFieldInstanceImpl#getExpression
 * <em>Expression</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListFieldInstanceImpl#getAlias
 * <em>Alias</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListFieldInstanceImpl#getPresentation
 * <em>Presentation</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListFieldInstanceImpl#getDisplayInFiltersSettings
 * <em>Display In Filters Settings</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListFieldInstanceImpl#getDisplayInSortingSettings
 * <em>Display In Sorting Settings</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListFieldInstanceImpl#getIncludeInRowData
 * <em>Include In Row Data</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListFieldInstanceImpl#getDisplayInSimpleFilters
 * <em>Display In Simple Filters</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListFieldInstanceImpl#getAllowedFilterValuesLimitation
 * <em>Allowed Filter Values Limitation</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListFieldInstanceImpl#getInSearchUsage
 * <em>In Search Usage</em>}</li>
 * </ul>
 */
public class DynamicListFieldInstanceImpl extends BaseObjectInstanceImpl implements DynamicListFieldInstance {

    /**
     * Protected, so only this package and subclasses can construct it; it sets no feature values
     * itself.
     */
    protected DynamicListFieldInstanceImpl() {
        super();
    }

    /**
     * EMF uses the class returned here as this object's static class, which defines the feature
     * literals that the accessors below pass to eGet and eSet.
     */
    @Override
    protected EClass eStaticClass() {
        return DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE;
    }

    /**
     * Passing true asks EMF to resolve a proxy before returning. The cast checks only DataBinding,
     * because generic type arguments are erased at run time, so the String element type rests on
     * what was stored through setExpression.
     */
    public DataBinding<String> getExpression() {
        return (DataBinding<String>) eGet(DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__EXPRESSION,
                true);
    }

    /**
     * Writes under the same feature literal that getExpression reads, so each getter and setter
     * pair must keep using one literal.
     */
    public void setExpression(DataBinding<String> newExpression) {
        eSet(DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__EXPRESSION, newExpression);
    }

    /**
     * Same resolving read and unchecked cast as getExpression, applied to the alias feature.
     */
    public DataBinding<String> getAlias() {
        return (DataBinding<String>) eGet(DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__ALIAS, true);
    }

    public void setAlias(DataBinding<String> newAlias) {
        eSet(DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__ALIAS, newAlias);
    }

    /**
     * Presentation is the only feature here returned as a bare EObject instead of a DataBinding.
     */
    public EObject getPresentation() {
        return (EObject) eGet(DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__PRESENTATION, true);
    }

    public void setPresentation(EObject newPresentation) {
        eSet(DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__PRESENTATION, newPresentation);
    }

    /**
     * The filter settings value is bound as a general EObject, unlike the Boolean binding used for
     * sorting settings below.
     */
    public DataBinding<EObject> getDisplayInFiltersSettings() {
        return (DataBinding<EObject>) eGet(
                DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__DISPLAY_IN_FILTERS_SETTINGS, true);
    }

    public void setDisplayInFiltersSettings(DataBinding<EObject> newDisplayInFiltersSettings) {
        eSet(DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__DISPLAY_IN_FILTERS_SETTINGS,
                newDisplayInFiltersSettings);
    }

    /**
     * Boolean binding, so a caller must still unwrap the DataBinding to get the actual flag value.
     */
    public DataBinding<Boolean> getDisplayInSortingSettings() {
        return (DataBinding<Boolean>) eGet(
                DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__DISPLAY_IN_SORTING_SETTINGS, true);
    }

    public void setDisplayInSortingSettings(DataBinding<Boolean> newDisplayInSortingSettings) {
        eSet(DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__DISPLAY_IN_SORTING_SETTINGS,
                newDisplayInSortingSettings);
    }

    /**
     * Read with proxy resolution, like the other getters, under the include in row data feature.
     */
    public DataBinding<Boolean> getIncludeInRowData() {
        return (DataBinding<Boolean>) eGet(DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__INCLUDE_IN_ROW_DATA,
                true);
    }

    public void setIncludeInRowData(DataBinding<Boolean> newIncludeInRowData) {
        eSet(DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__INCLUDE_IN_ROW_DATA, newIncludeInRowData);
    }

    /**
     * Bound as an EObject, like the filter settings feature, not as a Boolean.
     */
    public DataBinding<EObject> getDisplayInSimpleFilters() {
        return (DataBinding<EObject>) eGet(DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__DISPLAY_IN_SIMPLE_FILTERS,
                true);
    }

    public void setDisplayInSimpleFilters(DataBinding<EObject> newDisplayInSimpleFilters) {
        eSet(DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__DISPLAY_IN_SIMPLE_FILTERS,
                newDisplayInSimpleFilters);
    }

    /**
     * The only binding typed by a model class from this package; as with the others, the erased
     * cast does not check that element type.
     */
    public DataBinding<AllowedFilterValuesLimitationDescriptionInstance> getAllowedFilterValuesLimitation() {
        return (DataBinding<AllowedFilterValuesLimitationDescriptionInstance>) eGet(
                DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__ALLOWED_FILTER_VALUES_LIMITATION, true);
    }

    /**
     * Replaces the whole binding object and does not change the contents of a previously stored
     * one.
     */
    public void setAllowedFilterValuesLimitation(
            DataBinding<AllowedFilterValuesLimitationDescriptionInstance> newAllowedFilterValuesLimitation) {
        eSet(DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__ALLOWED_FILTER_VALUES_LIMITATION,
                newAllowedFilterValuesLimitation);
    }

    /**
     * Search usage is bound as a general EObject and read with proxy resolution.
     */
    public DataBinding<EObject> getInSearchUsage() {
        return (DataBinding<EObject>) eGet(DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__IN_SEARCH_USAGE,
                true);
    }

    /**
     * Pairs with getInSearchUsage through the same feature literal.
     */
    public void setInSearchUsage(DataBinding<EObject> newInSearchUsage) {
        eSet(DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__IN_SEARCH_USAGE, newInSearchUsage);
    }

} //DynamicListFieldInstanceImpl
