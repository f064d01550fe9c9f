/*
 * Typed accessors for the extended settings of a string input field, built on the base object
 * contract. Each of the eight properties is a DataBinding<EObject> with a getter and a setter, so
 * every setting, whether numeric or a flag, is held as a binding rather than a raw value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Расширенные свойства строкового поля ввода
 */
public interface StringInputSettingsInstance extends BaseObjectInstance {

    DataBinding<EObject> getMultiline();

    void setMultiline(DataBinding<EObject> value);

    /**
     * Minimum and maximum height in rows are two independent bindings, each read and written
     * through its own accessor pair.
     */
    DataBinding<EObject> getMinHeightInRows();

    void setMinHeightInRows(DataBinding<EObject> value);

    DataBinding<EObject> getMaxHeightInRows();

    void setMaxHeightInRows(DataBinding<EObject> value);

    DataBinding<EObject> getMonospacedFont();

    void setMonospacedFont(DataBinding<EObject> value);

    DataBinding<EObject> getHandleTabulation();

    void setHandleTabulation(DataBinding<EObject> value);

    DataBinding<EObject> getCheckSpelling();

    void setCheckSpelling(DataBinding<EObject> value);

    DataBinding<EObject> getMaxLength();

    void setMaxLength(DataBinding<EObject> value);

    DataBinding<EObject> getDisplayLengthIndicator();

    void setDisplayLengthIndicator(DataBinding<EObject> value);

}
