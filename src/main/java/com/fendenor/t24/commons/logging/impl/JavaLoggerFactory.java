package com.fendenor.t24.commons.logging.impl;

import com.fendenor.t24.commons.logging.Logger;
import com.fendenor.t24.commons.logging.LoggerFactory;

/**
 * Facotry to create instances of {@link JavaLogger}.
 */
public class JavaLoggerFactory extends LoggerFactory {

    /* (non-Javadoc)
     * @see com.fendenor.t24.commons.logging.LoggerFactory#createLogger(java.lang.String)
     */
    @Override
    protected final Logger createLogger(String loggerId) {
        // Each call makes a new wrapper, but wrappers with the same id share one underlying
        // java.util.logging logger.
        return new JavaLogger(loggerId);
    }

}
