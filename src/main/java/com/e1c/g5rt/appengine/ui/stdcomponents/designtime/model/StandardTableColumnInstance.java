/*
 * Typed accessors for a standard table column, combining the general table column contract with a
 * G5-typed value. Nine of the eleven getter/setter pairs here take DataBinding<EObject>; the other
 * two are presentation and the click handler.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

/**
 * Колонка стандартной таблицы
 */
public interface StandardTableColumnInstance extends TableColumnInstance,
    EG5TypedValue {

    DataBinding<EObject> getLink();

    void setLink(DataBinding<EObject> value);

    DataBinding<EObject> getKind();

    void setKind(DataBinding<EObject> value);

    DataBinding<EObject> getHandleClick();

    void setHandleClick(DataBinding<EObject> value);

    DataBinding<EObject> getMaxHeightInRows();

    void setMaxHeightInRows(DataBinding<EObject> value);

    DataBinding<EObject> getImage();

    void setImage(DataBinding<EObject> value);

    DataBinding<EObject> getPictureShape();

    void setPictureShape(DataBinding<EObject> value);

    DataBinding<EObject> getInformationConnotation();

    void setInformationConnotation(DataBinding<EObject> value);

    /**
     * Unlike its neighbours, presentation is a plain EObject rather than a DataBinding, so it
     * holds a model object directly instead of a binding.
     */
    EObject getPresentation();

    void setPresentation(EObject value);

    DataBinding<EObject> getColor();

    void setColor(DataBinding<EObject> value);

    DataBinding<EObject> getValue();

    void setValue(DataBinding<EObject> value);

    /**
     * The click handler is a BslHandler, not a binding; its feature id, 38, is the last one in the
     * column class.
     */
    BslHandler getOnClick();

    void setOnClick(BslHandler value);

}
