/*
 * Chart axis that adds one bound property, a data field typed as ChartDataFieldInstance, to what
 * ChartAxisInstance already declares.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

@SuppressWarnings("nls")
public interface ChartCategoryAxisInstance extends ChartAxisInstance {
    DataBinding<ChartDataFieldInstance> getDataField();

    void setDataField(DataBinding<ChartDataFieldInstance> value);
}
