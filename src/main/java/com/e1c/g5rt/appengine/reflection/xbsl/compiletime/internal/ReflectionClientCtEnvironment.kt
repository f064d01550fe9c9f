/*
 * Supplies the compile-time environment part for environments that are not servers; it answers
 * every type lookup with null, so no reflection meta-object is offered there.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime.internal

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.xbsl.api.ICompileEnvironment
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject

/**
 * Plug for client environments.
 */
object ReflectionClientCtEnvironment : ICtEnvironmentPart {
    override fun getMetaObjectWithoutModuleMethods(type: G5TypeSpec, env: ICompileEnvironment): ICompileTimeMetaObject? = null
}
