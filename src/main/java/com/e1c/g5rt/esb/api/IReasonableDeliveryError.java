/*
 * Declares an error that carries the reason a message was not delivered.
 */
package com.e1c.g5rt.esb.api;

/**
 * An error that tells why a message was not delivered.
 */
public interface IReasonableDeliveryError {

	EsbDeliveryErrorReason getDeliveryErrorReason();
}
