/*
 * Declares an object that has a UUID identity.
 */
package com.e1c.g5rt.esb.api;

import java.util.UUID;

/**
 * Something identified by a UUID.
 */
public interface IIdentifiable {

	UUID getId();
}
