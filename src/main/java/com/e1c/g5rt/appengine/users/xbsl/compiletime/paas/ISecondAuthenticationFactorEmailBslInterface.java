/*
 * Marker contract for the email second factor; it declares no methods.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

public interface ISecondAuthenticationFactorEmailBslInterface<TSecondFactorEmail> {

}
