/*
 * Holds one mutable decision code, starting at DECISION_NONE, with constants for three further
 * choices.
 */
package com.solvator.basiclib.net.sslandmtm;

class MTMDecision {
    public static final int DECISION_NONE = 0;
    public static final int DECISION_FIRST = 1;
    public static final int DECISION_SECOND = 2;
    public static final int DECISION_THIRD = 3;

    int decision = DECISION_NONE;
}
