/*
 * A section area is an automatic group with two added members: a footer held as a data binding to
 * another automatic group, and a Boolean data binding named for the footer's collapsed state.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

@SuppressWarnings("javadoc")
public interface FormSectionAreaInstance extends AutomaticGroupInstance {
    DataBinding<AutomaticGroupInstance> getFooter();

    void setFooter(DataBinding<AutomaticGroupInstance> value);

    DataBinding<Boolean> getFooterCollapsed();

    void setFooterCollapsed(DataBinding<Boolean> value);
}
