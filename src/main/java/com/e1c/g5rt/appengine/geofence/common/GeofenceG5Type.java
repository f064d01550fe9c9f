/*
 * Describes the geofence value type as one shared instance with fixed English and Russian names
 * under the geolocation standard location and a fixed unique identifier.
 */
package com.e1c.g5rt.appengine.geofence.common;

import com.e1c.g5rt.appengine.location.common.GeolocationG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип Геозона.
 *
 */
@TSTypeMap(
    tsValueClass = "Geofence",
    tsTypeValue = "geofenceG5Type",
    tsValueClassPackage = "Runtime/Contexts/Geofence/Geofence",
    tsTypeValuePackage = "Runtime/Contexts/Geofence/Geofence")
public final class GeofenceG5Type extends G5SimpleType {

  /**
   * Public, so code outside this class can read the type name; each name is given as an English
   * and Russian pair.
   */
  public static final QNames TYPE_NAME =
      QNames.create(
          GeolocationG5Type.STD_LOCATION,
          "Geofence",
          "Геозона");

  /**
   * The private constructor below makes this field the only instance of the class.
   */
  public static final GeofenceG5Type INSTANCE = new GeofenceG5Type();

  private GeofenceG5Type() {}

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    // Follows the same Std:: prefix form as the other geofence types.
    return "Std::Geofence";
  }
}
