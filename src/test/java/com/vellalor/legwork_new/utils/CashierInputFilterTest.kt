/*
 * Tests a money-field input filter through its filter call: `type` builds the text that results
 * from typing at the end of the field by appending what the filter keeps. The cases expect the
 * following: at most five digits, no leading zero or point, nothing typed after a lone zero, at
 * most one point, and no digits after it.
 */
package com.vellalor.legwork_new.utils

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The money input rule of the withdraw and recharge forms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CashierInputFilterTest {

    private val filter = CashierInputFilter()

    /** What typing [typed] at the end of [current] leaves in the field. */
    private fun type(current: String, typed: String): String {
        // An InputFilter may return null to mean "keep as typed", which here would append the text
        // "null". The expected values show that this filter returns the kept text itself.
        val kept = filter.filter(typed, 0, typed.length, SpannedString(current), current.length, current.length)
        return current + kept
    }

    @Test
    fun digitsUpToTheMaximumAreTaken() {
        assertEquals("12", type("1", "2"))
        assertEquals("99999", type("9999", "9"))
        assertEquals("99999", type("99999", "9"))
    }

    @Test
    fun lettersLeadingZeroAndLeadingPointAreRefused() {
        assertEquals("1", type("1", "a"))
        assertEquals("", type("", "0"))
        assertEquals("", type("", "."))
        assertEquals("0", type("0", "5"))
    }

    @Test
    fun typingOverASelectionReplacesItAndAPasteWithTwoPointsIsRefused() {
        // This replaces the selected "23" (range 1 to 3 of "123") with what the filter keeps of
        // "5", giving "15".
        assertEquals("15", "123".replaceRange(1, 3, filter.filter("5", 0, 1, SpannedString("123"), 1, 3)))
        // Two points refuse the whole paste rather than trimming it to "1.2".
        assertEquals("", type("", "1.2.3"))
    }

    @Test
    fun noSecondPointAndNoDecimals() {
        assertEquals("1.", type("1", "."))
        assertEquals("1.", type("1.", "."))
        assertEquals("1.", type("1.", "5"))
    }
}
