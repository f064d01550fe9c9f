/*
 * Turns a bound module's syntax tree into one flat command array shared by all its methods and
 * lambdas, with a constant pool, method, object and enum images, and a table from command
 * addresses to source lines. generate first reserves an index for every method, so that calls and
 * method references can name a method written later. It then runs one MethodWriter per method.
 * Each writer appends commands through emit, pools values through constant and records line starts
 * through mark. Jumps are emitted with a zero operand and patched once their target address is
 * known. Lambdas become methods of their own, appended to the same image list while their
 * enclosing method is still being written.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PatternG5Type;
import com.e1c.g5rt.types.base.TimeZoneG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.BslObjectType;
import com.e1c.g5rt.xbsl.api.CompilationException;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.engine.util.BslTypes;
import com.e1c.g5rt.xbsl.api.PositionTable;
import com.e1c.g5rt.xbsl.engine.image.Commands;
import com.e1c.g5rt.xbsl.engine.image.EnumImage;
import com.e1c.g5rt.xbsl.engine.image.LambdaImage;
import com.e1c.g5rt.xbsl.engine.image.MetaRefBuilder;
import com.e1c.g5rt.xbsl.engine.image.MethodImage;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.e1c.g5rt.xbsl.engine.image.ObjectImage;
import com.e1c.g5rt.xbsl.engine.image.TryBlockImage;
import com.e1c.g5rt.xbsl.engine.image.VariableImage;
import com.e1c.g5rt.xbsl.engine.runtime.BslEnumType;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.AssignOperation;
import com.e1c.g5rt.xbsl.language.model.AstUtil;
import com.e1c.g5rt.xbsl.language.model.BatchStatements;
import com.e1c.g5rt.xbsl.language.model.BinaryExpression;
import com.e1c.g5rt.xbsl.language.model.BinaryOperation;
import com.e1c.g5rt.xbsl.language.model.Block;
import com.e1c.g5rt.xbsl.language.model.BooleanLiteral;
import com.e1c.g5rt.xbsl.language.model.BreakStatement;
import com.e1c.g5rt.xbsl.language.model.BslType;
import com.e1c.g5rt.xbsl.language.model.DeclarationKind;
import com.e1c.g5rt.xbsl.language.model.UseStatement;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.MethodRef;
import com.e1c.g5rt.xbsl.language.model.CastExpression;
import com.e1c.g5rt.xbsl.language.model.InsistentOperator;
import com.e1c.g5rt.xbsl.language.model.DefaultOperator;
import com.e1c.g5rt.xbsl.language.model.LiteralInitializer;
import com.e1c.g5rt.xbsl.language.model.ObjectField;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.CaseStatement;
import com.e1c.g5rt.xbsl.language.model.CatchSection;
import com.e1c.g5rt.xbsl.language.model.CatchVariableDeclaration;
import com.e1c.g5rt.xbsl.language.model.CollectionInitializer;
import com.e1c.g5rt.xbsl.language.model.Conditional;
import com.e1c.g5rt.xbsl.language.model.ContinueStatement;
import com.e1c.g5rt.xbsl.language.model.CreatorInvocation;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.ElsIfPartStatement;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ForEachStatement;
import com.e1c.g5rt.xbsl.language.model.ForToStatement;
import com.e1c.g5rt.xbsl.language.model.ITypeName;
import com.e1c.g5rt.xbsl.language.model.IfStatement;
import com.e1c.g5rt.xbsl.language.model.IndexAccess;
import com.e1c.g5rt.xbsl.language.model.InitializerKind;
import com.e1c.g5rt.xbsl.language.model.IsExpression;
import com.e1c.g5rt.xbsl.language.model.Lambda;
import com.e1c.g5rt.xbsl.language.model.LambdaSimpleBody;
import com.e1c.g5rt.xbsl.language.model.LiteralWithNumberParts;
import com.e1c.g5rt.xbsl.language.model.LoopStatement;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.MethodInvocation;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleConst;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.Parameter;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.ReturnStatement;
import com.e1c.g5rt.xbsl.language.model.RichStrPartKind;
import com.e1c.g5rt.xbsl.language.model.PatternLiteral;
import com.e1c.g5rt.xbsl.language.model.QueryLiteral;
import com.e1c.g5rt.xbsl.language.model.ResolvableLiteral;
import com.e1c.g5rt.xbsl.language.model.Formattable;
import com.e1c.g5rt.xbsl.language.model.RichString;
import com.e1c.g5rt.xbsl.language.model.Statement;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TernaryOperator;
import com.e1c.g5rt.xbsl.language.model.ThisAccess;
import com.e1c.g5rt.xbsl.language.model.ThrowExpression;
import com.e1c.g5rt.xbsl.language.model.TryStatement;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.model.TypeLiteral;
import com.e1c.g5rt.xbsl.language.model.UnaryExpression;
import com.e1c.g5rt.xbsl.language.model.UnaryOperation;
import com.e1c.g5rt.xbsl.language.model.UndefinedLiteral;
import com.e1c.g5rt.xbsl.language.model.VariableDeclaration;
import com.e1c.g5rt.xbsl.language.model.WhenPartStatement;
import com.e1c.g5rt.xbsl.language.model.WhileStatement;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntSupplier;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.threeten.bp.DateTimeException;
import org.threeten.bp.ZoneId;

/**
 * Code generation for bound modules: the commands of each method, lambda and try block, see
 * {@link Commands}, and the position table. The checksum of a module's text identifies the text
 * the generated code and its position table belong to.
 */
public final class BslGenerator {

    /**
     * The algorithm name computeChecksum asks MessageDigest for; the same digest goes into the
     * image and the position table, which are matched to the text by it.
     */
    private static final String CHECKSUM_ALGORITHM = "MD5";

    private final Module module;
    private final ModuleName moduleName;
    private final byte[] checksum;
    private final LangAlias langAlias;
    /**
     * The command array that every writer of this generator appends to. It grows by doubling in
     * emit, and only its first size entries go into the image; method start addresses and jump
     * targets are indexes into it.
     */
    private int[] commands = new int[64];
    /**
     * The next free address, which is also the number of commands written so far; patch(x, size)
     * makes a jump land on the next command written.
     */
    private int size;
    /**
     * The constant pool; a command refers to a value by its index here.
     */
    private final List<Object> constants = new ArrayList<>();
    /**
     * The reverse index of the pool: values equal by equals share one slot, so a constant pushed
     * many times costs one entry.
     */
    private final Map<Object, Integer> constantIndexes = new HashMap<>();
    /**
     * Method images by index: the module's methods first, in the order generate collects them,
     * then lambdas as they are met; a slot holds null while its method is being written.
     */
    private final List<MethodImage> methodImages = new ArrayList<>();
    /**
     * Keyed by the identity of the method node, so methods with equal names in different types
     * still get separate indexes; CALL_LOCAL and METHOD_REF take their operands from here.
     */
    private final Map<Method, Integer> methodIndexes = new IdentityHashMap<>();
    /**
     * Parallel with lines: addrs at i is the first command of the code counted to source line
     * lines at i; mark only appends the current size, so addrs never decreases.
     */
    private final List<Integer> addrs = new ArrayList<>();
    private final List<Integer> lines = new ArrayList<>();

    /**
     * The checksum is kept as given and put into both the image and the position table;
     * computeChecksum makes one from the module's text.
     */
    public BslGenerator(Module module, ModuleName moduleName, byte[] checksum, LangAlias langAlias) {
        this.module = module;
        this.moduleName = moduleName;
        this.checksum = checksum;
        this.langAlias = langAlias;
    }

    /**
     * The module image and its position table, generated from the bound module.
     *
     * @throws CompilationException for a construct the code generator does not take
     */
    public CompileResult generate() {
        // A copy, so that the filtering and the additions below leave the module's own list
        // unchanged.
        List<Method> methods = new ArrayList<>(module.getMethods());
        // A method of another environment was left unbound, and has no code here.
        methods.removeIf(method -> method.getMethod() == null);
        // Methods of the module's types follow the module's own methods, so their indexes come
        // after; they are not filtered for a missing binding as the module's methods are.
        for (BslType type : module.getTypes()) {
            methods.addAll(type.getMethods());
        }
        // Every index is reserved before any code is written, because a call or reference to a
        // method declared later must already find it in methodIndexes; lambdas appended while
        // writing take indexes after all of these.
        for (Method method : methods) {
            methodIndexes.put(method, methodImages.size());
            methodImages.add(null);
        }
        for (Method method : methods) {
            // Each method gets a fresh writer, so slots, try blocks and lambdas are per method
            // while commands go to the shared array; the image records where the method's code
            // starts. A method without a type info gets an empty set of return types.
            methodImages.set(methodIndexes.get(method), new MethodWriter(method.getName(), method.getParameters())
                    .write(method, method.getStatements(), method.isHasStaticModifier(), method.isFunction(),
                            method.getTypeInfo() == null ? Collections.emptySet() : method.getTypeInfo().getTypes(), 0));
        }
        // Object and enum images carry no code: the methods of these types were already written as
        // ordinary methods above.
        List<ObjectImage<?>> objects = new ArrayList<>();
        List<EnumImage> enums = new ArrayList<>();
        for (BslType type : module.getTypes()) {
            // Only a BslObject whose type is bound to a BslObjectType becomes an object image; any
            // other type whose type is a BslEnumType becomes an enum image, and the rest produce
            // none.
            if (type instanceof BslObject && type.getType() instanceof BslObjectType) {
                List<ObjectImage.ObjectFieldImage> fields = new ArrayList<>();
                for (ObjectField field : ((BslObject) type).getFields()) {
                    // A field initializer wrapped in LiteralInitializer is unwrapped first;
                    // literalValue then gives its constant, or null for an initializer it does not
                    // take, so a computed initializer leaves no default value in the image.
                    Expression init = field.getInitializer() instanceof LiteralInitializer
                            ? ((LiteralInitializer) field.getInitializer()).getExpression() : field.getInitializer();
                    // A required field is stored as required only when it has no initializer at
                    // all: a required field with initializer 5 is stored as not required, with
                    // BigDecimal 5 as its default.
                    fields.add(new ObjectImage.ObjectFieldImage(Term.term(field.getName()),
                            field.getTypeInfo() == null ? Collections.emptySet() : field.getTypeInfo().getTypes(),
                            field.isReadonly(), field.isRequired() && init == null, literalValue(init),
                            Collections.emptySet()));
                }
                objects.add(new ObjectImage<>((BslObjectType) type.getType(),
                        fields.toArray(new ObjectImage.ObjectFieldImage[0]), Collections.emptySet(), Collections.emptySet()));
            } else if (type.getType() instanceof BslEnumType) {
                enums.add(new EnumImage((BslEnumType) type.getType(), Collections.emptySet()));
            }
        }
        // A module without an owner gets a null owner spec in the image.
        IG5Type owner = module.getOwner();
        // The command array is trimmed to size, so the image holds no unused tail of the doubled
        // buffer; module variables are always empty here, and the image takes every method and
        // lambda written above.
        ModuleImage image = new ModuleImage(owner == null ? null : owner.getSpec(), checksum,
                Arrays.copyOf(commands, size), constants.toArray(), methodImages.toArray(new MethodImage[0]),
                new VariableImage[0], objects.toArray(new ObjectImage<?>[0]), enums.toArray(new EnumImage[0]),
                moduleName, null);
        // The lists are converted only after every method and lambda was written, so the table
        // covers the whole command array.
        return new CompileResult(image, PositionTable.create(checksum, toArray(addrs), toArray(lines)));
    }

    /**
     * Unboxes into a new array of the same length; every list passed here holds only ints added
     * from int values, never null.
     */
    private static int[] toArray(List<Integer> list) {
        int[] result = new int[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i);
        }
        return result;
    }

    /**
     * Returns the address of the command just written, which callers keep to patch a forward jump
     * later. When the array is full it doubles, from 64 entries to 128, then 256, and so on. The
     * opcode and operand are packed into one int by Commands.makeCommand, so every operand must
     * fit the range that packing allows.
     */
    private int emit(short opcode, int operand) {
        if (size == commands.length) {
            commands = Arrays.copyOf(commands, size * 2);
        }
        commands[size] = Commands.makeCommand(opcode, operand);
        return size++;
    }

    /**
     * Keeps the opcode of the command at the address and replaces only its operand; used to fill
     * in a jump's target once the code after the jump exists, most often with size, the address of
     * the next command.
     */
    private void patch(int addr, int operand) {
        commands[addr] = Commands.makeCommand(Commands.getOpcode(commands[addr]), operand);
    }

    /**
     * The index of the value in the pool, adding it on first use. The map compares by equals and
     * hashCode, so BigDecimal 1 and 1.0, which are not equal, get two entries, while two equal
     * strings share one.
     */
    private int constant(Object value) {
        return constantIndexes.computeIfAbsent(value, v -> {
            constants.add(v);
            return constants.size() - 1;
        });
    }

    /**
     * Starts the code of the node's source line.
     */
    private void mark(EObject node) {
        // A node without a node model adds no entry, so its code is counted to the line of the
        // entry before it.
        INode n = NodeModelUtils.getNode(node);
        if (n == null) {
            return;
        }
        // The line of the node's first character, counted from 1 as the node model counts lines.
        int line = n.getStartLine();
        if (!addrs.isEmpty() && addrs.get(addrs.size() - 1) == size) {
            lines.set(lines.size() - 1, line);
        } else if (lines.isEmpty() || lines.get(lines.size() - 1) != line) {
            addrs.add(size);
            lines.add(line);
        }
    }

    /** No code for the node: the message names its kind and its place, as a diagnostic does. */
    private static CompilationException unsupported(EObject node) {
        // Callers throw the returned exception themselves. The place is the node's line and column
        // in brackets, as in [12:5], from the node's first actual text; without a node model it is
        // left out.
        INode n = NodeModelUtils.findActualNodeFor(node);
        String place = n == null ? "" : "[" + n.getStartLine() + ":" //$NON-NLS-1$ //$NON-NLS-2$
                + NodeModelUtils.getLineAndColumn(n, n.getOffset()).getColumn() + "]"; //$NON-NLS-1$
        // The message names the model class of the node, such as IfStatement, and not its source
        // text.
        return new CompilationException(IMessageList.Messages.no_code_for__0(node.eClass().getName()) + place);
    }

    /**
     * The value of a literal that the compiler knows; null for any other expression.
     */
    static @Nullable Object literalValue(@Nullable Expression expression) {
        // Gives a Boolean, the Undefined value, a BigDecimal or a String; expression pushes any
        // non-null result as one constant, and generate and write use it for field and parameter
        // defaults, where null means no literal default.
        if (expression instanceof BooleanLiteral) {
            return ((BooleanLiteral) expression).isIsTrue();
        }
        if (expression instanceof UndefinedLiteral) {
            return UndefinedG5Type.VALUE_INSTANCE;
        }
        if (expression instanceof LiteralWithNumberParts) {
            // Underscores are digit separators and are removed first; a 0x or 0X prefix reads the
            // rest in base 16, so 0x1_F becomes 1F and then 31. Any other text goes to BigDecimal,
            // which throws NumberFormatException for text it can't read.
            String text = ((LiteralWithNumberParts) expression).getValue().replace("_", ""); //$NON-NLS-1$ //$NON-NLS-2$
            return text.startsWith("0x") || text.startsWith("0X") //$NON-NLS-1$ //$NON-NLS-2$
                    ? new BigDecimal(new BigInteger(text.substring(2), 16)) : new BigDecimal(text);
        }
        // A minus before a number literal folds into a negative constant, so -5 gives BigDecimal
        // -5; the operand is tested recursively, so repeated minuses fold too. A minus before
        // anything else is left to run time, and the operand is evaluated twice here.
        if (expression instanceof UnaryExpression && ((UnaryExpression) expression).getOperation() == UnaryOperation.MINUS
                && literalValue(((UnaryExpression) expression).getOperand()) instanceof BigDecimal) {
            return ((BigDecimal) literalValue(((UnaryExpression) expression).getOperand())).negate();
        }
        // A rich string without interpolated expressions is a constant; only its first part is
        // taken, and one without parts gives the empty string.
        if (expression instanceof RichString && ((RichString) expression).getExpressions().isEmpty()) {
            List<Object> parts = ((RichString) expression).getParts();
            return parts.isEmpty() ? "" : String.valueOf(parts.get(0)); //$NON-NLS-1$
        }
        return null;
    }

    /**
     * Writes the code of one method or lambda.
     */
    private final class MethodWriter {

        /**
         * Slots of the method: parameters first, then, for a lambda, the captured variables, then
         * locals and system temporaries in order of declaration; a slot's index is the operand of
         * LOAD, STORE, DECLARE and UNDECLARE, and a scope index is a count of this list.
         */
        private final List<VariableImage> variables = new ArrayList<>();
        /**
         * Maps each user declaration to its slot by identity; system temporaries are never entered
         * here, so findVariable can't find them.
         */
        private final Map<VariableDeclaration, Integer> slots = new IdentityHashMap<>();
        /**
         * Try block images by index, the operand of ENTER_TRY; an entry is null from ENTER_TRY
         * until the block's end address is known.
         */
        private final List<TryBlockImage> tryBlocks = new ArrayList<>();
        /**
         * Lambdas created in this method; the LAMBDA command's operand is an index into this list.
         */
        private final List<LambdaImage> lambdas = new ArrayList<>();
        /**
         * The loops around the statement being written, innermost on top, where break and continue
         * find their targets.
         */
        private final Deque<Loop> loops = new ArrayDeque<>();
        private final String name;
        /**
         * Parameters take the first slots in order, so LOAD i in write's default code names
         * parameter i.
         */
        private final List<? extends Parameter> parameters;
        /**
         * The declarations of the enclosing method that a lambda uses; writeLambda declares them
         * right after the lambda's parameters, so they take the slots that follow.
         */
        private final List<VariableDeclaration> captured;
        /**
         * The number of try blocks open at the current point in the code; break and continue
         * compare it with their loop's depth to leave the try blocks between.
         */
        private int tryDepth;
        /** The meta markers of the call that takes the result of the call generated next as its receiver. */
        private @Nullable Set<String> nextCallMarkers;

        /**
         * A writer for a method of the module, which captures nothing.
         */
        MethodWriter(String name, List<? extends Parameter> parameters) {
            this(name, parameters, Collections.emptyList());
        }

        private MethodWriter(String name, List<? extends Parameter> parameters, List<VariableDeclaration> captured) {
            this.name = name;
            this.parameters = parameters;
            this.captured = captured;
        }

        /**
         * Declares the parameters first, so they take slots 0 to n-1; the start address is taken
         * after that but before any code, so it points at the first default check or else the
         * first statement. The modifiers pack the static and function flags with the visibility
         * scope's ordinal shifted by VISIBILITY_SCOPE_POS, and a node without a bound method
         * counts as LOCAL.
         */
        MethodImage write(EObject node, List<? extends EObject> statements, boolean isStatic, boolean isFunction,
                Collection<IG5Type> returnTypes, int extraModifiers) {
            List<G5TypeSet> paramTypes = new ArrayList<>();
            List<Term> paramNames = new ArrayList<>();
            List<Set<G5Annotation>> paramAnnotations = new ArrayList<>();
            Object[] defValues = new Object[parameters.size()];
            for (int i = 0; i < parameters.size(); i++) {
                Parameter parameter = parameters.get(i);
                declare(parameter);
                paramTypes.add(types(parameter));
                paramNames.add(Term.term(parameter.getName()));
                paramAnnotations.add(Collections.emptySet());
                // A literal default becomes the stored default value of the parameter; null here
                // means either no default or a computed one, which the loop below tells apart by
                // the initializer.
                defValues[i] = literalValue(parameter.getInitializer());
            }
            int start = size;
            for (int i = 0; i < parameters.size(); i++) {
                Expression init = parameters.get(i).getInitializer();
                if (init != null && defValues[i] == null) {
                    // Any other default is computed by the method itself when the call leaves it Skipped.
                    defValues[i] = Skipped.INSTANCE;
                    mark(parameters.get(i));
                    // The check is parameter == Skipped: when false, JUMP_FALSE skips the
                    // default's code; when true, the default's value replaces the parameter. A
                    // second parameter with a computed default gives PUSH Skipped, LOAD 1, EQ,
                    // JUMP_FALSE past, the default's code, STORE 1.
                    emit(Commands.PUSH_CONST, constant(Skipped.INSTANCE));
                    emit(Commands.LOAD, i);
                    emit(Commands.BINARY, BinaryOperation.EQ.getValue());
                    int jump = emit(Commands.JUMP_FALSE, 0);
                    expression(init);
                    emit(Commands.STORE, i);
                    patch(jump, size);
                }
            }
            statements(statements);
            // A closing RETURN 0 makes falling off the end return no value; it is emitted even
            // when the last statement already returns.
            emit(Commands.RETURN, 0);
            Method method = node instanceof Method ? (Method) node : AstUtil.getContainerOfType(node, Method.class);
            // Visibility comes from the bound method; a node without one counts as LOCAL.
            VisibilityScope scope = node instanceof Method && ((Method) node).getMethod() != null
                    ? ((Method) node).getMethod().getVisibilityScope() : VisibilityScope.LOCAL;
            int modifiers = extraModifiers | (isStatic ? MethodImage.STATIC : 0) | (isFunction ? MethodImage.FUNCTION : 0)
                    | (scope.ordinal() << MethodImage.VISIBILITY_SCOPE_POS);
            return new MethodImage(method == null ? null : BslBinderUtils.getMethodOwnerSpec(method), Term.term(name),
                    modifiers, variables.toArray(new VariableImage[0]), lambdas, defValues,
                    tryBlocks.toArray(new TryBlockImage[0]), paramTypes, paramAnnotations, paramNames, start,
                    returnTypes, Collections.emptySet(), null, null);
        }

        private G5TypeSet types(VariableDeclaration declaration) {
            TypeInfo info = declaration.getTypeInfo();
            return info == null ? G5TypeSet.emptyTypeSet() : info.getTypes();
        }

        /**
         * Allocates a slot on the first call for a declaration and returns the same slot on every
         * later call, so a parameter or loop variable declared again keeps its slot.
         */
        private int declare(VariableDeclaration declaration) {
            return slots.computeIfAbsent(declaration, d -> newVariable(d.getName(), types(d), 0));
        }

        /**
         * Always a new slot, even for a name already used: each use, for or case gets its own
         * $resource, $bound, $step, $iterator or $case slot, never looked up by name.
         */
        private int newVariable(String variableName, Collection<IG5Type> types, int modifiers) {
            variables.add(new VariableImage(Term.term(variableName), types, modifiers));
            return variables.size() - 1;
        }

        /**
         * A declaration with no slot in this writer, such as one of another method, is reported as
         * unsupported instead of loading a wrong slot.
         */
        private int slot(VariableDeclaration declaration) {
            Integer slot = slots.get(declaration);
            if (slot == null) {
                throw unsupported(declaration);
            }
            return slot;
        }

        /**
         * A case-insensitive search by name among this writer's declarations, used when a call by
         * name may call a variable holding a function; the first match in the map's iteration
         * order is returned.
         */
        private @Nullable VariableDeclaration findVariable(String variableName) {
            for (VariableDeclaration declaration : slots.keySet()) {
                if (variableName.equalsIgnoreCase(declaration.getName())) {
                    return declaration;
                }
            }
            return null;
        }

        // ---- statements

        /**
         * Writes the statements; a resource that use declares is closed after the statements that
         * follow it, as by a finally part.
         */
        private void statements(Collection<? extends EObject> statements) {
            // Copied into a list, so the statements after a resource can be taken as a sub list
            // and written inside its try block.
            List<EObject> list = new ArrayList<>(statements);
            for (int i = 0; i < list.size(); i++) {
                EObject statement = list.get(i);
                int resource;
                // For a use statement the resource's value goes to a fresh system slot, which the
                // finally code closes.
                if (statement instanceof UseStatement) {
                    mark(statement);
                    expression(((UseStatement) statement).getExpression());
                    resource = newVariable("$resource", Collections.emptySet(), VariableImage.SYSTEM); //$NON-NLS-1$
                    emit(Commands.STORE, resource);
                } else if (statement instanceof DeclareVariableStatement
                        && ((DeclareVariableStatement) statement).getKind() == DeclarationKind.USE) {
                    // A variable declared with the use kind is written as an ordinary declaration,
                    // and its own slot is the resource.
                    statement(statement);
                    resource = slot((DeclareVariableStatement) statement);
                } else {
                    statement(statement);
                    continue;
                }
                // The rest of the statements run in a try block with only a finally part: for use
                // a; s1; use b; s2 the code is a, STORE, ENTER_TRY 0, s1, b, STORE, ENTER_TRY 1,
                // s2, LEAVE_TRY, close b, END_FINALLY, LEAVE_TRY, close a, END_FINALLY, so b is
                // closed before a.
                int index = tryBlocks.size();
                tryBlocks.add(null);
                emit(Commands.ENTER_TRY, index);
                tryDepth++;
                statements(list.subList(i + 1, list.size()));
                // LEAVE_TRY is patched to the address after END_FINALLY; the finally code starts
                // at the LOAD of the resource, and the block's end is the address after
                // END_FINALLY.
                int leave = emit(Commands.LEAVE_TRY, 0);
                int finallyAddr = size;
                emit(Commands.LOAD, resource);
                emit(Commands.CLOSE, 0);
                emit(Commands.END_FINALLY, 0);
                tryDepth--;
                patch(leave, size);
                tryBlocks.set(index, new TryBlockImage(finallyAddr, size, new TryBlockImage.CatchImage[0]));
                // The recursive call has already written every remaining statement, so this loop
                // must stop here.
                return;
            }
        }

        private void statement(EObject statement) {
            // Every statement begins with mark, so its first command is counted to its line.
            mark(statement);
            if (statement instanceof DeclareVariableStatement) {
                DeclareVariableStatement declaration = (DeclareVariableStatement) statement;
                // Without an initializer the variable starts at its type set's default value, or
                // Undefined when the types give none; the value is always stored before DECLARE.
                if (declaration.getInitializer() != null) {
                    expression(declaration.getInitializer());
                } else {
                    emit(Commands.PUSH_CONST, constant(types(declaration).getDefaultValue() == null
                            ? UndefinedG5Type.VALUE_INSTANCE : types(declaration).getDefaultValue()));
                }
                int slot = declare(declaration);
                emit(Commands.STORE, slot);
                emit(Commands.DECLARE, slot);
            } else if (statement instanceof ReturnStatement) {
                Expression value = ((ReturnStatement) statement).getExpression();
                if (value != null) {
                    expression(value);
                }
                // The operand tells whether a value is on the stack: 1 for a return with a value,
                // 0 for one without.
                emit(Commands.RETURN, value == null ? 0 : 1);
            } else if (statement instanceof AssignExpression) {
                assign((AssignExpression) statement);
            } else if (statement instanceof Expression) {
                // An expression used as a statement leaves one value, which POP drops; an
                // assignment is taken first above, because assign leaves no value.
                expression((Expression) statement);
                emit(Commands.POP, 0);
            } else if (statement instanceof IfStatement) {
                ifStatement((IfStatement) statement);
            } else if (statement instanceof WhileStatement) {
                WhileStatement loop = (WhileStatement) statement;
                // A while loop has no increment; its condition is the predicate and a JUMP_FALSE
                // whose address loop keeps as an exit. The scope starts at the current count, so
                // only variables declared inside the loop leave on the exits.
                loop(loop, variables.size(), () -> {
                }, () -> {
                    expression(loop.getPredicate());
                    return emit(Commands.JUMP_FALSE, 0);
                });
            } else if (statement instanceof ForToStatement) {
                forTo((ForToStatement) statement);
            } else if (statement instanceof ForEachStatement) {
                forEach((ForEachStatement) statement);
            } else if (statement instanceof BreakStatement || statement instanceof ContinueStatement) {
                // break or continue with no enclosing loop in this method, a lambda's body
                // included, is reported as unsupported.
                Loop loop = loops.peek();
                if (loop == null) {
                    throw unsupported(statement);
                }
                // Inside try blocks opened within the loop, EXIT_TRY takes the depth back to the
                // loop's: a break two try blocks deep in a loop at depth 0 emits EXIT_TRY 0 before
                // its jump.
                if (tryDepth > loop.tryDepth) {
                    emit(Commands.EXIT_TRY, loop.tryDepth);
                }
                if (statement instanceof BreakStatement) {
                    // break ends every variable from the loop's scope, the loop variable included,
                    // and jumps past the loop; continue ends only those of the body, which the
                    // next pass declares again.
                    emit(Commands.UNDECLARE, loop.scope);
                    loop.breaks.add(emit(Commands.JUMP, 0));
                } else {
                    undeclare(loop.body);
                    loop.continues.add(emit(Commands.JUMP, 0));
                }
            } else if (statement instanceof TryStatement) {
                tryStatement((TryStatement) statement);
            } else if (statement instanceof CaseStatement) {
                caseStatement((CaseStatement) statement);
            } else if (statement instanceof VariableDeclaration) {
                VariableDeclaration declaration = (VariableDeclaration) statement;
                // A bare declaration takes the same path as a declaration without initializer: the
                // types' default, or Undefined.
                emit(Commands.PUSH_CONST, constant(types(declaration).getDefaultValue() == null
                        ? UndefinedG5Type.VALUE_INSTANCE : types(declaration).getDefaultValue()));
                int slot = declare(declaration);
                emit(Commands.STORE, slot);
                emit(Commands.DECLARE, slot);
            } else if (statement instanceof Block || statement instanceof BatchStatements) {
                // A nested block or batch is written inline, without an UNDECLARE of its own at
                // its end.
                statements(statement.eContents());
            } else {
                throw unsupported(statement);
            }
        }

        /**
         * Writes the statements of a block: the variables they declare leave the scope at its end, within its last
         * line.
         */
        private void block(Collection<? extends EObject> statements) {
            int scope = variables.size();
            statements(statements);
            undeclare(scope);
        }

        /** Ends the scope of the variables from the index on, when there are any. */
        private void undeclare(int scope) {
            // UNDECLARE ends every variable from the index on; nothing is emitted when none was
            // declared since, as in a block of calls only.
            if (variables.size() > scope) {
                emit(Commands.UNDECLARE, scope);
            }
        }

        private void ifStatement(IfStatement statement) {
            // Each condition's JUMP_FALSE goes to the next condition, and each branch ends with a
            // jump to the end of the whole statement, patched last: if a … elsif b … else … gives
            // a, JF L1, block, J E, L1: b, JF L2, block, J E, L2: else block, E.
            List<Integer> ends = new ArrayList<>();
            List<Conditional> parts = new ArrayList<>();
            parts.add(statement.getIfPart().getConditional());
            for (ElsIfPartStatement part : statement.getElsIfParts()) {
                parts.add(part.getConditional());
            }
            for (Conditional part : parts) {
                // Each condition is marked, so stepping stops on an elsif line too.
                mark(part);
                expression(part.getPredicate());
                int next = emit(Commands.JUMP_FALSE, 0);
                block(part.getStatements());
                ends.add(emit(Commands.JUMP, 0));
                patch(next, size);
            }
            if (statement.getElsePart() != null) {
                block(statement.getElsePart().getStatements());
            }
            for (int end : ends) {
                patch(end, size);
            }
        }

        /**
         * Writes the loop's condition (its code gives the address of its exit), its body, then, as the header's
         * line again, the increment and the condition once more, which goes back to the body: each pass runs the
         * header's code straight on, so that stepping stops there once. continue goes to the increment; break and
         * the exits after the loop. The variables from the scope's index on leave the scope on the exits, within the
         * line that exits (a break, the header's): the first condition's exit, before any pass, leaves them as is.
         */
        private void loop(LoopStatement statement, int scope, Runnable increment, IntSupplier condition) {
            // The body index is taken at the call, after any loop variable and system slots a for
            // declared, so continue ends the body's variables and keeps those.
            Loop loop = new Loop(tryDepth, scope, variables.size());
            loops.push(loop);
            // The first condition's exit is kept with the breaks, so it lands after the final
            // UNDECLARE: before any pass no body variable was declared.
            loop.breaks.add(condition.getAsInt());
            // The first command of the body; the back jump at the end of each pass returns here,
            // not to the first condition.
            int body = size;
            if (statement.getBodyStatements() != null) {
                statements(statement.getBodyStatements().eContents());
            }
            // The body's variables end at the end of each pass, before the header's code runs
            // again.
            undeclare(loop.body);
            mark(statement);
            // continue jumps land here, on the increment; each continue already ended the body's
            // variables itself.
            for (int addr : loop.continues) {
                patch(addr, size);
            }
            increment.run();
            // The second copy of the condition is counted to the header's line; when it holds, it
            // falls through to the jump back to the body.
            int exit = condition.getAsInt();
            // A while c loop gives c, JF A; body; undeclare; c, JF B; J body; B: UNDECLARE scope;
            // A: the next statement.
            emit(Commands.JUMP, body);
            // The second condition's exit lands on UNDECLARE scope, which only the normal exit
            // runs; the breaks go to the command after it, because each break emitted its own
            // UNDECLARE.
            patch(exit, emit(Commands.UNDECLARE, scope));
            for (int addr : loops.pop().breaks) {
                patch(addr, size);
            }
        }

        private void forTo(ForToStatement statement) {
            // The scope is taken before the loop variable is declared, so the loop's exits end it
            // together with $bound and $step.
            int scope = variables.size();
            int variable = declare(statement.getVariableDeclaration());
            expression(statement.getInitializer());
            emit(Commands.STORE, variable);
            emit(Commands.DECLARE, variable);
            // The bound and the step are computed once, before the first pass, and kept in system
            // slots, so the code that computed them is not run again on later passes.
            int bound = newVariable("$bound", Collections.emptySet(), VariableImage.SYSTEM); //$NON-NLS-1$
            expression(statement.getBound());
            emit(Commands.STORE, bound);
            int step = newVariable("$step", Collections.emptySet(), VariableImage.SYSTEM); //$NON-NLS-1$
            if (statement.getStep() != null) {
                expression(statement.getStep());
            } else {
                // Without a step clause the step is BigDecimal 1.
                emit(Commands.PUSH_CONST, constant(BigDecimal.ONE));
            }
            emit(Commands.STORE, step);
            // The increment adds the step, or subtracts it for downto; the condition is variable
            // <= bound, or >= bound for downto. For i = 1 to 3 the body runs with i at 1, 2 and 3,
            // and the loop exits when i becomes 4.
            loop(statement, scope, () -> {
                emit(Commands.LOAD, variable);
                emit(Commands.LOAD, step);
                emit(Commands.BINARY, (statement.isDownTo() ? BinaryOperation.MINUS : BinaryOperation.PLUS).getValue());
                emit(Commands.STORE, variable);
            }, () -> {
                emit(Commands.LOAD, variable);
                emit(Commands.LOAD, bound);
                emit(Commands.BINARY, (statement.isDownTo() ? BinaryOperation.GE : BinaryOperation.LE).getValue());
                return emit(Commands.JUMP_FALSE, 0);
            });
        }

        private void forEach(ForEachStatement statement) {
            // The collection is computed once and its iterator kept in a system slot.
            expression(statement.getCollection());
            emit(Commands.ITERATOR, 0);
            int iterator = newVariable("$iterator", Collections.emptySet(), VariableImage.SYSTEM); //$NON-NLS-1$
            emit(Commands.STORE, iterator);
            // The loop variable is the scope, so the exits end it while the iterator, whose slot
            // comes before, is left.
            int variable = declare(statement.getVariableDeclaration());
            loop(statement, variable, () -> {
            }, () -> {
                emit(Commands.LOAD, iterator);
                // NEXT's address is returned as the exit and patched like a JUMP_FALSE in the
                // other loops; on the path that goes on, the item is stored in the loop variable,
                // which is declared on every pass.
                int exit = emit(Commands.NEXT, 0);
                emit(Commands.STORE, variable);
                emit(Commands.DECLARE, variable);
                return exit;
            });
        }

        private void tryStatement(TryStatement statement) {
            // The image slot is reserved before the body is written, so try blocks nested inside
            // take later indexes.
            int index = tryBlocks.size();
            tryBlocks.add(null);
            emit(Commands.ENTER_TRY, index);
            tryDepth++;
            int scope = variables.size();
            block(statement.getTrySection().getStatements());
            List<Integer> leaves = new ArrayList<>();
            // Every section ends with a LEAVE_TRY patched to the end of the whole statement, which
            // with a finally part lies after END_FINALLY.
            leaves.add(emit(Commands.LEAVE_TRY, 0));
            List<TryBlockImage.CatchImage> catches = new ArrayList<>();
            for (CatchSection section : statement.getCatchSections()) {
                // The handler address is the one the catch image records; its code takes a value
                // it did not push, which the catch variable's STORE keeps or POP drops.
                int handler = size;
                // An exception leaves the try section anywhere: its variables leave the scope here.
                undeclare(scope);
                List<Integer> typeConstants = new ArrayList<>();
                CatchVariableDeclaration variable = section.getVariable();
                if (variable != null) {
                    // Each of the catch variable's declared types becomes a constant whose index
                    // the catch image lists; a section without a variable lists none.
                    for (IG5Type type : types(variable)) {
                        typeConstants.add(constant(type));
                    }
                    int slot = declare(variable);
                    emit(Commands.STORE, slot);
                    emit(Commands.DECLARE, slot);
                } else {
                    emit(Commands.POP, 0);
                }
                catches.add(new TryBlockImage.CatchImage(toArray(typeConstants), handler));
                statements(section.getStatements());
                undeclare(scope);
                leaves.add(emit(Commands.LEAVE_TRY, 0));
            }
            // -1 marks a try statement without a finally part.
            int finallyAddr = -1;
            if (statement.getFinallySection() != null) {
                // The finally code starts with its own UNDECLARE, since it may be entered from the
                // try section with that section's variables still declared.
                finallyAddr = size;
                undeclare(scope);
                block(statement.getFinallySection().getStatements());
                emit(Commands.END_FINALLY, 0);
            }
            tryDepth--;
            // Patched after the finally code, so every LEAVE_TRY of the statement targets the
            // block's end, the address after END_FINALLY.
            for (int leave : leaves) {
                patch(leave, size);
            }
            tryBlocks.set(index, new TryBlockImage(finallyAddr, size, catches.toArray(new TryBlockImage.CatchImage[0])));
        }

        private void caseStatement(CaseStatement statement) {
            // The source is computed once into a system slot and loaded again for each value it is
            // compared with.
            int source = newVariable("$case", Collections.emptySet(), VariableImage.SYSTEM); //$NON-NLS-1$
            expression(statement.getSource());
            emit(Commands.STORE, source);
            List<Integer> ends = new ArrayList<>();
            for (WhenPartStatement part : statement.getWhenParts()) {
                mark(part);
                List<Integer> matches = new ArrayList<>();
                // Each value is tested as source != value, so JUMP_FALSE is taken on a match and
                // goes to the part's body; when every value fails, JUMP next skips the body. when
                // 1, 2 gives LOAD, 1, NE, JF body, LOAD, 2, NE, JF body, J next, body, J end.
                for (Expression value : part.getExpressions()) {
                    emit(Commands.LOAD, source);
                    if (value instanceof IsExpression && ((IsExpression) value).getSource() == null) {
                        // when is T: the source's type is tested
                        typeTest((IsExpression) value);
                        // NOT turns the type test into a mismatch test, as NE is, so a matching
                        // type also jumps to the body; for is not, the NOT from typeTest is undone
                        // here.
                        emit(Commands.UNARY, UnaryOperation.NOT.getValue());
                    } else {
                        expression(value);
                        emit(Commands.BINARY, BinaryOperation.NE.getValue());
                    }
                    matches.add(emit(Commands.JUMP_FALSE, 0));
                }
                int next = emit(Commands.JUMP, 0);
                for (int match : matches) {
                    patch(match, size);
                }
                block(part.getStatements());
                ends.add(emit(Commands.JUMP, 0));
                patch(next, size);
            }
            // The else part runs when no part matched: the last part's JUMP next lands on its
            // code.
            if (statement.getElsePart() != null) {
                block(statement.getElsePart().getStatements());
            }
            for (int end : ends) {
                patch(end, size);
            }
        }

        // ---- expressions

        private void assign(AssignExpression assign) {
            Expression left = assign.getLeft();
            // A compound operator maps to its binary operation; plain = gives null, and the right
            // value alone is stored.
            BinaryOperation operation = compound(assign.getOperation());
            // A local variable: for += and the like the old value is loaded before the right side,
            // so BINARY gets the old value and then the new one; x -= 2 gives LOAD x, 2, MINUS,
            // STORE x.
            if (left instanceof StaticVariableAccess && ((StaticVariableAccess) left).getLocalDeclaration() != null) {
                int slot = slot(((StaticVariableAccess) left).getLocalDeclaration());
                if (operation != null) {
                    emit(Commands.LOAD, slot);
                }
                value(assign.getRight(), operation);
                emit(Commands.STORE, slot);
            } else if (left instanceof DynamicVariableAccess || left instanceof StaticVariableAccess
                    && (isObjectField((StaticVariableAccess) left) || ((StaticVariableAccess) left).getVariable() == null
                            && isOwnerProperty((StaticVariableAccess) left))) {
                // A property: of the source for a.b = v, or of this for a field of the object, or
                // for a name the binder found nowhere in a module that has an owner.
                int nameConstant;
                if (left instanceof DynamicVariableAccess) {
                    nameConstant = constant(((DynamicVariableAccess) left).getName().getName());
                    expression(((DynamicVariableAccess) left).getSource());
                } else {
                    nameConstant = constant(((StaticVariableAccess) left).getName());
                    emit(Commands.THIS, 0);
                }
                if (operation != null) {
                    // DUP keeps the receiver for SET_PROPERTY, while GET_PROPERTY reads the old
                    // value through the copy.
                    emit(Commands.DUP, 0);
                    emit(Commands.GET_PROPERTY, nameConstant);
                }
                value(assign.getRight(), operation);
                emit(Commands.SET_PROPERTY, nameConstant);
            } else if (left instanceof IndexAccess) {
                expression(((IndexAccess) left).getSource());
                expression(((IndexAccess) left).getIndex());
                if (operation != null) {
                    // The source and the index are kept, as $bound is, so the element is read before it is stored.
                    int index = newVariable("$index", Collections.emptySet(), VariableImage.SYSTEM); //$NON-NLS-1$
                    int source = newVariable("$source", Collections.emptySet(), VariableImage.SYSTEM); //$NON-NLS-1$
                    emit(Commands.STORE, index);
                    emit(Commands.STORE, source);
                    // The stack gets source, index, source, index: GET_INDEX reads the element
                    // from the top pair, and SET_INDEX later uses the lower pair with the new
                    // value.
                    for (int i = 0; i < 2; i++) {
                        emit(Commands.LOAD, source);
                        emit(Commands.LOAD, index);
                    }
                    emit(Commands.GET_INDEX, 0);
                }
                value(assign.getRight(), operation);
                emit(Commands.SET_INDEX, 0);
            } else {
                // Assigning to anything else, a call's result for one, is reported as unsupported.
                throw unsupported(assign);
            }
        }

        private void value(Expression right, @Nullable BinaryOperation operation) {
            expression(right);
            if (operation != null) {
                emit(Commands.BINARY, operation.getValue());
            }
        }

        private @Nullable BinaryOperation compound(AssignOperation operation) {
            switch (operation) {
                case PLUS_ASSIGN:
                    return BinaryOperation.PLUS;
                case MINUS_ASSIGN:
                    return BinaryOperation.MINUS;
                case MUL_ASSIGN:
                    return BinaryOperation.MUL;
                case DIV_ASSIGN:
                    return BinaryOperation.DIV;
                case MOD_ASSIGN:
                    return BinaryOperation.MOD;
                default:
                    return null;
            }
        }

        /**
         * Pushes the arguments in the order of the parameters; one given by name goes to its
         * parameter, and a parameter skipped before it gets Skipped, which the call replaces by its
         * default value.
         */
        private int arguments(@Nullable ParamsContainer params, @Nullable IParameterCollection meta) {
            return arguments(params, meta, false);
        }

        /**
         * @param byName whether the run time puts the arguments given by name at their parameters' places, when the
         *        method is not known here: they are pushed last, and their names are given to the call
         */
        private int arguments(@Nullable ParamsContainer params, @Nullable IParameterCollection meta, boolean byName) {
            // A call without a parameter list gets no arguments.
            if (params == null) {
                return 0;
            }
            List<Expression> values = new ArrayList<>();
            List<String> names = new ArrayList<>();
            List<Expression> named = new ArrayList<>();
            for (NamedParam param : params.getParams()) {
                // With byName and no known method, a named argument is set aside and pushed after
                // the positional ones, in source order.
                if (byName && meta == null && param.hasName() && param.getValue() != null) {
                    names.add(param.getName());
                    named.add(param.getValue());
                    continue;
                }
                // A named argument takes its parameter's index from the method's metadata; a
                // positional one takes the index after the highest filled so far. f(1, c = 3) with
                // parameters a, b, c pushes 1, Skipped, 3 and gives 3.
                int index = param.hasName() && meta != null ? meta.getParamIndex(param.getName()) : values.size();
                // A name the method lacks, an argument without value, or a name when the method is
                // unknown and byName is false, is reported as unsupported.
                if (index < 0 || param.getValue() == null || param.hasName() && meta == null) {
                    throw unsupported(param);
                }
                // Places up to the index are filled with null, which the loop below pushes as
                // Skipped.
                while (values.size() <= index) {
                    values.add(null);
                }
                values.set(index, param.getValue());
            }
            for (Expression value : values) {
                if (value == null) {
                    emit(Commands.PUSH_CONST, constant(Skipped.INSTANCE));
                } else {
                    expression(value);
                }
            }
            for (Expression value : named) {
                expression(value);
            }
            if (!names.isEmpty()) {
                // NAMES carries the names of the trailing named arguments as one list constant, in
                // the order their values were pushed.
                emit(Commands.NAMES, constant(List.copyOf(names)));
            }
            // The count includes the Skipped places and the named arguments: two positional
            // arguments and one by name give 3.
            return values.size() + names.size();
        }

        /**
         * Pops a value and pushes whether it is of the types the type test names (or is not, with its negation).
         */
        private void typeTest(IsExpression is) {
            // The type set of the test is pooled as one constant, the operand of IS.
            emit(Commands.IS, constant(typeSet(is.getTypes())));
            if (is.isNegation()) {
                emit(Commands.UNARY, UnaryOperation.NOT.getValue());
            }
        }

        /**
         * Hands the call the type arguments of the generic method that the binder found.
         */
        private void typeArguments(MethodInvocation<?> invocation) {
            IGeneric generic = invocation.getGenMethod();
            // One TYPE_ARGS per type argument, each a type set constant, emitted after the
            // arguments and before the call; a call of a non-generic method emits none.
            for (Set<? extends IG5Type> typeArg : generic == null ? List.<Set<IG5Type>>of() : generic.getTypeArgs()) {
                emit(Commands.TYPE_ARGS, constant(G5TypeSet.typeSet(typeArg)));
            }
        }

        private void expression(Expression expression) {
            // A literal the compiler knows always comes first, so a rich string without
            // interpolations is one constant and never reaches the branch below.
            Object literal = literalValue(expression);
            if (literal != null) {
                emit(Commands.PUSH_CONST, constant(literal));
            } else if (expression instanceof RichString) {
                RichString string = (RichString) expression;
                int expressions = 0;
                // The mask gives each part's kind: text parts are pushed as constants, other parts
                // take the next expression in order, and INTER_PRES parts become their
                // presentation; text, value, text gives CONCAT 3.
                for (int i = 0; i < string.getParts().size(); i++) {
                    if (string.getMask().get(i) == RichStrPartKind.STRING) {
                        emit(Commands.PUSH_CONST, constant(String.valueOf(string.getParts().get(i))));
                    } else {
                        expression(string.getExpressions().get(expressions++));
                        if (string.getMask().get(i) == RichStrPartKind.INTER_PRES) {
                            emit(Commands.PRESENTATION, 0);
                        }
                    }
                }
                emit(Commands.CONCAT, string.getParts().size());
            } else if (expression instanceof Formattable) {
                // %{value|format}: the value's presentation in the format, as Formattable's Presentation gives it.
                expression(((Formattable) expression).getSource());
                emit(Commands.PUSH_CONST, constant(((Formattable) expression).getFormatString()));
                // The operand packs the name's constant index above the low 8 bits and the
                // argument count in them: with the name at index 3 and one argument it is 3 << 8 |
                // 1, which is 769. The other calls pack their operands the same way.
                emit(Commands.CALL_METHOD, constant("Presentation") << 8 | 1);
            } else if (expression instanceof StaticVariableAccess) {
                staticAccess((StaticVariableAccess) expression);
            } else if (expression instanceof DynamicVariableAccess) {
                DynamicVariableAccess access = (DynamicVariableAccess) expression;
                if (access.getVariable() instanceof IMetaConstant) {
                    // A constant of a type is known when the module is compiled.
                    emit(Commands.PUSH_CONST, constant(((IMetaConstant) access.getVariable()).getValue()));
                    return;
                }
                if (access.getVariable() == null && access.getTypeInfo() != null
                        && access.getTypeInfo().getSingleType() instanceof G5SingletonType) {
                    // Owner.Name names an inner singleton type: its only value.
                    emit(Commands.SINGLETON, constant(access.getTypeInfo().getSingleType()));
                    return;
                }
                // On a type of the module or an enumeration, Type.Member reads a static member of
                // the type instead of a property of a value.
                IG5Type type = localType(access.getSource());
                if (type != null) {
                    emit(Commands.PUSH_CONST, constant(type));
                    emit(Commands.GET_STATIC, constant(access.getName().getName()));
                    return;
                }
                expression(access.getSource());
                // For a safe access the value is kept, and when it is Undefined the jump skips
                // GET_PROPERTY, so the result is Undefined itself.
                int skip = access.isSafe() ? undefinedCheck() : -1;
                emit(Commands.GET_PROPERTY, constant(access.getName().getName()));
                if (skip >= 0) {
                    patch(skip, size);
                }
            } else if (expression instanceof DefaultOperator) {
                // undefinedCheck jumps when the source is Undefined; there its copy is dropped and
                // the default computed. Otherwise the source's value stays, and the jump to end
                // skips the default.
                expression(((DefaultOperator) expression).getSource());
                int undefined = undefinedCheck();
                int end = emit(Commands.JUMP, 0);
                patch(undefined, size);
                emit(Commands.POP, 0);
                expression(((DefaultOperator) expression).getDefault());
                patch(end, size);
            } else if (expression instanceof InsistentOperator) {
                expression(((InsistentOperator) expression).getSource());
                emit(Commands.CHECK_DEFINED, 0);
            } else if (expression instanceof CastExpression) {
                expression(((CastExpression) expression).getSource());
                // The target types are pooled as one type set, the operand of CAST.
                emit(Commands.CAST, constant(typeSet(((CastExpression) expression).getTypes())));
            } else if (expression instanceof MethodRef && ((MethodRef) expression).getMeta() instanceof ModuleMethodBinding
                    && ((MethodRef) expression).getSegments().isEmpty()) {
                // A reference to a method of the module: the candidate whose binding is meta is
                // found by identity, the last match kept, and its index was reserved in generate.
                ModuleMethodBinding meta = (ModuleMethodBinding) ((MethodRef) expression).getMeta();
                Method target = null;
                for (Method candidate : methodIndexes.keySet()) {
                    target = candidate.getMethod() == meta ? candidate : target;
                }
                emit(Commands.METHOD_REF, methodIndexes.get(target));
            } else if (expression instanceof MethodRef && ((MethodRef) expression).getMeta() != null) {
                // A method of the global context, a static method of a type or a method of a value.
                MethodRef ref = (MethodRef) expression;
                // The second argument tells MetaRefBuilder whether the reference names a method of
                // a type rather than one of a value.
                MetaRefBuilder.MetaRef metaRef = MetaRefBuilder.build(ref.getMeta(), ref.getType() != null);
                if (ref.getSegments().isEmpty()) {
                    emit(Commands.GLOBAL_METHOD_REF, constant(metaRef));
                } else {
                    // With a type, the type constant is the receiver; otherwise the value of the
                    // first segment is.
                    if (ref.getType() != null) {
                        emit(Commands.PUSH_CONST, constant(ref.getType()));
                    } else {
                        expression(ref.getFirst());
                    }
                    emit(ref.getType() != null ? Commands.TYPE_METHOD_REF : Commands.INSTANCE_METHOD_REF,
                            constant(metaRef));
                }
            } else if (expression instanceof MethodRef && typeMethod((MethodRef) expression) != null) {
                // A method of a type that the module declares; one of an instance takes it as its first argument.
                Method method = typeMethod((MethodRef) expression);
                // The receiver is the type constant, and the reference is built as static or not
                // from the method's own modifier.
                emit(Commands.PUSH_CONST, constant(localType(((MethodRef) expression).getFirst())));
                emit(Commands.TYPE_METHOD_REF, constant(MetaRefBuilder.build(method.getMethod(), method.isStatic())));
            } else if (expression instanceof StaticMethodInvocation) {
                StaticMethodInvocation invocation = (StaticMethodInvocation) expression;
                String methodName = invocation.getName().getName();
                // The name may name a variable holding a function only when the binder tied the
                // call to no method of the module.
                VariableDeclaration function = invocation.getLocalDeclaration() == null ? findVariable(methodName) : null;
                if (invocation.getLocalDeclaration() != null) {
                    int count = arguments(invocation.getParams(), invocation.getMethod());
                    // A method of the module: its reserved index goes in the upper bits of the
                    // operand and the argument count in the low 8.
                    emit(Commands.CALL_LOCAL, methodIndexes.get(invocation.getLocalDeclaration()) << 8 | count);
                } else if (function != null) {
                    // The function's value is loaded before the arguments, and CALL_FUNC gets only
                    // their count; with no metadata passed, an argument by name is reported as
                    // unsupported.
                    emit(Commands.LOAD, slot(function));
                    emit(Commands.CALL_FUNC, arguments(invocation.getParams(), null));
                } else if (memberOf(invocation) != null) {
                    // A method of the structure or exception whose method this is, called without this.
                    BslObject object = memberOf(invocation);
                    // A static method of the object is called on its type constant; any other is
                    // called on this.
                    boolean isStatic = object.getMethods().stream().anyMatch(m -> m.isStatic() && m.getMethod() == invocation.getMethod());
                    emit(isStatic ? Commands.PUSH_CONST : Commands.THIS, isStatic ? constant(object.getType()) : 0);
                    int count = arguments(invocation.getParams(), invocation.getMethod());
                    emit(isStatic ? Commands.CALL_STATIC : Commands.CALL_METHOD, constant(methodName) << 8 | count);
                } else {
                    // Any other name is a global method, called by name after its arguments and
                    // type arguments.
                    int count = arguments(invocation.getParams(), invocation.getMethod());
                    typeArguments(invocation);
                    emit(Commands.CALL_GLOBAL, constant(methodName) << 8 | count);
                }
            } else if (expression instanceof DynamicMethodInvocation) {
                DynamicMethodInvocation invocation = (DynamicMethodInvocation) expression;
                // The markers set for this call are taken and cleared first, so they apply to this
                // call only and not to calls in its source or arguments.
                Set<String> markers = nextCallMarkers;
                nextCallMarkers = null;
                // A static call pushes its type as the receiver constant, and no code for the
                // source is written.
                IG5Type type = staticOwner(invocation.getSource(), invocation.getMethod());
                if (type != null) {
                    emit(Commands.PUSH_CONST, constant(type));
                } else {
                    // A chained call of the library tells the call before it what it is (a "stream-api" one takes a
                    // sequence as it is, unmade into an array).
                    nextCallMarkers = invocation.getMethod() == null
                            || !(invocation.getSource() instanceof DynamicMethodInvocation) ? null
                                    : invocation.getMethod().getMetaMarkers();
                    expression(invocation.getSource());
                    // Cleared right after the source, so only the source's outermost call saw
                    // them.
                    nextCallMarkers = null;
                }
                // source?.Method(...) of Undefined is Undefined, its arguments not computed.
                int skip = type == null && invocation.getPrefix() != null && invocation.getPrefix().isSafe()
                        ? undefinedCheck() : -1;
                IParameterCollection meta = invocation.getMethod();
                // For a static call on a type of the module without metadata, the type's methods
                // are searched by name, case-insensitively, so that arguments by name can be
                // placed; the last match wins.
                for (BslType owner : type == null || meta != null ? Collections.<BslType>emptyList() : module.getTypes()) {
                    for (Method method : owner.getType() == type ? owner.getMethods() : Collections.<Method>emptyList()) {
                        meta = method.getName().equalsIgnoreCase(invocation.getName().getName()) ? method.getMethod() : meta;
                    }
                }
                // byName is true here, so arguments by name of a method still unknown are passed
                // by name to the run time.
                int count = arguments(invocation.getParams(), meta, true);
                typeArguments(invocation);
                // An enumeration's Items and ByName are those of its Type value.
                boolean typeMember = meta != null && meta.owner() == TypeG5Type.INSTANCE;
                if (markers != null && !markers.isEmpty()) {
                    emit(Commands.NEXT_CALL_MARKERS, constant(markers));
                }
                // CALL_STATIC only when a type was pushed and the method is not one of Type's; the
                // markers, when there are any, come just before the call they belong to.
                emit(type != null && !typeMember ? Commands.CALL_STATIC : Commands.CALL_METHOD,
                        constant(invocation.getName().getName()) << 8 | count);
                if (skip >= 0) {
                    patch(skip, size);
                }
            } else if (expression instanceof AssignExpression) {
                // An assignment inside an expression leaves Undefined as its value, so every
                // expression leaves exactly one value on the stack.
                assign((AssignExpression) expression);
                emit(Commands.PUSH_CONST, constant(UndefinedG5Type.VALUE_INSTANCE));
            } else if (expression instanceof BinaryExpression) {
                binary((BinaryExpression) expression);
            } else if (expression instanceof UnaryExpression) {
                expression(((UnaryExpression) expression).getOperand());
                emit(Commands.UNARY, ((UnaryExpression) expression).getOperation().getValue());
            } else if (expression instanceof TernaryOperator) {
                TernaryOperator ternary = (TernaryOperator) expression;
                // Only the chosen branch is computed; both leave their value for the same end
                // address.
                expression(ternary.getCondition());
                int otherwise = emit(Commands.JUMP_FALSE, 0);
                expression(ternary.getTrueExpression());
                int end = emit(Commands.JUMP, 0);
                patch(otherwise, size);
                expression(ternary.getFalseExpression());
                patch(end, size);
            } else if (expression instanceof CreatorInvocation) {
                CreatorInvocation creator = (CreatorInvocation) expression;
                // The type to create is the binder's single type; an expression it could not type
                // is reported as unsupported.
                IG5Type type = expression.getTypeInfo() == null ? null : expression.getTypeInfo().getSingleType();
                if (type == null) {
                    throw unsupported(expression);
                }
                int count = arguments(creator.getParams(), creator.getCtor());
                // NEW packs the type's constant index and the argument count in the same way as
                // the calls.
                emit(Commands.NEW, constant(type) << 8 | count);
            } else if (expression instanceof IndexAccess) {
                expression(((IndexAccess) expression).getSource());
                expression(((IndexAccess) expression).getIndex());
                emit(Commands.GET_INDEX, 0);
            } else if (expression instanceof CollectionInitializer) {
                CollectionInitializer initializer = (CollectionInitializer) expression;
                List<Expression> items = initializer.getParams();
                // For a map the items alternate key and value: key types come from items 0, 2, 4
                // and value types from 1, 3, 5, and NEW_MAP gets the pair count, so four items
                // give 2.
                boolean map = initializer.getKind() == InitializerKind.MAP;
                // The type the binder gave the literal, else its items' types.
                IG5Type given = initializer.getTypeInfo() == null ? null : initializer.getTypeInfo().getSingleType();
                // A generic type the binder gave wins: its first argument, and for a map its
                // second, is the element type; the element type constants come before the items.
                emit(Commands.PUSH_CONST, constant(given instanceof G5GenType ? ((G5GenType) given).typeArg(0)
                        : itemTypes(items, map ? 2 : 1, 0)));
                if (map) {
                    emit(Commands.PUSH_CONST, constant(given instanceof G5GenType ? ((G5GenType) given).typeArg(1)
                            : itemTypes(items, 2, 1)));
                }
                for (Expression item : items) {
                    expression(item);
                }
                emit(map ? Commands.NEW_MAP : initializer.getKind() == InitializerKind.SET ? Commands.NEW_SET
                        : Commands.NEW_ARRAY, map ? items.size() / 2 : items.size());
            } else if (expression instanceof ThisAccess) {
                emit(Commands.THIS, 0);
            } else if (expression instanceof ThrowExpression) {
                expression(((ThrowExpression) expression).getExpression());
                emit(Commands.THROW, 0);
            } else if (expression instanceof IsExpression) {
                expression(((IsExpression) expression).getSource());
                // The source is computed first; typeTest applies the negation.
                typeTest((IsExpression) expression);
            } else if (expression instanceof TypeLiteral && ((TypeLiteral) expression).getType() != null
                    && ((TypeLiteral) expression).getType().getG5Type() != null) {
                emit(Commands.PUSH_CONST, constant(((TypeLiteral) expression).getType().getG5Type()));
            } else if (expression instanceof Lambda) {
                lambda((Lambda) expression);
            } else if (expression instanceof QueryLiteral && expression.getValue() != null) {
                // The values of a query literal's parameters go with its compiled value to the literal loader.
                List<Expression> params = ((QueryLiteral) expression).getExpressions();
                for (Expression param : params) {
                    expression(param);
                }
                // LOAD_LITERAL packs the compiled value's constant index with the number of
                // parameter values pushed before it.
                emit(Commands.LOAD_LITERAL, constant(expression.getValue()) << 8 | params.size());
            } else if (expression instanceof ResolvableLiteral && expression.getValue() != null) {
                // A literal that the literal binder compiled is its compiled value, which the
                // literal loader turns into a value at run time.
                emit(Commands.PUSH_CONST, constant(expression.getValue()));
            } else if (expression instanceof ResolvableLiteral && literalConstant((ResolvableLiteral) expression) != null) {
                emit(Commands.PUSH_CONST, constant(literalConstant((ResolvableLiteral) expression)));
            } else if (expression instanceof PatternLiteral || expression instanceof ResolvableLiteral
                    && expression.getTypeInfo() != null && expression.getTypeInfo().getSingleType() != null) {
                // A pattern or a built-in typed literal is the value its type makes from the text.
                boolean pattern = expression instanceof PatternLiteral;
                // The literal's text is the single argument of its type's constructor, hence NEW
                // with count 1.
                emit(Commands.PUSH_CONST, constant(pattern ? ((PatternLiteral) expression).getContent()
                        : ((ResolvableLiteral) expression).getContent()));
                IG5Type type = pattern ? PatternG5Type.INSTANCE : expression.getTypeInfo().getSingleType();
                emit(Commands.NEW, constant(type) << 8 | 1);
            } else {
                throw unsupported(expression);
            }
        }

        /**
         * The value of a Type{Name} literal (a type of the module or a standard one) or of a
         * TimeZone{Id} literal, which no constructor makes; null for other literals.
         */
        private @Nullable Object literalConstant(ResolvableLiteral literal) {
            // The text is trimmed before it is matched, and a literal without content matches like
            // one with blank content.
            String content = literal.getContent() == null ? "" : literal.getContent().trim(); //$NON-NLS-1$
            // For a Type literal, the module's types are matched by name, case-insensitively,
            // before the standard types; a standard spec that is not an IG5Type gives null.
            if (TypeG5Type.INSTANCE.getQNames().hasName(literal.getPrefix())) {
                for (BslType type : module.getTypes()) {
                    if (content.equalsIgnoreCase(type.getName())) {
                        return type.getType();
                    }
                }
                G5TypeSpec std = BslTypes.findType(new Name(content));
                return std instanceof IG5Type ? std : null;
            }
            // For a TimeZone literal the text must be a zone id ZoneId.of accepts, such as
            // Europe/Paris; any other text is reported as unsupported. A literal with any other
            // prefix gives null.
            try {
                return TimeZoneG5Type.INSTANCE.getQNames().hasName(literal.getPrefix()) ? ZoneId.of(content) : null;
            } catch (DateTimeException e) {
                throw unsupported(literal);
            }
        }

        /**
         * The type the module declares that the expression names, when it names one and no variable.
         */
        private @Nullable IG5Type localType(Expression expression) {
            // Only a bare name that is neither a local nor a bound variable can name a type.
            if (!(expression instanceof StaticVariableAccess) || ((StaticVariableAccess) expression).getLocalDeclaration() != null
                    || ((StaticVariableAccess) expression).getVariable() != null) {
                return null;
            }
            String name = ((StaticVariableAccess) expression).getName();
            // The module's types come first and match case-insensitively.
            for (BslType type : module.getTypes()) {
                if (name.equalsIgnoreCase(type.getName())) {
                    return type.getType();
                }
            }
            // A standard enumeration, whose items are its static members; else one of the application's
            // environment, which the binder found for Type.Item.
            G5TypeSpec std = findConst(name) == null ? BslTypes.findType(new Name(name)) : null;
            // Failing a standard type, the binder's type for the enclosing Type.Item access counts
            // when it is an enumeration that has this name.
            TypeInfo item = std == null && expression.eContainer() instanceof DynamicVariableAccess
                    ? ((DynamicVariableAccess) expression.eContainer()).getTypeInfo() : null;
            if (item != null && item.getSingleType() instanceof G5EnumType
                    && ((G5EnumType) item.getSingleType()).getQNames().hasName(name)) {
                return item.getSingleType();
            }
            // A standard type counts only when it is an enumeration; any other gives null, so its
            // members are read from values.
            return std instanceof G5EnumType ? (G5EnumType) std : null;
        }

        /**
         * The method that {@code &Type.Method} names of a type the module declares, or null.
         */
        private @Nullable Method typeMethod(MethodRef ref) {
            // Only a single-segment reference on a type of the module qualifies; the last method
            // of the type with that name, compared case-insensitively, is the result.
            IG5Type type = ref.getSegments().size() == 1 ? localType(ref.getFirst()) : null;
            Method found = null;
            for (BslType owner : type == null ? Collections.<BslType>emptyList() : module.getTypes()) {
                for (Method method : owner.getType() == type ? owner.getMethods() : Collections.<Method>emptyList()) {
                    found = method.getName().equalsIgnoreCase(ref.getSegments().get(0).getName()) ? method : found;
                }
            }
            return found;
        }

        /**
         * The type whose static method the call is: one the module declares, or the owner of the
         * method the binder found when the source names it and no value.
         */
        private @Nullable IG5Type staticOwner(Expression source, @Nullable IParameterCollection meta) {
            IG5Type local = localType(source);
            // A type of the module always wins; otherwise the bound method's owner is the receiver
            // only when the source is a bare name that is no local, variable, singleton or module
            // constant, and is one of the owner's names.
            if (local != null || meta == null || !(meta.owner() instanceof IG5Type)
                    || !(source instanceof StaticVariableAccess)) {
                return local;
            }
            StaticVariableAccess access = (StaticVariableAccess) source;
            return access.getLocalDeclaration() == null && access.getVariable() == null && !access.isSingletonAccess()
                    && findConst(access.getName()) == null && meta.owner().getQNames().hasName(access.getName())
                            ? (IG5Type) meta.owner() : null;
        }

        /**
         * The types of every step-th item from first on, as the binder found them; Object or
         * Undefined when one is unknown.
         */
        private G5TypeSet itemTypes(List<Expression> items, int step, int first) {
            // LinkedHashSet keeps the types in item order without duplicates. One untyped item
            // makes the whole result Object or Undefined, as an empty list does; items typed A, A
            // and B give {A, B}.
            Set<IG5Type> types = new LinkedHashSet<>();
            for (int i = first; i < items.size(); i += step) {
                TypeInfo info = items.get(i).getTypeInfo();
                if (info == null || info.getTypes().isEmpty()) {
                    return G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE);
                }
                types.addAll(info.getTypes());
            }
            return types.isEmpty() ? G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE) : G5TypeSet.typeSet(types);
        }

        private G5TypeSet typeSet(CompoundTypeName typeNames) {
            List<IG5Type> types = new ArrayList<>();
            for (ITypeName typeName : typeNames.getTypeNames()) {
                types.add(typeName.getG5Type());
            }
            return G5TypeSet.typeSet(types);
        }

        /**
         * Keeps the value on the stack and jumps, to the address patched in later, when it is
         * Undefined.
         */
        private int undefinedCheck() {
            // DUP leaves the original below the comparison, so both paths keep it: the jump's
            // target finds the Undefined value, and the code after the jump finds the defined one.
            emit(Commands.DUP, 0);
            emit(Commands.PUSH_CONST, constant(UndefinedG5Type.VALUE_INSTANCE));
            emit(Commands.BINARY, BinaryOperation.NE.getValue());
            return emit(Commands.JUMP_FALSE, 0);
        }

        private void staticAccess(StaticVariableAccess access) {
            VariableDeclaration local = access.getLocalDeclaration();
            // The order matters: a local wins over a module constant, which wins over a singleton,
            // a global variable and last a field of this.
            ModuleConst moduleConst = local == null ? findConst(access.getName()) : null;
            if (local != null) {
                emit(Commands.LOAD, slot(local));
            } else if (moduleConst != null) {
                // A module constant is inlined: its initializer's code is written at every use
                // instead of read from a slot.
                expression(moduleConst.getInitializer());
            } else if (access.isSingletonAccess()) {
                emit(Commands.SINGLETON, constant(access.getTypeInfo().getSingleType()));
            } else if (access.getVariable() != null) {
                emit(Commands.GET_GLOBAL, constant(access.getName()));
            } else if (isObjectField(access) || isOwnerProperty(access)
                    || AstUtil.getContainerOfType(access, BslObject.class) != null) {
                // A field of the object whose method this is, its own or its base's (an exception's Description).
                emit(Commands.THIS, 0);
                emit(Commands.GET_PROPERTY, constant(access.getName()));
            } else {
                throw unsupported(access);
            }
        }

        /**
         * Whether the name, which the binder found nowhere else, is a property of the module's owner.
         */
        private boolean isOwnerProperty(StaticVariableAccess access) {
            // Only the module's having an owner is checked; the name itself is not looked up among
            // the owner's properties.
            Module module = AstUtil.getContainerOfType(access, Module.class);
            return module != null && module.getOwner() != null;
        }

        /**
         * Whether the name is a field of the structure or exception whose method this is.
         */
        private boolean isObjectField(StaticVariableAccess access) {
            // Outside a method of an object the list is empty and the answer false; names compare
            // case-insensitively.
            BslObject object = AstUtil.getContainerOfType(access, BslObject.class);
            for (ObjectField field : object == null ? Collections.<ObjectField>emptyList() : object.getFields()) {
                if (access.getName().equalsIgnoreCase(field.getName())) {
                    return true;
                }
            }
            return false;
        }

        /** The structure or exception whose method calls one of its type by name alone; else null. */
        private @Nullable BslObject memberOf(StaticMethodInvocation invocation) {
            // The enclosing object is the receiver when the bound method's owner is among its
            // type's bases, as hasBaseWithSpec answers.
            BslObject object = AstUtil.getContainerOfType(invocation, BslObject.class);
            ICompileTimeMetaMethod meta = invocation.getMethod();
            return object != null && meta != null && meta.owner() != null
                    && object.getType().hasBaseWithSpec(meta.owner()) ? object : null;
        }

        /**
         * Module constants are looked up by name, case-insensitively, and the first match wins.
         */
        private @Nullable ModuleConst findConst(String constName) {
            for (ModuleConst moduleConst : module.getConsts()) {
                if (constName.equalsIgnoreCase(moduleConst.getName())) {
                    return moduleConst;
                }
            }
            return null;
        }

        private void binary(BinaryExpression binary) {
            BinaryOperation operation = binary.getOperation();
            expression(binary.getLeft());
            // and and or short-circuit; for or the left value is negated, so one JUMP_FALSE serves
            // both. a or b gives a, NOT, JF S, b, J E, S: PUSH true, E: with a true, NOT makes it
            // false, the jump is taken and true is pushed; with and, a false a pushes false.
            if (operation == BinaryOperation.AND || operation == BinaryOperation.OR) {
                // a and b: b only when a is true; a or b: b only when a is false.
                if (operation == BinaryOperation.OR) {
                    emit(Commands.UNARY, UnaryOperation.NOT.getValue());
                }
                int shortcut = emit(Commands.JUMP_FALSE, 0);
                expression(binary.getRight());
                int end = emit(Commands.JUMP, 0);
                patch(shortcut, size);
                emit(Commands.PUSH_CONST, constant(operation == BinaryOperation.OR));
                patch(end, size);
            } else {
                // Every other operation computes both sides, left first.
                expression(binary.getRight());
                emit(Commands.BINARY, operation.getValue());
            }
        }

        /**
         * A lambda is written as a method of its own, after a jump over its code; the variables of
         * the enclosing method that it uses are passed to it as parameters after its own.
         */
        private void lambda(Lambda lambda) {
            List<VariableDeclaration> uses = new ArrayList<>();
            // The captures are found by scanning the whole body: a local read, or a call by name
            // of a variable holding a function, that has a slot in this writer; each is listed
            // once, in the order met.
            for (Iterator<EObject> it = lambda.eAllContents(); it.hasNext();) {
                EObject node = it.next();
                VariableDeclaration used = node instanceof StaticVariableAccess
                        ? ((StaticVariableAccess) node).getLocalDeclaration()
                        : node instanceof StaticMethodInvocation && ((StaticMethodInvocation) node).getLocalDeclaration() == null
                                ? findVariable(((StaticMethodInvocation) node).getName().getName()) : null;
                if (used != null && slots.containsKey(used) && !uses.contains(used)) {
                    uses.add(used);
                }
            }
            // The lambda's code is written inline in the shared command array, so a JUMP carries
            // the enclosing method's flow over it.
            int skip = emit(Commands.JUMP, 0);
            // Its image index comes after all module methods and earlier lambdas, and its name is
            // lambda with that index, such as lambda12.
            int index = methodImages.size();
            methodImages.add(null);
            // The nested writer has its own slots: the lambda's parameters, then the captures in
            // the order of uses.
            methodImages.set(index, new MethodWriter("lambda" + index, lambda.getParameters(), uses).writeLambda(lambda)); //$NON-NLS-1$
            patch(skip, size);
            // Maps each capture to its slot in the enclosing method, in the same order as the
            // lambda's extra parameters.
            int[] localPtrs = new int[uses.size()];
            for (int i = 0; i < localPtrs.length; i++) {
                localPtrs[i] = slot(uses.get(i));
            }
            lambdas.add(new LambdaImage(index, localPtrs));
            // The operand is an index into this method's lambda list, not into the module's method
            // images.
            emit(Commands.LAMBDA, lambdas.size() - 1);
        }

        MethodImage writeLambda(Lambda lambda) {
            // Parameters and then captures take slots from 0 on, so a capture's slot in the lambda
            // is the parameter count plus its position in captured.
            List<VariableDeclaration> all = new ArrayList<>(parameters);
            all.addAll(captured);
            for (VariableDeclaration variable : all) {
                declare(variable);
            }
            int start = size;
            List<Statement> statements = lambda.getStatements();
            // A single simple body is an expression lambda: its value is returned with RETURN 1,
            // and the lambda is a function.
            boolean isFunction = statements.size() == 1 && statements.get(0) instanceof LambdaSimpleBody;
            if (isFunction) {
                mark(statements.get(0));
                expression(((LambdaSimpleBody) statements.get(0)).getExpression());
                emit(Commands.RETURN, 1);
            } else {
                statements(statements);
                emit(Commands.RETURN, 0);
                // A statement lambda is a function when some return with a value belongs to it and
                // not to a lambda nested inside it.
                for (Iterator<EObject> it = lambda.eAllContents(); it.hasNext();) {
                    EObject node = it.next();
                    isFunction |= node instanceof ReturnStatement && ((ReturnStatement) node).getExpression() != null
                            && AstUtil.getContainerOfType(node.eContainer(), Lambda.class) == lambda;
                }
            }
            List<G5TypeSet> paramTypes = new ArrayList<>();
            List<Term> paramNames = new ArrayList<>();
            List<Set<G5Annotation>> paramAnnotations = new ArrayList<>();
            for (VariableDeclaration variable : all) {
                paramTypes.add(types(variable));
                paramNames.add(Term.term(variable.getName()));
                paramAnnotations.add(Collections.emptySet());
            }
            Method method = AstUtil.getContainerOfType(lambda, Method.class);
            // A lambda is always anonymous, and static only when its enclosing method is static.
            int modifiers = MethodImage.ANONYMOUS | (isFunction ? MethodImage.FUNCTION : 0)
                    | (method != null && method.isStatic() ? MethodImage.STATIC : 0);
            // The default values are all null: the lambda's parameters take none, and the captures
            // are always passed.
            return new MethodImage(method == null ? null : BslBinderUtils.getMethodOwnerSpec(method), Term.term(name),
                    modifiers, variables.toArray(new VariableImage[0]), lambdas, new Object[all.size()],
                    tryBlocks.toArray(new TryBlockImage[0]), paramTypes, paramAnnotations, paramNames, start,
                    Collections.emptySet(), Collections.emptySet(), null, null);
        }
    }

    /**
     * Jump bookkeeping for one loop: breaks and continues gather the addresses of forward jumps,
     * which loop patches once the exit and the increment's address are known.
     */
    private static final class Loop {
        /**
         * The try depth at the loop, the target depth of the EXIT_TRY that break and continue emit
         * inside deeper try blocks.
         */
        final int tryDepth;
        final List<Integer> breaks = new ArrayList<>();
        final List<Integer> continues = new ArrayList<>();
        /**
         * The index of the first variable that a break and the loop's exits end.
         */
        final int scope;
        /** The index of the body's first variable, which leaves the scope at the end of each pass. */
        final int body;

        Loop(int tryDepth, int scope, int body) {
            this.tryDepth = tryDepth;
            this.scope = scope;
            this.body = body;
        }
    }

    /**
     * The digest of the bytes of the stream, read to its end.
     */
    public static byte[] computeChecksum(InputStream source) {
        try {
            // MD5 is one of the digests every Java platform must offer, so the
            // NoSuchAlgorithmException branch is not expected to run.
            MessageDigest digest = MessageDigest.getInstance(CHECKSUM_ALGORITHM);
            // Closing the DigestInputStream also closes the source stream.
            try (DigestInputStream in = new DigestInputStream(source, digest)) {
                byte[] buffer = new byte[8192];
                // The stream is read to its end in chunks; the bytes read are not kept.
                while (in.read(buffer) != -1) {
                    // reading feeds the digest
                }
            }
            // Taken after the stream was closed; the digest covers every byte read.
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            // Read failures are rethrown unchecked, so callers need not declare IOException.
            throw new UncheckedIOException(e);
        }
    }
}
