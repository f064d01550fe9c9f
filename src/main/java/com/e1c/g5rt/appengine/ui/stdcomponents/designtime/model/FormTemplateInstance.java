/*
 * A form template is a component that adds no members of its own.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

@SuppressWarnings("javadoc")
public interface FormTemplateInstance extends ComponentInstance {
}
