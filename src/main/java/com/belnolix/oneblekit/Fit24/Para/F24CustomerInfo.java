/*
 * Holds a single customer name, preset to a sample string, which toString prints in single quotes.
 */
package com.belnolix.oneblekit.Fit24.Para;

public class F24CustomerInfo {

    public String customerName = "SampleCustomer";

    public F24CustomerInfo() {}

    @Override
    public String toString() {
        return "F24CustomerInfo{" +
                "\ncustomerName='" + customerName + '\'' +
                '}';
    }
}
