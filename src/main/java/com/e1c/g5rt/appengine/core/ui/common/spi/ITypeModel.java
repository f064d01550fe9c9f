/*
 * Pairs a type's qualified names with its modules model.
 */
package com.e1c.g5rt.appengine.core.ui.common.spi;

import com.e1c.g5rt.types.utils.QNames;

public interface ITypeModel
{

	QNames name();

	ITypeModulesModel modules();

}
