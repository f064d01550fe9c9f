package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.util.List;

/** Незаменяемый набор моделей элементов данных.
 */
public interface IDataModelSet {
    /**
     * Ordering of models in getDataModels() decides which one findScalarDataModel returns.
     */
    IDataModel getOneDataModel();    

    /** Возвращает единственную модель данных в случае, если перечень содержит только одну запись, не равную данным 
     * неопределенного вида.
     * @return единственную модель данных или null
     */
    IDataModel getOneDataModelAfterExcludeUndefined();
    
    IDataModel getFirstDataModel();
   
    boolean containOnlyOneDataModel();  
    
    boolean containOnlyOneDataModelAfterExcludeUndefined();
    
    List<IDataModel> getDataModels(); 
    
    /** Ищет модель скалярных данных с указанным видом данных.
     * @param dataKind вид данных
     * @return модель скалярных данных с указанным видом данных или NULL
     */
    @Nullable
    default IDataModel findScalarDataModel(DataKind dataKind) {
        // Returns the first model of the given kind in list order and ignores later duplicates.
        // The match is on kind alone, so a MAP or SEQUENCE kind is found as well.
        for (IDataModel dataModel : getDataModels()) {
            if (dataModel.getDataKind() == dataKind) {
                return dataModel;
            }
        }
        return null;
    }
    
    /** Возвращает модель скалярных данных с указанным видом данных. Если таковая отсутствует, то разбрасывается 
     * исключение.
     * @param dataKind вид данных
     * @return модель скалярных данных с указанным видом данных
     */
    default IDataModel getScalarDataModel(DataKind dataKind) {
        // Throws NullPointerException when no model of that kind is present.
        return Preconditions.checkNotNull(findScalarDataModel(dataKind));
    }
    
    /** Возвращает true в случае наличия модели элемента данных скалярного значения данного вида.
     * @param dataKind вид данных
     * @return true, если внутри присутствует модель для скалярного значения заданного вида, иначе false
     */
    default boolean containScalarDataModel(DataKind dataKind) {
        return findScalarDataModel(dataKind) != null;
    }
}
