/*
 * Holds one compiled module in final fields: an int command array, a constant pool, method,
 * variable, object-type and enum descriptors, the module name, and an optional owner, checksum and
 * presentation names. Readers reach each table through count and index accessors. Object types and
 * enums can also be walked as one combined type table.
 */
package com.e1c.g5rt.xbsl.engine.image;

import static com.e1c.g5rt.utils.common.G5Preconditions.checkArgumentNotNull;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.ModuleName;

import java.io.Serializable;

public final class ModuleImage implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final ObjectImage[] EMPTY_OBJ_IMAGES = new ObjectImage[0];

    private static final EnumImage[] EMPTY_ENUM_IMAGES = new EnumImage[0];

    private static final MethodImage[] EMPTY_METHODS = new MethodImage[0];

    private final G5TypeSpec owner;

    private final byte[] checksum;

    private final int[] commands;

    private final Object[] constants;

    private final MethodImage[] methods;

    private final VariableImage[] variables;

    private final ObjectImage<?>[] objects;

    private final EnumImage[] enums;

    private final ModuleName moduleName;

    private final QNames explicitPresentation;

    /**
     * The arrays are checked for null and kept by reference, not copied. Owner, checksum and
     * explicitPresentation are stored without any null check.
     */
    public ModuleImage(G5TypeSpec owner, byte[] checksum, int[] commands, Object[] constants, MethodImage[] methods,
            VariableImage[] variables, ObjectImage<?>[] objectTypes, EnumImage[] enums, ModuleName moduleName,
            QNames explicitPresentation) {
        checkArgumentNotNull(variables);
        checkArgumentNotNull(constants);
        checkArgumentNotNull(objectTypes);
        checkArgumentNotNull(enums);
        checkArgumentNotNull(methods);
        this.owner = owner;
        this.checksum = checksum;
        this.commands = checkArgumentNotNull(commands);
        // Zero-length inputs are replaced by shared empty constants, so empty images reuse the
        // same array instances instead of holding their own.
        this.constants = constants.length == 0 ? MethodImage.EMPTY_OBJS : constants;
        this.methods = methods.length == 0 ? EMPTY_METHODS : methods;
        this.variables = variables.length == 0 ? MethodImage.EMPTY_VARS : variables;
        this.objects = objectTypes.length == 0 ? EMPTY_OBJ_IMAGES : objectTypes;
        this.enums = enums.length == 0 ? EMPTY_ENUM_IMAGES : enums;
        this.moduleName = checkArgumentNotNull(moduleName);
        this.explicitPresentation = explicitPresentation;
    }

    /**
     * A module counts as an eval module only when it has exactly one method and that method's name
     * term has the value "#".
     */
    public boolean isEvalModule() {
        return methods.length == 1 && methods[0].getNameTerm().hasValue("#");
    }

    public G5TypeSpec getOwner() {
        return owner;
    }

    public byte[] getChecksum() {
        return checksum;
    }

    /**
     * Returns a copy, so callers can change the commands without affecting this image, whereas
     * getCommand reads the stored array in place.
     */
    public int[] cloneCommands() {
        return commands.clone();
    }

    public int getCmdCount() {
        return commands.length;
    }

    public int getCommand(int idx) {
        return commands[idx];
    }

    public int getConstantCount() {
        return constants.length;
    }

    public Object getConstant(int idx) {
        return constants[idx];
    }

    public int getMethodCount() {
        return methods.length;
    }

    public MethodImage getMethod(int idx) {
        return methods[idx];
    }

    public int getVariableCount() {
        return variables.length;
    }

    public VariableImage getVariable(int idx) {
        return variables[idx];
    }

    public int getObjectsCount() {
        return objects.length;
    }

    public ObjectImage<?> getObjectImage(int i) {
        return objects[i];
    }

    public int getEnumsCount() {
        return enums.length;
    }

    public EnumImage getEnumImage(int i) {
        return enums[i];
    }

    public int getTypesCount() {
        return objects.length + enums.length;
    }

    /**
     * Types are numbered with all object images first and enums after them. With 2 objects and 3
     * enums, indices 0-1 hit objects and index 3 gives enums[1]. Any index of getTypesCount() or
     * more throws ArrayIndexOutOfBoundsException.
     */
    public TypeImage<?> getTypeImage(int i) {
        return (i < objects.length) ? objects[i] : enums[i - objects.length];
    }

    public ModuleName getModuleName() {
        return moduleName;
    }

    public QNames getExplicitPresentation() {
        return explicitPresentation;
    }

}
