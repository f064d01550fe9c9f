/*
 * Builds a password policy in one constructor call from length bounds, character-class
 * requirements, an allowed alphabet and a count of previous passwords to reject. Each value is
 * then exposed through a getter, and no setters are declared.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

public interface IPasswordPolicyBslInterface<TPasswordPolicy> {

    /**
     * Arguments are positional, so swapping the two int lengths or the several booleans still
     * compiles.
     */
    TPasswordPolicy constructor(int minimumLength, int maximumLength, boolean mustContainUpperCaseSymbols, boolean mustContainLowerCaseSymbols, String mustContainSymbol, boolean mustContainDigit, String allowedAlphabet, int prohibitPreviousPasswords);

    int getMinimumLength(TPasswordPolicy $);

    int getMaximumLength(TPasswordPolicy $);

    boolean getMustContainUpperCaseSymbols(TPasswordPolicy $);

    boolean getMustContainLowerCaseSymbols(TPasswordPolicy $);

    String getMustContainSymbol(TPasswordPolicy $);

    boolean getMustContainDigit(TPasswordPolicy $);

    String getAllowedAlphabet(TPasswordPolicy $);

    int getProhibitPreviousPasswords(TPasswordPolicy $);

}
