/*
 * Supplies localized display strings for the geofence transition kinds. LocalizableFactory builds
 * Messages from this interface, with a Russian default text for each item, and presentationOf maps
 * an enum item to its message.
 */
package com.e1c.g5rt.appengine.geofence.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {
  IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

  @RuString("Вход")
  String GeofenceTransitionKindG5Enum_ENTER();

  @RuString("Выход")
  String GeofenceTransitionKindG5Enum_EXIT();


  @RuString("")
  static String presentationOf(GeofenceTransitionKindG5Enum value) {
    switch (value) {
      case ENTER: return Messages.GeofenceTransitionKindG5Enum_ENTER();
      case EXIT: return Messages.GeofenceTransitionKindG5Enum_EXIT();

      default:
        // Reached only when an enum item has no matching case above, for example a newly added
        // item.
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
  }
}
