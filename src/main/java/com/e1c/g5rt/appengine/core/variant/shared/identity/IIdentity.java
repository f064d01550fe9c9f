/*
 * Exposes only the name and leaves equality to implementations; Identity also compares a domain.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.io.Serializable;

/**
 * Идентичность принципала: имя в пределах домена.
 */
public interface IIdentity extends Serializable {

	String name();
}
