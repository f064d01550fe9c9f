/*
 * Declares the bilingual enumeration type for geofence transition kinds as one shared instance in
 * the geolocation standard location. Its item list is the cached list from
 * GeofenceTransitionKindG5Enum, and each of those items returns this instance from getG5Type().
 * Both classes therefore have to change together when an item is added.
 */
package com.e1c.g5rt.appengine.geofence.common;

import com.e1c.g5rt.appengine.location.common.GeolocationG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Перечисление ВидПересеченияГеозоны
 *
 */
@TSTypeMap(
  tsValueClass = "GeofenceTransitionKindG5Enum",
  tsTypeValue = "geofenceTransitionKindG5Type",
  tsValueClassPackage = "Runtime/Contexts/Geofence/GeofenceTransitionKindG5Enum",
  tsTypeValuePackage = "Types/systemEnums"
)
public class GeofenceTransitionKindG5Type extends G5EnumType {

  public static final QNames TYPE_NAME = QNames.create(
      GeolocationG5Type.STD_LOCATION,
      "GeofenceTransitionKind",
      "ВидПересеченияГеозоны");

  public static final GeofenceTransitionKindG5Type INSTANCE = new GeofenceTransitionKindG5Type();

  private GeofenceTransitionKindG5Type() {
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::GeofenceTransitionKind";
  }

  @Override
  public List<? extends IG5EnumItem> getItems() {
    // Returns the same list object on every call, holding ENTER then EXIT.
    return GeofenceTransitionKindG5Enum.cachedValues();
  }
}
