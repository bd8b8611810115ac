/*
 * Adapts the project's Logger interface onto one Log4j logger, looked up by name when the object
 * is built. Each level check and each message call is passed straight to the matching Log4j
 * method, so output, layout and appenders come entirely from Log4j configuration. setLevel maps
 * the project's level constants one-to-one onto Log4j levels and sets that level on the underlying
 * Log4j logger. The constructor is package-private, so code outside this package gets instances
 * through the factory in the same package.
 */
package com.fendenor.t24.commons.logging.impl;

import com.fendenor.t24.commons.logging.Logger;

import org.apache.log4j.Level;

/**
 * Class implements the {@link Logger} interface using Log4j library.
 */
class Log4jLogger implements Logger {

    /** Log4j Logger */
    private org.apache.log4j.Logger logger;

    /**
     * Construct logger using Log4j log.
     * @param loggerId the logger context.
     */
    Log4jLogger(String loggerId) {
        // Log4j hands back the same logger object for the same name, so adapters built with equal
        // ids share one level and one set of appenders, and a level set through one is seen by all
        // of them.
        logger = org.apache.log4j.Logger.getLogger(loggerId);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#isTraceEnabled()
     */
    @Override
    public final boolean isTraceEnabled() {
        // With no level set on this logger, Log4j checks against the level inherited from the
        // nearest ancestor in its name hierarchy that has one.
        return getLogger().isTraceEnabled();
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#isDebugEnabled()
     */
    @Override
    public final boolean isDebugEnabled() {
        return getLogger().isDebugEnabled();
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#isInfoEnabled()
     */
    @Override
    public final boolean isInfoEnabled() {
        return getLogger().isInfoEnabled();
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#isWarnEnabled()
     */
    @Override
    public final boolean isWarnEnabled() {
        // The warn, error and fatal checks pass the matching Log4j level to isEnabledFor; FATAL is
        // the highest, so isFatalEnabled is false only when the threshold is above it, such as
        // OFF.
        return getLogger().isEnabledFor(Level.WARN);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#isErrorEnabled()
     */
    @Override
    public final boolean isErrorEnabled() {
        return getLogger().isEnabledFor(Level.ERROR);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#isFatalEnabled()
     */
    @Override
    public final boolean isFatalEnabled() {
        return getLogger().isEnabledFor(Level.FATAL);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#trace(java.lang.Object)
     */
    @Override
    public final void trace(Object message) {
        // The message stays an Object here, and Log4j checks the level before building a log event
        // from it.
        getLogger().trace(message);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#trace(java.lang.Object, java.lang.Throwable)
     */
    @Override
    public final void trace(Object message, Throwable t) {
        // The throwable goes along with the event, so a layout that prints exceptions can output
        // its stack trace.
        getLogger().trace(message, t);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#debug(java.lang.Object)
     */
    @Override
    public final void debug(Object message) {
        getLogger().debug(message);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#debug(java.lang.Object, java.lang.Throwable)
     */
    @Override
    public final void debug(Object message, Throwable t) {
        getLogger().debug(message, t);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#info(java.lang.Object)
     */
    @Override
    public final void info(Object message) {
        getLogger().info(message);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#info(java.lang.Object, java.lang.Throwable)
     */
    @Override
    public final void info(Object message, Throwable t) {
        getLogger().info(message, t);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#warn(java.lang.Object)
     */
    @Override
    public final void warn(Object message) {
        getLogger().warn(message);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#warn(java.lang.Object, java.lang.Throwable)
     */
    @Override
    public final void warn(Object message, Throwable t) {
        getLogger().warn(message, t);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#error(java.lang.Object)
     */
    @Override
    public final void error(Object message) {
        getLogger().error(message);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#error(java.lang.Object, java.lang.Throwable)
     */
    @Override
    public final void error(Object message, Throwable t) {
        getLogger().error(message, t);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#fatal(java.lang.Object)
     */
    @Override
    public final void fatal(Object message) {
        getLogger().fatal(message);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#fatal(java.lang.Object, java.lang.Throwable)
     */
    @Override
    public final void fatal(Object message, Throwable t) {
        getLogger().fatal(message, t);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#setLevel(com.fendenor.t24.commons.logging.Level)
     */
    @Override
    public final void setLevel(com.fendenor.t24.commons.logging.Level level) {
        // A null level returns at once and leaves the current level as it was.
        if (level == null) {
            return;
        }

        // Each project level has a Log4j level of the same name; a value matching none of these
        // branches changes nothing.
        if (com.fendenor.t24.commons.logging.Level.TRACE.equals(level)) {
            // TRACE is the lowest threshold, so after this every message method, trace included,
            // passes this logger's level check.
            getLogger().setLevel(Level.TRACE);
        } else if (com.fendenor.t24.commons.logging.Level.DEBUG.equals(level)) {
            getLogger().setLevel(Level.DEBUG);
        } else if (com.fendenor.t24.commons.logging.Level.INFO.equals(level)) {
            getLogger().setLevel(Level.INFO);
        } else if (com.fendenor.t24.commons.logging.Level.WARN.equals(level)) {
            getLogger().setLevel(Level.WARN);
        } else if (com.fendenor.t24.commons.logging.Level.ERROR.equals(level)) {
            getLogger().setLevel(Level.ERROR);
        } else if (com.fendenor.t24.commons.logging.Level.FATAL.equals(level)) {
            // With FATAL set, only fatal calls pass the check; warn and error return false from
            // their checks.
            getLogger().setLevel(Level.FATAL);
        }
    }

    /**
     * Get the Log4j logger
     * @return the logger
     */
    private org.apache.log4j.Logger getLogger() {
        // Every method reaches Log4j through this accessor, which returns the field set in the
        // constructor.
        return logger;
    }

}
