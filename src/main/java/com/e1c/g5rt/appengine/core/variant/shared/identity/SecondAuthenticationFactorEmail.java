/*
 * Single shared EMAIL second-factor setting. The private constructor leaves INSTANCE as its only
 * object, so identity comparison is enough.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

/**
 * Класс для настроек Email двухфакторной аутентификации.
 */
public class SecondAuthenticationFactorEmail extends SecondAuthenticationFactor
{
    public static final SecondAuthenticationFactorEmail INSTANCE = new SecondAuthenticationFactorEmail();

    private SecondAuthenticationFactorEmail() {
        super(SecondFactorType.EMAIL);
    }
}
