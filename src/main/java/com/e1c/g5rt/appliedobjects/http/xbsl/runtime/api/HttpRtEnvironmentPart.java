/*
 * Gives the script runtime the meta object for the URL parameters type and recognises URL
 * parameter values, with HttpTypesProvider as the source of the types.
 */
package com.e1c.g5rt.appliedobjects.http.xbsl.runtime.api;

import com.e1c.g5.rt.http.IQueryOptions;
import com.e1c.g5rt.appliedobjects.api.IBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.http.common.HttpTypesProvider;
import com.e1c.g5rt.appliedobjects.http.common.UrlParametersG5Type;
import com.e1c.g5rt.appliedobjects.http.xbsl.compiletime.metaobjects.UrlParametersRtMetaObject;
import com.e1c.g5rt.appliedobjects.http.xbsl.runtime.UrlParametersBslImpl;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IMetaObject;

/**
 * Runtime environment part of the HTTP types: the URL parameters, which are the HTTP library's query
 * options.
 */
public final class HttpRtEnvironmentPart implements IBslEnvironmentPart {

  /**
   * One meta object, together with its implementation, is built when the class loads and shared by
   * every lookup.
   */
  private static final IMetaObject URL_PARAMETERS = new UrlParametersRtMetaObject(new UrlParametersBslImpl());

  public static final HttpRtEnvironmentPart INSTANCE = new HttpRtEnvironmentPart();

  @Override
  public ITypesProvider getTypesProvider() {
    return HttpTypesProvider.INSTANCE;
  }

  @Override
  public IMetaObject getMetaObject(G5TypeSpec type, G5CompatibilityMode cmptMode) {
    // Compared by identity with the type singleton, and the compatibility mode is ignored. Every
    // other type, other HTTP types included, gets null.
    return type == UrlParametersG5Type.INSTANCE ? URL_PARAMETERS : null;
  }

  @Override
  public IG5Type getType(Object value) {
    // Any IQueryOptions, not only those made by the constructors, is reported as URL parameters.
    // Other values get null.
    return value instanceof IQueryOptions ? UrlParametersG5Type.INSTANCE : null;
  }
}
