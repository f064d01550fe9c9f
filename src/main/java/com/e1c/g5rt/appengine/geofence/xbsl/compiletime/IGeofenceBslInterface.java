package com.e1c.g5rt.appengine.geofence.xbsl.compiletime;

/**
 * Геозона
 *
 */
public interface IGeofenceBslInterface<TGeofenceType>
{

    /**
     * Конструктор 1
     *
     * @param coordinates Coordinates
     * @param radius Radius
     */
    TGeofenceType constructor(Object coordinates,
        Object radius
        );

    /**
     * Конструктор 2
     *
     * @param identifier Identifier
     * @param coordinates Coordinates
     * @param radius Radius
     */
    TGeofenceType identifierConstructor(Object identifier,
        Object coordinates,
        Object radius
        );

    /**
     * Идентификатор
     */
    Object getIdentifier(TGeofenceType self);

    /**
     * Координаты
     */
    Object getCoordinates(TGeofenceType self);

    /**
     * Радиус
     */
    Object getRadius(TGeofenceType self);

    /**
     * Дата
     */
    Object getDate(TGeofenceType self);

    /**
     * Takes the geofence as self, like the getters above, instead of overriding Object.toString on
     * it.
     */
    String toString(TGeofenceType self);

}
