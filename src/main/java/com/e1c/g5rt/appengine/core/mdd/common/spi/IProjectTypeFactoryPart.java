/*
 * Builds project types from one ITypeGenInfo. The caller supplies two type-spec lookups, one by
 * string name and one by QName, together with the compatibility mode. The instance is bound to
 * process scope.
 */
package com.e1c.g5rt.appengine.core.mdd.common.spi;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Set;

import java8.util.function.Function;

/**
 * Расширение по созданию G5-типов.
 */
@ProcessScope
public interface IProjectTypeFactoryPart {

    Set<Term> getProjectElementTypes();

    /**
     * The two lookups are java8.util.function.Function objects, not java.util.function ones, so
     * callers must pass that type.
     */
    Collection<? extends IG5ProjectType> createTypes(final ITypeGenInfo projectTypeGenInfo,
                                                     final Function<String, G5TypeSpec> typeSpecByName,
                                                     final Function<QName, G5TypeSpec> typeSpecByQName,
                                                     final G5CompatibilityMode compatibilityMode);

}
