package com.e1c.g5rt.appengine.core.mdd.generator;

import java8.util.function.Supplier;

/**
 * Разрешена ли возможность привязывания объектов данных к переменным контекста?
 */
public abstract class DataBindingsPolicy {

    /**
     * Привязывание объектов данных разрешено.
     */
    public static DataBindingsPolicy allowed() {
        return ALLOW_DATA_BINDINGS;
    }

    /**
     * Привязывание объектов данных в обоих направлениях разрешено.
     */
    public static DataBindingsPolicy allowedBidirectional() {
        return ALLOWED_BIDIRECTIONAL_DATA_BINDINGS;
    }

    /**
     * Привязывание объектов данных в обоих направлениях разрешено в том случае, в случае если
     * механизм привязывания поддерживает двунаправленное привязывание. В противном случае
     * привязывание осуществляется в одну сторону.
     */
    public static DataBindingsPolicy bidirectionalIfPossible() {
        return ALLOWED_BIDIRECTIONAL_DATA_BINDINGS_IF_POSSIBLE;
    }

    /**
     * Привязывание объектов данных запрещено в типах, доступных на сервере;
     * сообщение указывает, что привязывание разрешено только в клиентских типах.
     */
    public static DataBindingsPolicy notAllowedInAvailableOnServerTypes() {
        return DATA_BINDINGS_IS_NOT_ALLOWED_IN_AVAILABLE_ON_SERVER_TYPES;
    }

    /**
     * Привязывание объектов данных запрещено с соответствующим сообщением.
     * Сообщение имеет смысл только для привязывания в направлении к переменным контекста,
     * поэтому для другого направления его следует записывать на английском языке.
     */
    public static DataBindingsPolicy notAllowed(final String violationMessage) {
        // The message is captured once at creation. Direction is SINGLE only to fill the contract,
        // since callers read it only when the policy is allowed.
        return new DataBindingsPolicy() {

            @Override
            public boolean isAllowed() {
                return false;
            }

            @Override
            public String violationMessage() {
                return violationMessage;
            }

            @Override
            public DataBindingDirection direction() {
                return DataBindingDirection.SINGLE;
            }

        };
    }

    /**
     * Привязывание объектов данных запрещено с соответствующим сообщением.
     * Сообщение имеет смысл только для привязывания в направлении к переменным контекста,
     * поэтому для другого направления его следует записывать на английском языке.
     */
    public static DataBindingsPolicy notAllowed(
            final java8.util.function.Supplier<String> violationMessageSupplier) {
        // The supplier runs on every violationMessage() call, not at creation. The message is
        // built only when asked for and is never cached.
        return new DataBindingsPolicy() {

            @Override
            public boolean isAllowed() {
                return false;
            }

            @Override
            public String violationMessage() {
                return violationMessageSupplier.get();
            }

            @Override
            public DataBindingDirection direction() {
                return DataBindingDirection.SINGLE;
            }

        };
    }

    /**
     * Привязывание объектов данных запрещено с сообщением по умолчанию.
     * Сообщение по умолчанию имеет смысл только для привязывания в направлении к переменным контекста,
     * поэтому для другого направления его следует записывать руками.
     */
    public static DataBindingsPolicy notAllowed() {
        // The default message is looked up again on every violationMessage() call.
        return new DataBindingsPolicy() {

            @Override
            public boolean isAllowed() {
                return false;
            }

            @Override
            public String violationMessage() {
                return IMessageList.Messages.data_bindings_are_not_allowed();
            }

            @Override
            public DataBindingDirection direction() {
                return DataBindingDirection.SINGLE;
            }

        };
    }

    /**
     * Разрешено ли привязывание объектов данных?
     */
    abstract public boolean isAllowed();

    /**
     * Текст сообщения о запрете привязывания объектов данных.
     * Сообщение имеет смысл только для привязывания в направлении к переменным контекста,
     * поэтому для другого направления его следует записывать руками, желательно на английском языке.
     * Методу следует обращаться только если {@link #isAllowed()} вернула <code>false</code>.
     */
    abstract public String violationMessage();

    /**
     * Направление привязывания объектов данных.
     * Методу следует обращаться только если {@link #isAllowed()} вернула <code>true</code>.
     */
    abstract public DataBindingDirection direction();

    /**
     * Combines two policies. A forbidding policy wins first, checking this before other, so the
     * first forbidding message is kept. Among allowed policies the precedence is BIDIRECTION_ONLY,
     * then BIDIRECTION_IF_POSSIBLE, then SINGLE, and a tie returns this. Example:
     * allowed().and(allowedBidirectional()) returns the bidirectional policy, and
     * notAllowed("a").and(notAllowed("b")) keeps "a".
     */
    public DataBindingsPolicy and(final DataBindingsPolicy other) {
        // Both isAllowed checks must come before any direction() call, because direction() is only
        // meaningful for allowed policies.
        if (!isAllowed()) {
            return this;
        }

        if (!other.isAllowed()) {
            return other;
        }

        // At each level this is checked before other, so when both share a direction the receiver
        // is returned.
        if (this.direction() == DataBindingDirection.BIDIRECTION_ONLY) {
            return this;
        }

        if (other.direction() == DataBindingDirection.BIDIRECTION_ONLY) {
            return other;
        }

        if (this.direction() == DataBindingDirection.BIDIRECTION_IF_POSSIBLE) {
            return this;
        }

        if (other.direction() == DataBindingDirection.BIDIRECTION_IF_POSSIBLE) {
            return other;
        }

        // Both directions are SINGLE at this point.
        return this;
    }

    /**
     * Shared instance returned by allowed(). Declared after the static methods, but those methods
     * run only after class initialization has set it.
     */
    private static final DataBindingsPolicy ALLOW_DATA_BINDINGS = new DataBindingsPolicy() {

        @Override
        public boolean isAllowed() {
            return true;
        }

        @Override
        public String violationMessage() {
            // Allowed policies have no violation message. Calling this breaks the precondition and
            // throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public DataBindingDirection direction() {
            return DataBindingDirection.SINGLE;
        }

    };

    /**
     * Public, unlike the other shared policies. This same instance is returned by
     * allowedBidirectional().
     */
    public static final DataBindingsPolicy ALLOWED_BIDIRECTIONAL_DATA_BINDINGS =
            new DataBindingsPolicy() {

                @Override
                public boolean isAllowed() {
                    return true;
                }

                @Override
                public String violationMessage() {
                    throw new UnsupportedOperationException();
                }

                @Override
                public DataBindingDirection direction() {
                    return DataBindingDirection.BIDIRECTION_ONLY;
                }

            };
    /**
     * This same instance is returned by bidirectionalIfPossible().
     */
    public static final DataBindingsPolicy ALLOWED_BIDIRECTIONAL_DATA_BINDINGS_IF_POSSIBLE =
            new DataBindingsPolicy() {

                @Override
                public boolean isAllowed() {
                    return true;
                }

                @Override
                public String violationMessage() {
                    throw new UnsupportedOperationException();
                }

                @Override
                public DataBindingDirection direction() {
                    return DataBindingDirection.BIDIRECTION_IF_POSSIBLE;
                }

            };

    /**
     * Shared instance returned by notAllowedInAvailableOnServerTypes(). Its message is looked up
     * on every call.
     */
    private static final DataBindingsPolicy DATA_BINDINGS_IS_NOT_ALLOWED_IN_AVAILABLE_ON_SERVER_TYPES =
            new DataBindingsPolicy() {

                @Override
                public boolean isAllowed() {
                    return false;
                }

                @Override
                public String violationMessage() {
                    return IMessageList.Messages.data_binding_is_allowed_only_in_client_types();
                }

                @Override
                public DataBindingDirection direction() {
                    return DataBindingDirection.SINGLE;
                }

            };

}
