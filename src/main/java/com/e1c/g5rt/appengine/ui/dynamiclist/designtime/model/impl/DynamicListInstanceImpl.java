/*
 * Gives the dynamic list model object typed accessors over EMF's reflective storage. Each getter
 * and setter pair reads or writes one structural feature through eGet and eSet, keyed by a
 * DynamicListPackage literal. The class declares no fields of its own. Six features are
 * DataBinding values, and the row data type name is a plain String.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.DataSourceInstanceImpl;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTableInstance;

import org.eclipse.emf.ecore.EClass;

public class DynamicListInstanceImpl extends DataSourceInstanceImpl implements DynamicListInstance {
    /**
     * Protected, so code outside this package and its subclasses cannot construct instances
     * directly.
     */
    protected DynamicListInstanceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public DataBinding<DynamicListTableInstance> getMainTable() {
        // Calls eGet with resolve set to true. The cast is unchecked because of erasure, so a
        // value bound to another type argument would only fail where its contents are used.
        return (DataBinding<DynamicListTableInstance>) this.eGet(DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__MAIN_TABLE, true);
    }

    @Override
    public void setMainTable(DataBinding<DynamicListTableInstance> newMainTable) {
        // Stores the given binding through the reflective path, keyed by the same literal the
        // getter reads.
        this.eSet(DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__MAIN_TABLE, newMainTable);
    }

    @SuppressWarnings("unchecked")
    @Override
    public DataBinding<ArrayModel> getFields() {
        // Fields, Sorting, JoinedTables and Parameters all hold DataBinding over ArrayModel. They
        // differ only in which feature literal they pass.
        return (DataBinding<ArrayModel>) this.eGet(DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__FIELDS, true);
    }

    @Override
    public void setFields(DataBinding<ArrayModel> newFields) {
        this.eSet(DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__FIELDS, newFields);
    }

    @SuppressWarnings("unchecked")
    @Override
    public DataBinding<FilterItemGroupInstance> getFilter() {
        // Returns the filter binding, typed with the filter item group from the shared UI model.
        return (DataBinding<FilterItemGroupInstance>) this.eGet(DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__FILTER, true);
    }

    @Override
    public void setFilter(DataBinding<FilterItemGroupInstance> newFilter) {
        this.eSet(DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__FILTER, newFilter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public DataBinding<ArrayModel> getSorting() {
        return (DataBinding<ArrayModel>) this.eGet(DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__SORTING, true);
    }

    @Override
    public void setSorting(DataBinding<ArrayModel> newSorting) {
        this.eSet(DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__SORTING, newSorting);
    }

    @SuppressWarnings("unchecked")
    @Override
    public DataBinding<ArrayModel> getJoinedTables() {
        return (DataBinding<ArrayModel>) this.eGet(DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__JOINED_TABLES, true);
    }

    @Override
    public void setJoinedTables(DataBinding<ArrayModel> newJoinedTables) {
        this.eSet(DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__JOINED_TABLES, newJoinedTables);
    }

    @SuppressWarnings("unchecked")
    @Override
    public DataBinding<ArrayModel> getParameters() {
        return (DataBinding<ArrayModel>) this.eGet(DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__PARAMETERS, true);
    }

    @Override
    public void setParameters(DataBinding<ArrayModel> newParameters) {
        this.eSet(DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__PARAMETERS, newParameters);
    }

    @Override
    public String getRowDataTypeName() {
        // A plain String cast with no DataBinding wrapper, unlike the other six features of this
        // class.
        return (String) this.eGet(DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__ROW_DATA_TYPE_NAME, true);
    }

    @Override
    public void setRowDataTypeName(String newRowDataTypeName) {
        this.eSet(DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__ROW_DATA_TYPE_NAME, newRowDataTypeName);
    }
}
