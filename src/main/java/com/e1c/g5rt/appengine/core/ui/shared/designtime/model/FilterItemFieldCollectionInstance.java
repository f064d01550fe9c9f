/*
 * Model object for a filter condition on a collection field, with a field name, a
 * CollectionFieldComparisonKindG5Enum comparison, a value and a use flag. Each property is wrapped
 * in a DataBinding of its type, and the value is typed only as a general EObject.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.common.CollectionFieldComparisonKindG5Enum;

import org.eclipse.emf.ecore.EObject;

public interface FilterItemFieldCollectionInstance extends BaseObjectInstance {

    DataBinding<String> getField();

    void setField(DataBinding<String> value);

    DataBinding<CollectionFieldComparisonKindG5Enum> getCollectionFieldComparisonKind();

    void setCollectionFieldComparisonKind(DataBinding<CollectionFieldComparisonKindG5Enum> value);

    DataBinding<EObject> getValue();

    void setValue(DataBinding<EObject> value);

    DataBinding<Boolean> getUse();

    void setUse(DataBinding<Boolean> value);

}
