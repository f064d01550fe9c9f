/*
 * Returns the SMS and email second-factor values, each taking no arguments.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

public interface ISecondAuthenticationFactorBslInterface<TSecondFactor, TSecondFactorSms, TSecondFactorEmail> {

    TSecondFactorSms sms();

    TSecondFactorEmail email();

}
