package com.e1c.g5rt.appengine.core.variant.shared.identity;

/**
 * Базовый класс для настроек двухфакторной аутентификации.
 */
public abstract class SecondAuthenticationFactor {

    /**
     * Тип второго фактора аутентификации.
     * Возможные значения: SMS, Email.
     */
    public final SecondFactorType type;

    /**
     * Package-private, so only classes in this package can add a factor kind.
     */
    SecondAuthenticationFactor(SecondFactorType type){
        this.type = type;
    }
}
