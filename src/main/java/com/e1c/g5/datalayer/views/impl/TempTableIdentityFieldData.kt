package com.e1c.g5.datalayer.views.impl

import com.e1c.g5rt.utils.common.Term

/**
 * Subclass of IdentityFieldData that passes its name term through unchanged and adds no members.
 */
class TempTableIdentityFieldData(nameTerm: Term) : IdentityFieldData(nameTerm)
