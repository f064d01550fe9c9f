package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.v8conf.build.G5ToV8DataSchemaKindConversionModel;
import com.e1c.g5rt.appengine.dataschema.common.model.v8conf.build.V8ToG5DataSchemaKindConversionModel;

/** Модель конвертации поля между двумя видами схемы данных.
 */
public interface IDataSchemaKindConversionModel {
    /** Ищет модель конвертации между двумя видами схемы данных.
     * @param sourceSchemaKind исходный вид схемы данных
     * @param destinationSchemaKind получаемый вид схемы данных
     * @return модель конвертации или NULL, если модель конвертации между указанными видами не существует
     */
    @Nullable
    public static IDataSchemaKindConversionModel findDataSchemaKindConversionModel(
            DataSchemaKind sourceSchemaKind, DataSchemaKind destinationSchemaKind
    ) {
        // Only the two cross directions have conversion models. Same-kind pairs such as G5_PROJECT
        // to G5_PROJECT return null, not an identity conversion.
        if (DataSchemaKind.G5_PROJECT == sourceSchemaKind && DataSchemaKind.V8_CONF == destinationSchemaKind) {
            return G5ToV8DataSchemaKindConversionModel.INSTANCE;
        }
        if (DataSchemaKind.V8_CONF == sourceSchemaKind && DataSchemaKind.G5_PROJECT == destinationSchemaKind) {
            return V8ToG5DataSchemaKindConversionModel.INSTANCE;
        }
        return null;
    }
    
    /** Ищет вид получаемого поля по виду исходного поля.
     * @param sourceFieldKind вид исходного поля
     * @return вид получаемого поля или null если для вида исходного поля конвертация не задана
     */
    @Nullable
    FieldKind findDestinationFieldKindBySourceFieldKind(FieldKind sourceFieldKind);
    
    /** Ищет вид исходного поля по виду получаемого поля.
     * @param destinationFieldKind вид получаемого поля
     * @return вид исходного поля или null если для вида исходного поля конвертация не задана
     */
    @Nullable
    FieldKind findSourceFieldKindByDestinationFieldKind(FieldKind destinationFieldKind);
    
    /** Возвращает true в случае, если для поля данного вида отличается термин на уровне исходной и получаемой используемой схемы данных. 
     * @param fieldKind вид поля
     * @return true, если отличается для поля данного вида отличается термин на уровне исходной и получаемой используемой схемы данных.
     */
    boolean isFieldTermChanged(FieldKind fieldKind);
}
