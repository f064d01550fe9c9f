/*
 * Holds the string keys read from IDE model annotations, and the URI that identifies the
 * annotation source for property view items.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.idemodel;

public interface IdeModelAnnotations
{
    String CONTROL_KEY = "control"; //$NON-NLS-1$
    String IDE_PRIORITY_KEY = "idePriority"; //$NON-NLS-1$
    String ENABLED_KEY = "enabled"; //$NON-NLS-1$
    String ANNOTATION_PROPERTY_VIEW_ITEM = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem"; //$NON-NLS-1$
}
