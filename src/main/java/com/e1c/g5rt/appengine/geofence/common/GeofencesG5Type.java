/*
 * Describes the singleton type Geofences, which maps to the GeofenceManager value class. It has
 * fixed bilingual names and a Std:: unique identifier.
 */
package com.e1c.g5rt.appengine.geofence.common;

import com.e1c.g5rt.appengine.location.common.GeolocationG5Type;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип Геозоны.
 *
 */
@TSTypeMap(
    tsValueClass = "GeofenceManager",
    tsTypeValue = "geofencesG5Type",
    tsValueClassPackage = "Runtime/Contexts/Geofence/GeofenceManager",
    tsTypeValuePackage = "Runtime/Contexts/Geofence/GeofenceManager")
public final class GeofencesG5Type extends G5SingletonType {

  /**
   * No constructor is declared, so unlike the other geofence types this class keeps the implicit
   * public constructor and INSTANCE is not the only possible instance.
   */
  public static final GeofencesG5Type INSTANCE = new GeofencesG5Type();

  private static final QNames TYPE_NAME =
      QNames.create(
          GeolocationG5Type.STD_LOCATION,
          "Geofences",
          "Геозоны");

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::Geofences";
  }
}
