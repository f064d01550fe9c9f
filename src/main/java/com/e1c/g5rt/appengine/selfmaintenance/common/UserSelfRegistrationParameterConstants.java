/*
 * Holds the bilingual term that names the user self-registration parameter project element.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common;

import com.e1c.g5rt.utils.common.Term;

public final class UserSelfRegistrationParameterConstants {

    public static final Term PRJ_ELEM_NAME = Term.term("UserSelfRegistrationParameter", "ПараметрСамостоятельнойРегистрацииПользователя");

    private UserSelfRegistrationParameterConstants() {}
}
