/*
 * Supplies the compile-time script environment for the spreadsheet types. It pairs each
 * spreadsheet G5 type with its compile-time meta object in a static immutable map, and
 * getMetaObject looks the requested type up in that map. At class load the map's keys are checked
 * against the types that MoxelTypesProvider reports for the latest compatibility mode, so a meta
 * object registered for an unlisted type stops the class from initializing.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.moxel.common.MoxelTypesProvider;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetAreaFontG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetAreaG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetCellBorderG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetDrawingG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetDrawingOutputDataG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetDrawingsG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetImageG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetImageOutputDataG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetOutputAreaG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetRowsFormatG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetWriterG5Type;
import com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime.SpreadsheetAreaCtMetaObject;
import com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime.SpreadsheetAreaFontCtMetaObject;
import com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime.SpreadsheetCellBorderCtMetaObject;
import com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime.SpreadsheetCtMetaObject;
import com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime.SpreadsheetDrawingCtMetaObject;
import com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime.SpreadsheetDrawingOutputDataCtMetaObject;
import com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime.SpreadsheetDrawingsCtMetaObject;
import com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime.SpreadsheetImageCtMetaObject;
import com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime.SpreadsheetImageOutputDataCtMetaObject;
import com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime.SpreadsheetOutputAreaCtMetaObject;
import com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime.SpreadsheetRowsFormatCtMetaObject;
import com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime.SpreadsheetWriterCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class MoxelCtBslEnvironmentPart implements ICtEnvironmentPart {

    @Override
    public ITypesProvider getTypesProvider() {
        return MoxelTypesProvider.INSTANCE;
    }

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
        return ENV_PART.get(ig5Type);
    }

    /**
     * The map is built once in the static block and is never changed afterwards.
     */
    private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;
    static {
        // ImmutableMap.Builder.build() throws IllegalArgumentException if the same type is put
        // twice. Adding a new type therefore needs a key that is not already in the map.
        ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder = new ImmutableMap.Builder<>();
        builder.put(SpreadsheetG5Type.INSTANCE, SpreadsheetCtMetaObject.INSTANCE);
        builder.put(SpreadsheetWriterG5Type.INSTANCE, SpreadsheetWriterCtMetaObject.INSTANCE);
        builder.put(SpreadsheetDrawingsG5Type.INSTANCE, SpreadsheetDrawingsCtMetaObject.INSTANCE);
        builder.put(SpreadsheetAreaG5Type.INSTANCE, SpreadsheetAreaCtMetaObject.INSTANCE);
        builder.put(SpreadsheetOutputAreaG5Type.INSTANCE, SpreadsheetOutputAreaCtMetaObject.INSTANCE);
        builder.put(SpreadsheetDrawingG5Type.INSTANCE, SpreadsheetDrawingCtMetaObject.INSTANCE);
        builder.put(SpreadsheetImageG5Type.INSTANCE, SpreadsheetImageCtMetaObject.INSTANCE);
        builder.put(SpreadsheetDrawingOutputDataG5Type.INSTANCE, SpreadsheetDrawingOutputDataCtMetaObject.INSTANCE);
        builder.put(SpreadsheetImageOutputDataG5Type.INSTANCE, SpreadsheetImageOutputDataCtMetaObject.INSTANCE);
        builder.put(SpreadsheetCellBorderG5Type.INSTANCE, SpreadsheetCellBorderCtMetaObject.INSTANCE);
        builder.put(SpreadsheetAreaFontG5Type.INSTANCE, SpreadsheetAreaFontCtMetaObject.INSTANCE);
        builder.put(SpreadsheetRowsFormatG5Type.INSTANCE, SpreadsheetRowsFormatCtMetaObject.INSTANCE);
        ENV_PART = builder.build();
        // Only G5CompatibilityMode.LAST is checked. A mapped type missing from that mode's set
        // makes this throw, which fails class initialization with ExceptionInInitializerError. A
        // new type must be added to MoxelTypesProvider as well as to this map.
        if (!MoxelTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet())) {
            throw new IllegalStateException();

        }
    }
}
