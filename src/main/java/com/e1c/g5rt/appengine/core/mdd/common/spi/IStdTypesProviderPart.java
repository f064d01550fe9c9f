/*
 * Returns an ITypesByEnvironmentContainer chosen by compatibility mode alone, from an
 * implementation held in process scope.
 */
package com.e1c.g5rt.appengine.core.mdd.common.spi;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

/**
 * Провайдер предопределённых типов/сервис для чтения типов.
 */
@ProcessScope
public interface IStdTypesProviderPart {

    ITypesByEnvironmentContainer getTypes(G5CompatibilityMode compatibilityMode);

}
