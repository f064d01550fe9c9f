/*
 * Runs the URL parameters members on an IQueryOptions value. Java collections are turned into
 * script arrays on the way out, and a script map is turned into query options on the way in.
 */
package com.e1c.g5rt.appliedobjects.http.xbsl.runtime;

import com.e1c.g5.rt.http.IQueryOptions;
import com.e1c.g5.rt.http.QueryOptions;
import com.e1c.g5rt.appliedobjects.http.xbsl.compiletime.metaobjects.IUrlParametersBslInterface;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;

import java.util.ArrayList;

/**
 * The URL parameters (a request's query) at run time, over the HTTP library's query options.
 */
public final class UrlParametersBslImpl implements IUrlParametersBslInterface<IQueryOptions> {

  @Override
  public Object getFirst(IQueryOptions thisRef, String name) {
    return thisRef.get(name);
  }

  @Override
  public Object getAll(IQueryOptions thisRef, String name) {
    // Returns the values as a read-only array of strings.
    return G5ReadableArray.wrapItems(StringG5Type.INSTANCE, thisRef.getAll(name));
  }

  @Override
  public Object contains(IQueryOptions thisRef, String name) {
    return thisRef.names().contains(name);
  }

  @Override
  public Object names(IQueryOptions thisRef) {
    // names() is copied into an ArrayList first, so a set can be wrapped as a list with a fixed
    // order.
    return G5ReadableArray.wrapItems(StringG5Type.INSTANCE, new ArrayList<>(thisRef.names()));
  }

  @Override
  public Object toEncodedString(IQueryOptions thisRef) {
    return thisRef.toParametersEncodedString();
  }

  @Override
  public Object toFormDataString(IQueryOptions thisRef) {
    // The form-data text is the same encoded string that toEncodedString returns.
    return thisRef.toParametersEncodedString();
  }

  @Override
  public Object toString(IQueryOptions thisRef) {
    return thisRef.toParametersString();
  }

  @Override
  public Object defaultConstructor() {
    return new QueryOptions();
  }

  @Override
  public Object constructorByString(String query) {
    return QueryOptions.parseEncodedString(query);
  }

  @Override
  public Object constructor(IG5ReadableMap map) {
    QueryOptions result = new QueryOptions();
    // Each key becomes a parameter name through toString, and keys are added in the map's key
    // order.
    for (Object name : map.keys()) {
      Object value = map.get(name);
      // An iterable value adds one parameter per item: "tag" mapped to ["x", "y"] gives tag=x and
      // then tag=y. Any other value, a String included, is added once as its toString.
      if (value instanceof Iterable) {
        for (Object item : (Iterable<?>) value) {
          result.add(name.toString(), item.toString());
        }
      } else {
        result.add(name.toString(), value.toString());
      }
    }
    return result;
  }
}
