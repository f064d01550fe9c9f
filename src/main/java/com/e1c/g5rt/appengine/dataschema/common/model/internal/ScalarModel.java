/*
 * Scalar data models identified only by their DataKind. One shared instance per scalar kind is
 * held in public constants and also in an EnumMap for lookup by kind. getScalarByDataKind is the
 * lookup path, and it requires a scalar kind that has been registered in that map.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IScalarModel;
import com.google.common.base.Preconditions;

import java.util.EnumMap;

public class ScalarModel extends DataModel implements IScalarModel
{

    public static final StringModel STRING = new StringModel();
    public static final NumberModel NUMBER = new NumberModel();
    public static final ScalarModel BOOLEAN = new ScalarModel(DataKind.BOOLEAN);
    /**
     * The shared bytes model has a null encoding, unlike the two instances that
     * BytesModel.getBytesModel returns.
     */
    public static final ScalarModel BYTES = new BytesModel(null);
    public static final ScalarModel UUID = new ScalarModel(DataKind.UUID);
    public static final ScalarModel DATE_TIME = new ScalarModel(DataKind.DATE_TIME);
    public static final ScalarModel DATE = new ScalarModel(DataKind.DATE);
    public static final ScalarModel TIME = new ScalarModel(DataKind.TIME);
    public static final ScalarModel DURATION = new ScalarModel(DataKind.DURATION);
    public static final ScalarModel INSTANT = new ScalarModel(DataKind.INSTANT);
    public static final ScalarModel UNDEFINED = new ScalarModel(DataKind.UNDEFINED);

    /**
     * Declared after the constants because static initialization runs in text order. Placed above
     * them, createScalars would store nulls.
     */
    private static final EnumMap<DataKind, IScalarModel> scalars = createScalars();

    /**
     * A non-scalar kind throws IllegalStateException, and a scalar kind missing from the map
     * throws NullPointerException.
     */
    public static IScalarModel getScalarByDataKind(DataKind dataKind)
    {
        Preconditions.checkState(dataKind.isScalar());
        return Preconditions.checkNotNull(scalars.get(dataKind));
    }

    private final DataKind dataKind;

    /**
     * Protected, so outside this package only subclasses create new scalar models.
     */
    protected ScalarModel(DataKind dataKind)
    {
        super();
        this.dataKind = dataKind;
    }

    private static EnumMap<DataKind, IScalarModel> createScalars()
    {
        EnumMap<DataKind, IScalarModel> result = new EnumMap<>(DataKind.class);

        result.put(DataKind.STRING, STRING);
        result.put(DataKind.NUMBER, NUMBER);
        result.put(DataKind.BOOLEAN, BOOLEAN);
        result.put(DataKind.BYTES, BYTES);

        result.put(DataKind.UUID, UUID);
        result.put(DataKind.DATE_TIME, DATE_TIME);
        result.put(DataKind.DATE, DATE);
        result.put(DataKind.TIME, TIME);

        result.put(DataKind.DURATION, DURATION);
        result.put(DataKind.INSTANT, INSTANT);

        result.put(DataKind.UNDEFINED, UNDEFINED);

        return result;
    }

    @Override
    public DataKind getDataKind()
    {
        return dataKind;
    }

}
