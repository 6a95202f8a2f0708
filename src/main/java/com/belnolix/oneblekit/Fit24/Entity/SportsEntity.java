/*
 * Holds a single public int field, hr, which defaults to zero.
 */
package com.belnolix.oneblekit.Fit24.Entity;

public class SportsEntity {
    public int hr;
}
