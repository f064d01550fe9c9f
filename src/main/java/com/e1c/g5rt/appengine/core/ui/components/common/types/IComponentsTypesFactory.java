/*
 * Marker interface grouping component type factories under the project type factory part contract,
 * adding no members.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;

public interface IComponentsTypesFactory extends IProjectTypeFactoryPart
{

}
