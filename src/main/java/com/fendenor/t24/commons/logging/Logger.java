package com.fendenor.t24.commons.logging;

/**
 * Logger that writes messages at the levels of {@link Level} to a logging back end.
 */
public interface Logger {

    /**
     * Tell whether trace messages are written.
     * @return true when the level enables trace.
     */
    boolean isTraceEnabled();

    /**
     * Tell whether debug messages are written.
     * @return true when the level enables debug.
     */
    boolean isDebugEnabled();

    /**
     * Tell whether info messages are written.
     * @return true when the level enables info.
     */
    boolean isInfoEnabled();

    /**
     * Tell whether warn messages are written.
     * @return true when the level enables warn.
     */
    boolean isWarnEnabled();

    /**
     * Tell whether error messages are written.
     * @return true when the level enables error.
     */
    boolean isErrorEnabled();

    /**
     * Tell whether fatal messages are written.
     * @return true when the level enables fatal.
     */
    boolean isFatalEnabled();

    /**
     * Log the message at trace level.
     * @param message the message
     */
    void trace(Object message);

    /**
     * Log the message with the throwable at trace level.
     * @param message the message
     * @param t the throwable
     */
    void trace(Object message, Throwable t);

    /**
     * Log the message at debug level.
     * @param message the message
     */
    void debug(Object message);

    /**
     * Log the message with the throwable at debug level.
     * @param message the message
     * @param t the throwable
     */
    void debug(Object message, Throwable t);

    /**
     * Log the message at info level.
     * @param message the message
     */
    void info(Object message);

    /**
     * Log the message with the throwable at info level.
     * @param message the message
     * @param t the throwable
     */
    void info(Object message, Throwable t);

    /**
     * Log the message at warn level.
     * @param message the message
     */
    void warn(Object message);

    /**
     * Log the message with the throwable at warn level.
     * @param message the message
     * @param t the throwable
     */
    void warn(Object message, Throwable t);

    /**
     * Log the message at error level.
     * @param message the message
     */
    void error(Object message);

    /**
     * Log the message with the throwable at error level.
     * @param message the message
     * @param t the throwable
     */
    void error(Object message, Throwable t);

    /**
     * Log the message at fatal level.
     * @param message the message
     */
    void fatal(Object message);

    /**
     * Log the message with the throwable at fatal level.
     * @param message the message
     * @param t the throwable
     */
    void fatal(Object message, Throwable t);

    /**
     * Set the level of the logger; a null level changes nothing.
     * @param level the level
     */
    void setLevel(Level level);
}
