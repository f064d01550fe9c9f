/*
 * Adds diagram placement to a schema item: position, size and description, each with unset and
 * isSet so that an explicit 0 differs from never set; the name comes from ISingleNamedElement.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;

/**
 * Named schema element placed on the diagram at x and y with a width and a height.
 */
public interface IEsbSchemaElement extends IEsbSchemaItem, ISingleNamedElement
{
    int getX();

    void setX(int value);

    void unsetX();

    boolean isSetX();

    int getY();

    void setY(int value);

    void unsetY();

    boolean isSetY();

    int getWidth();

    void setWidth(int value);

    void unsetWidth();

    boolean isSetWidth();

    int getHeight();

    void setHeight(int value);

    void unsetHeight();

    boolean isSetHeight();

    String getDescription();

    void setDescription(String value);

    void unsetDescription();

    boolean isSetDescription();
}
