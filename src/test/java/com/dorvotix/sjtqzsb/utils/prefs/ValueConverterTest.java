/*
 * ValueConverter turns a Celsius reading, whole or decimal, into rounded Fahrenheit.
 */
package com.dorvotix.sjtqzsb.utils.prefs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ValueConverterTest {

    @Test
    public void decimalCelsiusConverts() {
        assertEquals(71L, ValueConverter.celsiusToFahrenheit("21.5"));
    }
}
