/*
 * Defines the bytecode of compiled modules: opcode numbers, plus helpers that pack and unpack one
 * command int. The numbers are what stored commands carry, so renumbering a constant changes the
 * meaning of every module already encoded. Opcodes must stay below 256, since only eight bits hold
 * them. The operand keeps 24 signed bits, from -8388608 to 8388607. Commands that pack an index
 * and an argument count split the operand again: the index in its top 16 signed bits, at most
 * 32767, and the count in the low 8, at most 255.
 */
package com.e1c.g5rt.xbsl.engine.image;

/**
 * The instruction encoding of {@link ModuleImage#getCommand(int)}: one int a command, its opcode in
 * the low 8 bits and a signed operand in the 24 bits above. Addresses are indexes into the commands
 * of the module. The commands work on the operand stack of the running frame.
 */
public final class Commands {

    /** Stops at a breakpoint; the operand is the line. Written only in place of a line's first command. */
    public static final short BREAKPOINT = 0;
    /** Pushes the constant with the operand's index. */
    public static final short PUSH_CONST = 1;
    /** Pushes the local variable with the operand's index. */
    public static final short LOAD = 2;
    /** Pops a value into the local variable with the operand's index. */
    public static final short STORE = 3;
    /** Marks the local variable with the operand's index as declared, for the debugger. */
    public static final short DECLARE = 4;
    public static final short POP = 5;
    public static final short DUP = 6;
    /** Pops two values and pushes the result of the BinaryOperation with the operand's ordinal. */
    public static final short BINARY = 7;
    /** Pops a value and pushes the result of the UnaryOperation with the operand's ordinal. */
    public static final short UNARY = 8;
    /** Jumps to the operand's address. */
    public static final short JUMP = 9;
    /** Pops a Boolean and jumps to the operand's address when it is false. */
    public static final short JUMP_FALSE = 10;
    /** Calls the method of the module with index operand >> 8 with operand & 0xFF arguments. */
    public static final short CALL_LOCAL = 11;
    /**
     * Calls the method named by the constant operand >> 8 on the receiver under operand & 0xFF
     * arguments.
     */
    public static final short CALL_METHOD = 12;
    /** Calls the global context's method named by the constant operand >> 8. */
    public static final short CALL_GLOBAL = 13;
    /** Creates a value of the type in the constant operand >> 8 from operand & 0xFF arguments. */
    public static final short NEW = 14;
    /** Pops a receiver and pushes its property named by the constant with the operand's index. */
    public static final short GET_PROPERTY = 15;
    /** Pops a value and a receiver and sets the receiver's property named by the constant. */
    public static final short SET_PROPERTY = 16;
    /** Pops an index and a receiver and pushes the element. */
    public static final short GET_INDEX = 17;
    /** Pops a value, an index and a receiver and sets the element. */
    public static final short SET_INDEX = 18;
    /** Pushes the global context's value named by the constant with the operand's index. */
    public static final short GET_GLOBAL = 19;
    /** Pushes the only value of the singleton type in the constant with the operand's index. */
    public static final short SINGLETON = 20;
    /** Pops the operand's number of values and pushes them joined as strings. */
    public static final short CONCAT = 21;
    /** Pops the operand's number of values, then their item types, and pushes a new array of them. */
    public static final short NEW_ARRAY = 22;
    /** Pops a collection and pushes its iterator. */
    public static final short ITERATOR = 23;
    /** Pops an iterator and pushes its next item, or jumps to the operand's address when it has none. */
    public static final short NEXT = 24;
    /** Returns the popped value; with operand 0 returns no value. */
    public static final short RETURN = 25;
    /** Pops an exception and throws it. */
    public static final short THROW = 26;
    /** Enters the try block with the operand's index in the method's try blocks. */
    public static final short ENTER_TRY = 27;
    /** Leaves the innermost try block or its catch part and jumps to the operand's address. */
    public static final short LEAVE_TRY = 28;
    /** Ends a finally part: throws the exception that led into it, if any. */
    public static final short END_FINALLY = 29;
    /** Pops a value and pushes whether it is of one of the types in the constant with the operand's index. */
    public static final short IS = 30;
    /** Pushes the frame's owner. */
    public static final short THIS = 31;
    /** Pushes a function value of the method's lambda with the operand's index. */
    public static final short LAMBDA = 32;

    /** Calls the function value under the operand's number of arguments. */
    public static final short CALL_FUNC = 33;

    /**
     * Leaves the try blocks of the frame beyond the operand's number, running their finally parts
     * first: after each one the command runs again.
     */
    public static final short EXIT_TRY = 34;

    /** Throws when the value on the stack is Undefined. */
    public static final short CHECK_DEFINED = 35;
    /** Throws when the value on the stack is of none of the types in the constant with the operand's index. */
    public static final short CAST = 36;
    /** Pushes a function value of the method of the module with the operand's index on the frame's owner. */
    public static final short METHOD_REF = 37;

    /** Pops a type and pushes its static member (an enumeration's item) named by the constant with the operand's index. */
    public static final short GET_STATIC = 38;
    /**
     * Calls the static method named by the constant operand >> 8 of the type under operand & 0xFF
     * arguments.
     */
    public static final short CALL_STATIC = 39;

    /** Pops a resource and closes it. */
    public static final short CLOSE = 40;

    /** Pops a value and pushes its presentation. */
    public static final short PRESENTATION = 41;

    /**
     * Pops the operand's number of key and value pairs, then the value types and the key types, and
     * pushes a new map of them.
     */
    public static final short NEW_MAP = 42;
    /** Pops the operand's number of values, then their item types, and pushes a new set of them. */
    public static final short NEW_SET = 43;

    /** Pushes a function value of the global context's method in the MetaRef constant with the operand's index. */
    public static final short GLOBAL_METHOD_REF = 44;
    /**
     * Pops a type and pushes a function value of its method in the MetaRef constant with the operand's index; one of
     * an instance takes the instance as its first argument.
     */
    public static final short TYPE_METHOD_REF = 45;
    /** Pops a value and pushes a function value of its method in the MetaRef constant with the operand's index. */
    public static final short INSTANCE_METHOD_REF = 46;
    /**
     * Gives the next command, a call whose method the compiler did not know, the names of its last arguments: the
     * list constant with the operand's index.
     */
    public static final short NAMES = 47;
    /**
     * Pops the operand & 0xFF values of a literal's parameters and pushes what the module's literal loader makes of
     * them with the literal's compiled value, the constant operand >> 8.
     */
    public static final short LOAD_LITERAL = 48;
    /**
     * Adds to the type arguments of the generic method that the next call calls, as the compiler found them, the
     * G5TypeSet constant with the operand's index: one such command an argument, in order, right before the call.
     */
    public static final short TYPE_ARGS = 49;
    /** Ends the scope of the variables from the operand's index on: the debugger no longer sees them. */
    public static final short UNDECLARE = 50;
    /**
     * Gives the next command, a call whose result the next call of a chain takes as its receiver, the meta markers of
     * that next call's method: the set constant with the operand's index.
     */
    public static final short NEXT_CALL_MARKERS = 51;

    /**
     * Holds only constants and static helpers, so it is never instantiated.
     */
    private Commands() {
    }

    /**
     * The operand shifts left by 8 into the upper 24 bits and the opcode is masked to its low
     * byte, so operand bits above the 24th are lost. Example: CALL_LOCAL of method 5 with 2
     * arguments takes operand 5 << 8 | 2 = 0x502 and gives 0x50200 | 11 = 0x5020B.
     */
    public static int makeCommand(short opcode, int operand) {
        return (operand << 8) | (opcode & 0xFF);
    }

    /**
     * Masks the low 8 bits; for 0x5020B that is 11, CALL_LOCAL. The value always lies within 0 to
     * 255, so the cast to short never changes it.
     */
    public static short getOpcode(int command) {
        return (short) (command & 0xFF);
    }

    /**
     * The arithmetic shift keeps the operand's sign: a command built with operand -1 is 0xFFFFFF00
     * plus the opcode, and >> 8 gives -1 back where >>> would give 16777215. For 0x5020B it gives
     * 0x502, whose >> 8 is method 5 and & 0xFF is 2 arguments.
     */
    public static int getOperand(int command) {
        return command >> 8;
    }
}
