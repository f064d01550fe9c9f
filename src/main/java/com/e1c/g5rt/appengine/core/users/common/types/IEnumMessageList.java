/*
 * Gathers localized display strings for three enums. LocalizableFactory creates the Messages
 * implementation, and each abstract method carries its Russian text in @RuString. Each static
 * presentationOf overload maps an item's ordinal to one message method, so the cases must follow
 * the constant order of the matching enum.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {

    /**
     * The shared implementation that every presentationOf overload calls; its message methods
     * return the localized strings.
     */
    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    @RuString("Электронная почта")
    String EsiaIdentificationMethodG5Enum_EMAIL();

    @RuString("Телефон")
    String EsiaIdentificationMethodG5Enum_PHONE();

    @RuString("СНИЛС")
    String EsiaIdentificationMethodG5Enum_SNILS();

    @RuString("ИНН")
    String EsiaIdentificationMethodG5Enum_INN();

    @RuString("")
    static String presentationOf(EsiaIdentificationMethodG5Enum enumItem){
       // Ordinal 0 is EMAIL, 1 is PHONE, 2 is SNILS and 3 is INN, matching the enum's declaration
       // order. The default branch throws IllegalStateException for any other ordinal, and a null
       // item throws NullPointerException when ordinal() is called.
       return switch (enumItem.ordinal()) {
            case 0 -> Messages.EsiaIdentificationMethodG5Enum_EMAIL();
            case 1 -> Messages.EsiaIdentificationMethodG5Enum_PHONE();
            case 2 -> Messages.EsiaIdentificationMethodG5Enum_SNILS();
            case 3 -> Messages.EsiaIdentificationMethodG5Enum_INN();
            default ->
                    throw new IllegalStateException("Value " + enumItem +
                            " cannot be presented");
       };
    }

    @RuString("Электронная почта")
    String UserContactKindG5Enum_EMAIL();

    @RuString("Телефон")
    String UserContactKindG5Enum_PHONE();

    @RuString("")
    static String presentationOf(UserContactKindG5Enum enumItem){
        // Only ordinals 0 and 1 have messages here. Any further constant falls to the default and
        // throws IllegalStateException until a case is added.
        return switch (enumItem.ordinal()){
            case 0 -> Messages.UserContactKindG5Enum_EMAIL();
            case 1 -> Messages.UserContactKindG5Enum_PHONE();
            default ->
                    throw new IllegalStateException("Value " + enumItem +
                            " cannot be presented");
        };
    }

    @RuString("Active Directory")
    String AccountsServiceKindG5Enum_ACTIVE_DIRECTORY();

    @RuString("CAS")
    String AccountsServiceKindG5Enum_CAS();

    @RuString("Локальный")
    String AccountsServiceKindG5Enum_LOCAL();

    @RuString("ЕСИА")
    String AccountsServiceKindG5Enum_ESIA();

    @RuString("OAuth")
    String AccountsServiceKindG5Enum_OAUTH();

    @RuString("OIDC")
    String AccountsServiceKindG5Enum_OIDC();

    @RuString("")
    static String presentationOf(AccountsServiceKindG5Enum enumItem){
       // Six cases, from 0 for ACTIVE_DIRECTORY through 5 for OIDC. For example, ordinal 3 returns
       // the ESIA message, whose Russian text is "ЕСИА".
       return switch (enumItem.ordinal()){
            case 0 -> Messages.AccountsServiceKindG5Enum_ACTIVE_DIRECTORY();
            case 1 -> Messages.AccountsServiceKindG5Enum_CAS();
            case 2 -> Messages.AccountsServiceKindG5Enum_LOCAL();
            case 3 -> Messages.AccountsServiceKindG5Enum_ESIA();
            case 4 -> Messages.AccountsServiceKindG5Enum_OAUTH();
            case 5 -> Messages.AccountsServiceKindG5Enum_OIDC();
           default ->
                    throw new IllegalStateException("Value " + enumItem +
                            " cannot be presented");
       };
    }
}
