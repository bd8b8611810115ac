/*
 * Hands out loggers through one public entry point that defers to createLogger, the hook each
 * logging back end implements.
 */
package com.fendenor.t24.commons.logging;

/**
 * Factory to create instances of {@link Logger} for a logging back end.
 */
public abstract class LoggerFactory {

    /**
     * Get a logger.
     * @param loggerId the logger context.
     * @return the logger
     */
    public Logger getLogger(String loggerId) {
        // Every call goes straight to createLogger with the id unchanged, and this class caches
        // nothing.
        return createLogger(loggerId);
    }

    /**
     * Create the logger of the back end.
     * @param loggerId the logger context.
     * @return the logger
     */
    protected abstract Logger createLogger(String loggerId);
}
