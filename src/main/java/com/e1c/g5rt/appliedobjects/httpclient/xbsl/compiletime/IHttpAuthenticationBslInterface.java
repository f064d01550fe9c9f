/*
 * Contract behind the HTTP authentication type. Getters read the user, domain and schema of a
 * value, and two constructors, one with a domain and one without, take all arguments untyped. No
 * getter for the password is declared.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationSchemaG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyStringValidator;
import java.util.List;

/**
 * Implementation of the members that {@link HttpAuthenticationRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IHttpAuthenticationBslInterface<T> {

    Object getUser(T thisRef);

    Object getDomain(T thisRef);

    Object getSchema(T thisRef);

    Object constructor(Object user, Object password, Object schema);

    Object constructor(Object user, Object password, Object domain, Object schema);
}
