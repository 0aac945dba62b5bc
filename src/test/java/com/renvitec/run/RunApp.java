/*
 * Runs the AppSession class as one JUnit run, prints each failure's stack trace to standard error,
 * and makes the process exit 0 only when every test passed.
 */
package com.renvitec.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's main(): runs AppSession through JUnitCore, which only builds Robolectric's
 * sandbox (no surefire, so the terminal's input reaches the session).
 */
public final class RunApp {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(AppSession.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
