/*
 * Describes the exception type for geofence errors as one shared instance with fixed names, a
 * fixed identifier and fixed base types. Its only parent types come from
 * ExceptionG5Type.typeSet(). Its bilingual names sit in the same standard location as the
 * geolocation types.
 */
package com.e1c.g5rt.appengine.geofence.common;

import com.e1c.g5rt.appengine.location.common.GeolocationG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(
  tsValueClass = "GeofenceG5Exception",
  tsTypeValue = "geofenceExceptionG5Type",
  tsValueClassPackage = "Bsl/Lang/Exception/BslBuiltinExceptions",
  tsTypeValuePackage = "Bsl/Lang/Exception/BslBuiltinExceptions"
)
public final class GeofenceExceptionG5Type extends G5SimpleType {

  private static final QNames TYPE_NAME = QNames.create(
    GeolocationG5Type.STD_LOCATION, "GeofenceException", "ИсключениеГеозон"
  );
  /**
   * The private constructor below makes this field the only instance of the class.
   */
  public static final GeofenceExceptionG5Type INSTANCE = new GeofenceExceptionG5Type();

  private GeofenceExceptionG5Type() {}

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::GeofenceException";
  }

  @Override
  public Set<? extends IG5Type> getBaseTypes() {
    return ExceptionG5Type.typeSet();
  }

}
