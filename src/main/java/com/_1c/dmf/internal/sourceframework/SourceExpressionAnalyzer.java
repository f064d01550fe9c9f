package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.AndSourceExpression;
import com._1c.dmf.source.expression.BooleanConstSourceExpression;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.NotSourceExpression;
import com._1c.dmf.source.expression.OrSourceExpression;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com._1c.dmf.sourceframework.visitor.CloneSqlSourceVisitor;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/**
 * Provides ability to check if {@link BooleanSourceExpression} instance is always true, always false or not.
 *
 * <p>Some examples below describe possible use cases.</p>
 *
 * <p>Consider two expressions:
 * <pre>
 * expr = a and b;
 * condition = a or !b;
 * </pre>
 * <p>So if "condition" equals "true" "expr" must not be checked at all. And this class can handle this case.</p>
 * <p>Moreover consider following expression:
 * <pre>
 * expr = a or b or c
 * condition = a and !b and !c
 * </pre>
 * So if "condition" is "true" then next check for "expr" is not needed because it cannot be "false". This is handled
 * by this class too.</p>
 *
 */
//TODO: think about better way to handle this. For larger cases (more that 20 literals) TruthTable is not
// acceptable. So we should construct some kind of function which can check "simple" predicates too.
public class SourceExpressionAnalyzer {

    /**
     * Mapping from fake boolean literal number to real literal. Literal might be constant boolean, like "true", or sub
     * expression, like "n &gt; 5". Only "or", "and" and "not" are processed.
     */
    private List<BooleanSourceExpression> literalByNumber = Lists.newArrayList();
    /**
     * Keyed by the identity of the literal object, so only repeated occurrences of the same
     * instance share a number. Two separate but equal subexpressions get separate numbers.
     */
    private Map<BooleanSourceExpression, Integer> numberByRealLiteral = Maps.newIdentityHashMap();
    private final BooleanSourceExpressionFunction function;

    /**
     * The truth table holds 2^n entries, so the cap of 20 allows at most 1 << 20 = 1,048,576
     * evaluations.
     */
    private static final int MAX_LITERAL_COUNT_TO_ANALYZE = 20;

    /**
     * Constructs analyzer for provided expression.
     */
    public SourceExpressionAnalyzer(BooleanSourceExpression expression) {
        // The order matters. First mark the subtrees that are not and/or/not/const, then swap each
        // marked subtree for a numbered fake literal, then compile. Numbering fills
        // literalByNumber as a side effect of the second pass.
        LiteralDetectCloner literalDetectCloner = new LiteralDetectCloner();
        BooleanSourceExpression markedExpression = literalDetectCloner.visit(expression);
        FakeLiteralCloner fakeLiteralCloner = new FakeLiteralCloner();
        BooleanSourceExpression fakeExpression = fakeLiteralCloner.visit(markedExpression);
        this.function = new FunctionBuilder().build(fakeExpression);
    }

    /**
     * Returns literal by number. This method might be useful in case of returned truth-table.
     *
     * @see #getTruthTable()
     */
    public BooleanSourceExpression getLiteralByNumber(int number) {
        return literalByNumber.get(number);
    }

    /**
     * Gets number of literals in expression.
     */
    public int getLiteralCount() {
        return literalByNumber.size();
    }

    /**
     * Builds TruthTable for expression.
     *
     * @return {@code null} if it is not possible to build the table, e.g. if there is too much literals (number of
     * literals more that {@value #MAX_LITERAL_COUNT_TO_ANALYZE}
     * @see #getLiteralByNumber(int)
     */
    @Nullable
    public TruthTable getTruthTable() {
        // Returns null above the cap. With zero literals the table has one entry, at mask 0.
        if (getLiteralCount() > MAX_LITERAL_COUNT_TO_ANALYZE) {
            return null;
        }
        final TruthTable result = new TruthTable(getLiteralCount());
        runFullSearch(0, 0, result);
        return result;
    }

    /**
     * Bit i of mask is the value of literal i. Each level branches on one literal, so all 2^n
     * masks are filled in. For n = 2 they are filled in the order 0, 2, 1, 3.
     */
    private void runFullSearch(int index, int mask, TruthTable result) {
        if (index == getLiteralCount()) {
            result.setResultByMask(mask, evaluate(mask));
        } else {
            runFullSearch(index + 1, mask, result);
            runFullSearch(index + 1, mask | (1 << index), result);
        }
    }

    private boolean evaluate(int mask) {
        return function.test(new MaskRow(mask));
    }

    /**
     * The first sighting of an instance gets the next free number, equal to the current size.
     * Numbers therefore stay dense from 0 to n-1 and match bit positions in the mask.
     */
    private BooleanSourceExpression getFakeLiteral(BooleanSourceExpression realLiteral) {
        if (numberByRealLiteral.containsKey(realLiteral)) {
            return new FakeBooleanSourceLiteral(numberByRealLiteral.get(realLiteral));
        }
        int number = literalByNumber.size();
        literalByNumber.add(realLiteral);
        numberByRealLiteral.put(realLiteral, number);
        return new FakeBooleanSourceLiteral(number);
    }

    /**
     * Table of all possible results of expression for every possible boolean combination of literals it contains.
     */
    public static class TruthTable {
        private boolean[] resultByMask;

        /**
         * Fixes one literal's bit and scans every table entry. Returns true only if no combination
         * with that literal set to value gives true. Example: literal 1 set to true uses mask
         * 0b10, so entry i = 0 reads index 2.
         */
        public boolean isAlwaysFalseWhen(int literalNumber, boolean value) {
            int mask = (1 << literalNumber);
            for (int i = 0; i < resultByMask.length; ++i) {
                final boolean result;
                if (value) {
                    result = resultByMask[i | mask];
                } else {
                    result = resultByMask[i & ~mask];
                }
                if (result) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Listed literals are true and all others false, so getResult(0, 2) reads index 0b101 = 5.
         * Duplicate numbers have no effect. Every number must be below the literal count to stay
         * inside the table.
         */
        public boolean getResult(int... trueLiteralNumbers) {
            int mask = 0;
            for (int i : trueLiteralNumbers) {
                mask |= 1 << i;
            }
            return resultByMask[mask];
        }

        private TruthTable(int literalCount) {
            // One slot for each combination of literal values.
            resultByMask = new boolean[1 << literalCount];
        }

        private void setResultByMask(int mask, boolean result) {
            resultByMask[mask] = result;
        }
    }

    /**
     * This expression is used to mark real boolean literals.
     */
    private static class LiteralMarker extends BooleanSourceExpression {

        private final BooleanSourceExpression realExpression;

        private LiteralMarker(BooleanSourceExpression realExpression) {
            this.realExpression = realExpression;
        }

        public BooleanSourceExpression getRealExpression() {
            return realExpression;
        }
    }

    /**
     * Dummy boolean literal. Used as a wrapper for real boolean expressions.
     */
    private static class FakeBooleanSourceLiteral extends BooleanSourceExpression {

        private final int number;

        private FakeBooleanSourceLiteral(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    /**
     * Function which should be used to evaluate fake boolean literals.
     * <p>
     * It is obtained from one of real literals by wrapping. Proxies function call by passing it to row.
     */
    private static class FakeBooleanSourceLiteralFunction extends BooleanSourceExpressionFunction {

        private final int number;

        private FakeBooleanSourceLiteralFunction(int number) {
            this.number = number;
        }

        /**
         * The source alias "__" is ignored by MaskRow, which resolves only the column name. The
         * column name is the decimal literal number.
         */
        @Nullable
        @Override
        public Boolean apply(IRow row) {
            Preconditions.checkNotNull(row, "row must not be null");
            // Only mask rows are supported here
            Preconditions.checkArgument(row instanceof MaskRow);
            Object result = row.getObject(SourceIdentifier.sourceName("__"), columnFromValue(number));
            // MaskRow always returns a Boolean, so a null here means the row is not a MaskRow.
            Preconditions.checkNotNull(result);
            return (Boolean) result;
        }
    }

    /**
     * Represents arbitrary mask row. Column values are fixed by provided value mask. Mask bit on position {@code i}
     * defines column named {@code i} value.
     */
    private static class MaskRow implements IRow {

        /**
         * Value mask. When there is bit on position {@code i}, corresponding column with name {@code i} value is
         * {@code true}, {@code false} otherwise.
         */
        private final int mask;

        MaskRow(int mask) {
            this.mask = mask;
        }

        /**
         * Parses the column name back into a bit index. For example, column "7" reads bit 1 << 7
         * of the mask.
         */
        @Override
        public Object getObject(SourceIdentifier sourceAlias, SourceIdentifier columnName) {
            Preconditions.checkNotNull(columnName, "columnName must not be null");
            int value = valueFromColumn(columnName);
            return (mask & (1 << value)) != 0;
        }

        @Override
        public Object getObject(int columnIndex) {
            throw new UnsupportedOperationException();
        }

        @Override
        public ImmutableSet<SourceIdentifier> getPossibleSourceAliases() {
            return ImmutableSet.of();
        }

        @Override
        public ImmutableList<ColumnSourceExpression> getColumns() {
            return ImmutableList.of();
        }

    }

    /**
     * The inverse of valueFromColumn: 7 becomes "7", which parses back to 7. A name that is not an
     * integer makes parseInt throw NumberFormatException.
     */
    private static SourceIdentifier columnFromValue(int value) {
        return SourceIdentifier.sourceName(String.valueOf(value));
    }

    private static int valueFromColumn(SourceIdentifier columnName) {
        return Integer.parseInt(columnName.getName());
    }

    /**
     * Marks real boolean literals with {@link LiteralMarker} wrapper. This is necessary for next steps to identify
     * proper literals.
     */
    private static class LiteralDetectCloner extends CloneSqlSourceVisitor {

        @Override
        public BooleanSourceExpression visit(BooleanSourceExpression expression) {
            // Boolean constants, and, or and not are descended into. Constants are not marked, so
            // they never become numbered literals. Any other boolean expression, such as a
            // comparison, is treated whole as one opaque literal.
            if (expression instanceof BooleanConstSourceExpression
                    || expression instanceof AndSourceExpression
                    || expression instanceof OrSourceExpression
                    || expression instanceof NotSourceExpression) {
                return super.visit(expression);
            }
            return new LiteralMarker(expression);
        }

    }

    /**
     * Replaces real boolean literals with fake ones. Checks if literal is already processed and utilizes same mask for
     * every occurrence of equal literal.
     */
    private class FakeLiteralCloner extends CloneSqlSourceVisitor {

        @Override
        public BooleanSourceExpression visit(BooleanSourceExpression expression) {
            if (expression instanceof LiteralMarker) {
                return getFakeLiteral(((LiteralMarker) expression).getRealExpression());
            }
            return super.visit(expression);
        }
    }

    /**
     * Specialized builder. Produces functions suitable for usage within analyzer. Allows to evaluate fake rows returned
     * by {@link FakeLiteralCloner}.
     *
     * @see SourceExpressionFunctionBuilder
     */
    @SuppressWarnings("squid:S2972") //Static class is ok
    private static final class FunctionBuilder extends SourceExpressionFunctionBuilder {

        private FunctionBuilder() {
            super(null);
        }

        @Override
        public BooleanSourceExpressionFunction visit(BooleanSourceExpression expression) {
            // Fake literals are intercepted here because the base builder does not know this
            // private node type. Each one compiles to a lookup of its bit in the mask row.
            if (expression instanceof FakeBooleanSourceLiteral) {
                return new FakeBooleanSourceLiteralFunction(((FakeBooleanSourceLiteral) expression).getNumber());
            }
            return super.visit(expression);
        }

    }

}
