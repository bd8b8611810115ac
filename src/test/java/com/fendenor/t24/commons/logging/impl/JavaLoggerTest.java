/*
 * Checks the java.util.logging adapter through the Logger interface. Each level and overload must
 * reach the JDK logger named by the id, using a fixed level mapping. The enabled flags must follow
 * the level that was set. The level must live in the JDK logger, so that adapters of one id share
 * it. The two static helpers read and compare the six enabled flags, and the log4j tests reuse
 * them.
 */
package com.fendenor.t24.commons.logging.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.fendenor.t24.commons.logging.Level;
import com.fendenor.t24.commons.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.Test;

/**
 * Tests of {@link JavaLogger} as {@link JavaLoggerFactory} hands it out.
 */
public class JavaLoggerTest {

    @Test
    public void writesEachLevelToTheLoggerOfTheId() {
        String id = "test.java.write";
        Logger logger = new JavaLoggerFactory().getLogger(id);
        // The test configures the JDK logger of the same id directly, so it can capture what the
        // adapter sends there.
        java.util.logging.Logger target = java.util.logging.Logger.getLogger(id);
        // ALL lets every record through the JDK logger. Turning off parent handlers keeps the
        // records from also reaching the handlers of the root logger.
        target.setLevel(java.util.logging.Level.ALL);
        target.setUseParentHandlers(false);
        final List<LogRecord> records = new ArrayList<LogRecord>();
        // The handler only collects records in call order, so the loop below can match them by
        // index.
        target.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                records.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        Throwable t = new IllegalStateException("boom");

        // Each level is called first without, then with, the throwable, so records come in pairs.
        // Info passes a number and fatal passes null, to check how messages that are not strings
        // become text.
        logger.trace("t");
        logger.trace("t", t);
        logger.debug("d");
        logger.debug("d", t);
        logger.info(42);
        logger.info(42, t);
        logger.warn("w");
        logger.warn("w", t);
        logger.error("e");
        logger.error("e", t);
        logger.fatal(null);
        logger.fatal(null, t);

        // These are the expected JDK levels, one per pair. ERROR and FATAL both end at SEVERE.
        java.util.logging.Level[] levels = {java.util.logging.Level.FINEST, java.util.logging.Level.FINE,
            java.util.logging.Level.INFO, java.util.logging.Level.WARNING, java.util.logging.Level.SEVERE,
            java.util.logging.Level.SEVERE};
        String[] messages = {"t", "d", "42", "w", "e", "null"};
        // Six levels times two overloads gives twelve records.
        assertEquals(12, records.size());
        for (int i = 0; i < records.size(); i++) {
            LogRecord record = records.get(i);
            // For i = 9, i / 2 = 4 picks SEVERE and "e", and the odd index expects the throwable.
            // Every record carries the id as source class and an empty source method.
            assertEquals(levels[i / 2], record.getLevel());
            assertEquals(messages[i / 2], record.getMessage());
            assertEquals(id, record.getSourceClassName());
            assertEquals("", record.getSourceMethodName());
            assertSame(i % 2 == 0 ? null : t, record.getThrown());
        }
    }

    @Test
    public void levelsEnableTheirOwnAndMoreSevereMessages() {
        Logger logger = new JavaLoggerFactory().getLogger("test.java.level");
        // Row r holds the flags after setting the level of ordinal r. The FATAL row equals the
        // ERROR row because both map to SEVERE, so error stays enabled.
        boolean[][] expected = {
            {true, true, true, true, true, true},
            {false, true, true, true, true, true},
            {false, false, true, true, true, true},
            {false, false, false, true, true, true},
            {false, false, false, false, true, true},
            {false, false, false, false, true, true},
        };
        assertEnabledByLevel(logger, expected);
    }

    @Test
    public void nullLevelChangesNothingAndTheLevelIsSharedById() {
        // Two factories with the same id must still see one level, which shows the level is held
        // in the JDK logger and not in the adapter object.
        Logger first = new JavaLoggerFactory().getLogger("test.java.shared");
        Logger second = new JavaLoggerFactory().getLogger("test.java.shared");
        first.setLevel(Level.WARN);
        // Null must leave the WARN set through the first adapter in place.
        second.setLevel(null);
        assertArrayEquals(new boolean[] {false, false, false, true, true, true}, enabled(second));
    }

    /**
     * Set each level in turn and compare the six enabled flags.
     * @param logger the logger
     * @param expected the flags for each level, in the order of {@link Level}
     */
    static void assertEnabledByLevel(Logger logger, boolean[][] expected) {
        for (Level level : Level.values()) {
            logger.setLevel(level);
            // The level name is the failure message, so a mismatch shows which row failed.
            assertArrayEquals(level.name(), expected[level.ordinal()], enabled(logger));
        }
    }

    /**
     * Read the six enabled flags.
     * @param logger the logger
     * @return trace, debug, info, warn, error and fatal enabled, in that order
     */
    static boolean[] enabled(Logger logger) {
        return new boolean[] {logger.isTraceEnabled(), logger.isDebugEnabled(), logger.isInfoEnabled(),
            logger.isWarnEnabled(), logger.isErrorEnabled(), logger.isFatalEnabled()};
    }
}
