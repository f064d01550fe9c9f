package com.e1c.g5rt.appengine.core.ui.components.designtime.model;

/**
 * An instance of a UI component declared in the project (a user component).
 */
public interface UserUiComponentInstance extends UiComponentInstance
{
}
