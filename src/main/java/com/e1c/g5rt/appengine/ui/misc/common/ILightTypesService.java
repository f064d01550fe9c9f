/*
 * Service contract. Each result covers one subsystem, chosen by its namespace, and the caller
 * passes the type model factory services used for that call.
 */
package com.e1c.g5rt.appengine.ui.misc.common;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory.ITypeModelFactoryServices;
import com.e1c.g5rt.appengine.ui.misc.common.model.SubsystemLightTypesModel;
import com.e1c.g5rt.types.utils.Namespace;

/**
 * Short (light) models of the types of one subsystem.
 */
public interface ILightTypesService
{
    SubsystemLightTypesModel getSubsystemLightTypes(Namespace subsystemName, ITypeModelFactoryServices services);
}
