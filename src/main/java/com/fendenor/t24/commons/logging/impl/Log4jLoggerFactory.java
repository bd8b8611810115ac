package com.fendenor.t24.commons.logging.impl;

import com.fendenor.t24.commons.logging.Logger;
import com.fendenor.t24.commons.logging.LoggerFactory;

/**
 * Facotry to create instances of {@link Log4jLogger}.
 */
public class Log4jLoggerFactory extends LoggerFactory {

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.LoggerFactory#createLogger(java.lang.String)
     */
    @Override
    protected final Logger createLogger(String loggerId) {
        // Each call makes a new wrapper, but wrappers with the same id share one underlying Log4j
        // logger.
        return new Log4jLogger(loggerId);
    }
}
