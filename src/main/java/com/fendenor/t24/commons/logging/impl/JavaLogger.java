package com.fendenor.t24.commons.logging.impl;

import com.fendenor.t24.commons.logging.Logger;

import java.util.logging.Level;

/**
 * Class implements the {@link Logger} interface using java.util.logging library.
 */
class JavaLogger implements Logger {

    /** Class context for logger. */
    private final String loggerClassContext;

    /** Method context for logger, empty by default. */
    private final String loggerMethodContext = "";

    /** java.util.logging Logger */
    private java.util.logging.Logger logger;

    /**
     * Construct logger using java util logging.
     * @param loggerId the logger context.
     */
    JavaLogger(String loggerId) {
        // getLogger returns the one logger registered under this name, so a level set through any
        // wrapper with the same id applies to all of them. Holding it in a field also keeps it
        // from being collected while this wrapper lives.
        logger = java.util.logging.Logger.getLogger(loggerId);
        // The id also serves as the source class name on every record this wrapper writes.
        loggerClassContext = loggerId;
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#isTraceEnabled()
     */
    @Override
    public final boolean isTraceEnabled() {
        // Trace maps to FINEST, the finest standard level. isLoggable checks the effective level,
        // which falls back to the parent's when none is set here.
        return getLogger().isLoggable(Level.FINEST);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#isDebugEnabled()
     */
    @Override
    public final boolean isDebugEnabled() {
        return getLogger().isLoggable(Level.FINE);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#isInfoEnabled()
     */
    @Override
    public final boolean isInfoEnabled() {
        return getLogger().isLoggable(Level.INFO);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#isWarnEnabled()
     */
    @Override
    public final boolean isWarnEnabled() {
        return getLogger().isLoggable(Level.WARNING);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#isErrorEnabled()
     */
    @Override
    public final boolean isErrorEnabled() {
        // ERROR and FATAL both map to SEVERE, so this answer and isFatalEnabled are always the
        // same.
        return getLogger().isLoggable(Level.SEVERE);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#isFatalEnabled()
     */
    @Override
    public final boolean isFatalEnabled() {
        return getLogger().isLoggable(Level.SEVERE);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#trace(java.lang.Object)
     */
    @Override
    public final void trace(Object message) {
        log(Level.FINEST, message, null);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#trace(java.lang.Object, java.lang.Throwable)
     */
    @Override
    public final void trace(Object message, Throwable t) {
        log(Level.FINEST, message, t);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#debug(java.lang.Object)
     */
    @Override
    public final void debug(Object message) {
        log(Level.FINE, message, null);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#debug(java.lang.Object, java.lang.Throwable)
     */
    @Override
    public final void debug(Object message, Throwable t) {
        log(Level.FINE, message, t);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#info(java.lang.Object)
     */
    @Override
    public final void info(Object message) {
        log(Level.INFO, message, null);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#info(java.lang.Object, java.lang.Throwable)
     */
    @Override
    public final void info(Object message, Throwable t) {
        log(Level.INFO, message, t);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#warn(java.lang.Object)
     */
    @Override
    public final void warn(Object message) {
        log(Level.WARNING, message, null);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#warn(java.lang.Object, java.lang.Throwable)
     */
    @Override
    public final void warn(Object message, Throwable t) {
        log(Level.WARNING, message, t);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#error(java.lang.Object)
     */
    @Override
    public final void error(Object message) {
        log(Level.SEVERE, message, null);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#error(java.lang.Object, java.lang.Throwable)
     */
    @Override
    public final void error(Object message, Throwable t) {
        log(Level.SEVERE, message, t);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#fatal(java.lang.Object)
     */
    @Override
    public final void fatal(Object message) {
        log(Level.SEVERE, message, null);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#fatal(java.lang.Object, java.lang.Throwable)
     */
    @Override
    public final void fatal(Object message, Throwable t) {
        log(Level.SEVERE, message, t);
    }

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.Logger#setLevel(com.fendenor.t24.commons.logging.Level)
     */
    @Override
    public final void setLevel(com.fendenor.t24.commons.logging.Level level) {
        // A null level leaves the current setting untouched, as does any level not matched below.
        if (level == null) {
            return;
        }

        if (com.fendenor.t24.commons.logging.Level.TRACE.equals(level)) {
            getLogger().setLevel(Level.FINEST);
        } else if (com.fendenor.t24.commons.logging.Level.DEBUG.equals(level)) {
            getLogger().setLevel(Level.FINE);
        } else if (com.fendenor.t24.commons.logging.Level.INFO.equals(level)) {
            getLogger().setLevel(Level.INFO);
        } else if (com.fendenor.t24.commons.logging.Level.WARN.equals(level)) {
            getLogger().setLevel(Level.WARNING);
        } else if (com.fendenor.t24.commons.logging.Level.ERROR.equals(level)) {
            // ERROR and FATAL both set SEVERE, so one cannot be enabled without the other.
            getLogger().setLevel(Level.SEVERE);
        } else if (com.fendenor.t24.commons.logging.Level.FATAL.equals(level)) {
            getLogger().setLevel(Level.SEVERE);
        }
    }

    /**
     * Get the java util logger
     * @return the logger
     */
    private java.util.logging.Logger getLogger() {
        return logger;
    }

    /**
     * Log the message with the throwable
     * @param level level of log
     * @param message the message
     * @param t the throwable
     */
    private void log(Level level, Object message, Throwable t) {
        // String.valueOf turns a null message into the text "null" instead of failing. logp sets
        // the source class and method explicitly, so records carry the logger id and an empty
        // method name rather than anything read from the call stack.
        if (t == null) {
            getLogger().logp(level, loggerClassContext, loggerMethodContext, String.valueOf(message));
        } else {
            getLogger().logp(level, loggerClassContext, loggerMethodContext, String.valueOf(message), t);
        }

    }
}
