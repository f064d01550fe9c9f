package com.e1c.g5.datalayer.views.construction

import com.e1c.g5rt.utils.common.Term

/**
 * Parameter for setting the name of field
 */
class NameFieldConstructorParameter(nameTerm: Term) : FieldConstructorParameter<Term>(nameTerm)
