package com.e1c.g5rt.appliedobjects.propertylist.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Интерфейс реализации типа Std::PropertyList
 *
 * @param <TPropertyListSerializer> Тип сериалайзера списка свойств
 * @param <TReadableStream> Тип чтения потока
 * @param <TWritableStream> Тип записи потока
 *
 */
public interface IPropertyListBslInterface<TPropertyListSerializer, TReadableStream,
        TWritableStream> {

    /**
     * Конструктор по-умолчанию Std::PropertyList()
     *
     * @return Объект типа Std::PropertyList
     */
    TPropertyListSerializer constructorDefault();

    /**
     * Конструктор Std::PropertyList(...)
     *
     * @param properties Коллекция для заполнения списка свойств
     * @param bslProcess Процесс XBSL
     * @return Объект типа Std::PropertyList
     */
    TPropertyListSerializer constructor(IG5ReadableMap<String, Object> properties,
            IBslProcess bslProcess);

    /**
     * Метод Std::PropertyList.КакСоответствие(...)
     *
     * @param o Объект типа Std::PropertyList
     * @param bslProcess Процесс XBSL
     * @return Возвращаемое значение
     */
    IG5ReadableMap<String, Object> asMap(TPropertyListSerializer o, IBslProcess bslProcess);

    /**
     * Статический метод Std::PropertyList.Прочитать(...)
     *
     * @param o Поток для чтения
     * @return Объект типа Std::PropertyList
     */
    TPropertyListSerializer read(TReadableStream o);

    /**
     * Метод Std::PropertyList.ЗаписатьВXmlФормате(...)
     *
     * @param o Объект типа Std::PropertyList
     * @param p Поток для записи
     */
    void writeXml(TPropertyListSerializer o, TWritableStream p);

    /**
     * Метод Std::PropertyList.ЗаписатьВДвоичномФормате(...)
     *
     * @param o Объект типа Std::PropertyList
     * @param p Поток для записи
     */
    void writeBinary(TPropertyListSerializer o, TWritableStream p);

    /**
     * Метод Std::PropertyList.ПолучитьЗначениеСвойства(...)
     *
     * @param o Объект типа Std::PropertyList
     * @param p Путь к свойству
     * @param bslProcess Процесс XBSL
     * @return Возвращаемое значение
     *
     */
    Object getPropertyValue(TPropertyListSerializer o, String p, IBslProcess bslProcess);

    /**
     * Метод Std::PropertyList.УстановитьЗначениеСвойства(...)
     *
     * @param o Объект типа Std::PropertyList
     * @param p Путь к свойству
     * @param v Значение
     * @param bslProcess Процесс XBSL
     */
    void setPropertyValue(TPropertyListSerializer o, String p, Object v, IBslProcess bslProcess);

}
