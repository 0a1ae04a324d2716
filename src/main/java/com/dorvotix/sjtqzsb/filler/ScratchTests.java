/*
 * Holds independent methods with no shared state. Some always throw a RuntimeException wrapping a
 * checked Exception, some return a fresh Date, some run an empty ten-step loop, some compare
 * repeated clock reads, and some print a fixed line to standard output. None calls another, so
 * they can be invoked in any order and any number of times. The numbered copies have identical
 * bodies, so a change to one leaves the others as they are.
 */
package com.dorvotix.sjtqzsb.filler;

import java.util.Date;

public class ScratchTests {

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException. Callers therefore need no throws clause and can reach the message
     * "Failed" through getCause().
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new mutable Date set to the current time in milliseconds, so callers
     * never share an instance.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; no field changes and nothing is printed.
     */
    public void spinLoop1() {
        for (int i=0; i < 10; i++) {
        }
    }

    /**
     * Reads the clock three times: once into start and once in each comparison, so the two
     * conditions do not test the same reading. For example, with start=1000, the first check reads
     * 1000 (not less) and the second reads 1001 (not equal). The else line then prints even though
     * the first later reading matched start.
     */
    public void checkTimeDirection1() {
        final long start = System.currentTimeMillis();

        // currentTimeMillis is wall-clock time, so this branch can run only if the system clock is
        // set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read logic as checkTimeDirection1, so the same worked example applies.
     */
    public void checkTimeDirection2() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection3() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection4() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like getCurrentDate1, this returns a fresh Date per call; two calls in the same millisecond
     * give equal times but distinct objects.
     */
    public Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Identical to throwWrappedFailure1; each call builds a new Exception and a new
     * RuntimeException, each with its own stack trace.
     */
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection5() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection6() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, and ignores args; it writes Hello and a line separator to System.out.
     */
    public static void printHello1(String [] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String [] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    /**
     * Same empty ten-iteration loop as spinLoop1.
     */
    public void spinLoop2() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void spinLoop3() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void spinLoop4() {
        for (int i=0; i < 10; i++) {
        }
    }

    public static void printHello3(String [] args) {
        System.out.println("Hello");
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The cause is created inside this method, so its stack trace points at the throw here rather
     * than at the caller.
     */
    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String [] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String [] args) {
        System.out.println("Hello");
    }

    public void spinLoop5() {
        for (int i=0; i < 10; i++) {
        }
    }

    public static void printHello6(String [] args) {
        System.out.println("Hello");
    }

    public void spinLoop6() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String [] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String [] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String [] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String [] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String [] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public Date getCurrentDate8() {
        return new Date();
    }

    public void checkTimeDirection7() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Which line prints depends only on the three clock reads, never on any state of this object.
     */
    public void checkTimeDirection8() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection9() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
