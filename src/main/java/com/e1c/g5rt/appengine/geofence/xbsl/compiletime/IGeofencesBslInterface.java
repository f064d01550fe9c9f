package com.e1c.g5rt.appengine.geofence.xbsl.compiletime;

import com.e1c.g5rt.types.vals.IG5FuncVal;

/**
 * Each method except getInstance is reached through a fixed number in
 * GeofencesRtMetaObject.callMethodN or getPropertyN, with the call's receiver passed as self.
 * Adding or reordering entries needs matching changes in GeofencesCtMetaObject and in those
 * switches.
 */
public interface IGeofencesBslInterface<TGeofenceManager>
{
    /**
     * Returned as it is by GeofencesRtMetaObject.getInstance, whatever BSL process asks.
     */
    TGeofenceManager getInstance();

    /**
     * Проверяет наличие сервиса геозон в текущей оболочке.
     *
     * @return Возвращает {@code Истина}, если в текущей оболочке поддерживается
     *         работа с сервисом геозон, в противном случае возвращает {@code
     *         Ложь}.
     *
     */
    boolean isSupported(TGeofenceManager self);

    /**
     * Возвращает список зарегистрированных на устройстве геозон.
     *
     * @return Возвращает все геозоны, установленные на устройстве.
     *
     */
    Object getAll(TGeofenceManager self);

    /**
     * Позволяет получить геозону по идентификатору.
     *
     * @param Identifier  Идентификатор геозоны.
     * @return Возвращает геозону, если геозона с таким идентификатором
     *         зарегистрирована на устройстве, в противном случае возвращает
     *         {@code Неопределено} .
     *
     */
    Object get(TGeofenceManager self,
        String Identifier);

    /**
     * Позволяет зарегистрировать геозону или список геозон.
     *
     * @param Geofence  Геозона(ы) для регистрации на устройстве.
     * @return Признак успешной регистрации.
     *
     */
    boolean add(TGeofenceManager self,
        Object Geofence);

    /**
     * Позволяет удалить геозону или список геозон.
     *
     * @param Geofence  Геозона(ы) для удаления с устройства.
     *
     */
    void remove(TGeofenceManager self,
        Object Geofence);

    /**
     * Позволяет удалить все геозоны с устройства.
     *
     */
    void removeAll(TGeofenceManager self);

    /**
     * Позволяет подключить обработчик оповещений о пересечении геозон.
     *
     * @param Handler  Обработчик оповещения о переходах; принимает геозону и
     *                 вид перехода.
     *
     */
    void attachTransitionHandler(TGeofenceManager self,
        IG5FuncVal Handler);

    /**
     * Позволяет отключить обработчик оповещений о пересечении геозоны.
     *
     * @param Handler  Обработчик оповещения о переходах.
     *
     */
    void detachTransitionHandler(TGeofenceManager self,
        IG5FuncVal Handler);

    /**
     * Возвращает максимальное количество геозон, которое поддерживает
     * сервис на устройстве.
     *
     */
    Object getMaximumCount(TGeofenceManager self);

}
