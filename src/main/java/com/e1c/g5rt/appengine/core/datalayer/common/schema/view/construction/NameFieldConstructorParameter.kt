/*
 * Carries the field name term; every field must supply one.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

import com.e1c.g5rt.utils.common.Term

class NameFieldConstructorParameter(nameTerm: Term) : FieldConstructorParameter<Term>(nameTerm)
