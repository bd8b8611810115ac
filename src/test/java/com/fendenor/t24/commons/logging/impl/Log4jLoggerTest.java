/*
 * Checks the log4j adapter the same way as the JDK one. Messages at each level must reach the
 * log4j logger of the id, where an appender on a string writer captures them as text. The enabled
 * flags and the shared level are compared with the helpers of JavaLoggerTest. Here each of the six
 * levels maps to its own log4j level, so FATAL stays apart from ERROR.
 */
package com.fendenor.t24.commons.logging.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fendenor.t24.commons.logging.Level;
import com.fendenor.t24.commons.logging.Logger;

import java.io.StringWriter;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

/**
 * Tests of {@link Log4jLogger} as {@link Log4jLoggerFactory} hands it out.
 */
public class Log4jLoggerTest {

    /** What is written for the throwable in the tests, right after the message. */
    private static final String THROWN = "|java.lang.IllegalStateException: boom" + System.lineSeparator();

    @Test
    public void writesEachLevelToTheLoggerOfTheId() {
        String id = "test.log4j.write";
        Logger logger = new Log4jLoggerFactory().getLogger(id);
        org.apache.log4j.Logger target = org.apache.log4j.Logger.getLogger(id);
        // ALL lets every level pass the target. Turning off additivity keeps the lines out of the
        // root appenders, so the writer holds only this test's output.
        target.setLevel(org.apache.log4j.Level.ALL);
        target.setAdditivity(false);
        StringWriter out = new StringWriter();
        // The layout prints logger name, level and message, then a bar, so the six plain calls
        // join into one string.
        target.addAppender(new WriterAppender(new PatternLayout("%c %p %m|"), out));
        Throwable t = new IllegalStateException("boom");

        logger.trace("a");
        logger.debug("b");
        // The number 42 must come out as the text 42.
        logger.info(42);
        logger.warn("d");
        logger.error("e");
        logger.fatal("f");
        assertEquals(id + " TRACE a|" + id + " DEBUG b|" + id + " INFO 42|" + id + " WARN d|"
            + id + " ERROR e|" + id + " FATAL f|", take(out));

        // The layout ignores the throwable, so the appender writes its text after the bar. The
        // stack frames that follow vary, so only the prefix is checked.
        logger.trace("a", t);
        assertTrue(take(out).startsWith(id + " TRACE a" + THROWN));
        logger.debug("b", t);
        assertTrue(take(out).startsWith(id + " DEBUG b" + THROWN));
        logger.info("c", t);
        assertTrue(take(out).startsWith(id + " INFO c" + THROWN));
        logger.warn("d", t);
        assertTrue(take(out).startsWith(id + " WARN d" + THROWN));
        logger.error("e", t);
        assertTrue(take(out).startsWith(id + " ERROR e" + THROWN));
        logger.fatal("f", t);
        assertTrue(take(out).startsWith(id + " FATAL f" + THROWN));
    }

    @Test
    public void levelsMapOneToOneSoFatalStaysApartFromError() {
        Logger logger = new Log4jLoggerFactory().getLogger("test.log4j.level");
        // Unlike the JDK mapping, the FATAL row turns error off, since FATAL maps to its own log4j
        // level.
        boolean[][] expected = {
            {true, true, true, true, true, true},
            {false, true, true, true, true, true},
            {false, false, true, true, true, true},
            {false, false, false, true, true, true},
            {false, false, false, false, true, true},
            {false, false, false, false, false, true},
        };
        JavaLoggerTest.assertEnabledByLevel(logger, expected);
    }

    @Test
    public void nullLevelChangesNothingAndTheLevelIsSharedById() {
        Logger first = new Log4jLoggerFactory().getLogger("test.log4j.shared");
        Logger second = new Log4jLoggerFactory().getLogger("test.log4j.shared");
        // The level set through the first adapter must show through the second, and null must
        // leave ERROR in place.
        first.setLevel(Level.ERROR);
        second.setLevel(null);
        assertArrayEquals(new boolean[] {false, false, false, false, true, true}, JavaLoggerTest.enabled(second));
    }

    /**
     * Read what was written and clear it.
     * @param out the writer of the appender
     * @return what was written since the last call
     */
    private static String take(StringWriter out) {
        String written = out.toString();
        // Clearing the buffer makes each check see only the output written since the last take.
        out.getBuffer().setLength(0);
        return written;
    }
}
