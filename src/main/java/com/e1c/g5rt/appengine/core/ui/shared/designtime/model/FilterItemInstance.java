/*
 * Model object for a single filter condition, holding a field name, a ComparisonKindG5Enum
 * comparison, a value typed as a general EObject, and a use flag, each in a DataBinding. It has
 * the same shape as FilterItemFieldCollectionInstance but uses the plain comparison kind enum.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKindG5Enum;

import org.eclipse.emf.ecore.EObject;

public interface FilterItemInstance extends BaseObjectInstance {

    DataBinding<String> getField();

    void setField(DataBinding<String> value);

    DataBinding<ComparisonKindG5Enum> getComparisonKind();

    void setComparisonKind(DataBinding<ComparisonKindG5Enum> value);

    DataBinding<EObject> getValue();

    void setValue(DataBinding<EObject> value);

    DataBinding<Boolean> getUse();

    void setUse(DataBinding<Boolean> value);

}
