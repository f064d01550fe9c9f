/*
 * Single shared SMS second-factor setting. With the private constructor, INSTANCE is the only
 * object of this class.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

/**
 * Класс для настроек SMS двухфакторной аутентификации.
 */
public class SecondAuthenticationFactorSms extends SecondAuthenticationFactor
{
    public static final SecondAuthenticationFactorSms INSTANCE = new SecondAuthenticationFactorSms();

    private SecondAuthenticationFactorSms() {
        super(SecondFactorType.SMS);
    }
}
