/*
 * Base for field construction parameters; each subclass's class is its lookup key.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

abstract class FieldConstructorParameter<T>(val value: T?)
