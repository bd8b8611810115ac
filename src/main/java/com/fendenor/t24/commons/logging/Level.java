package com.fendenor.t24.commons.logging;

/**
 * Levels of a {@link Logger}, from the finest to the most severe.
 */
public enum Level {
    /** Trace level. */
    TRACE,
    /** Debug level. */
    DEBUG,
    /** Info level. */
    INFO,
    /** Warn level. */
    WARN,
    /** Error level. */
    ERROR,
    /** Fatal level. */
    FATAL
}
