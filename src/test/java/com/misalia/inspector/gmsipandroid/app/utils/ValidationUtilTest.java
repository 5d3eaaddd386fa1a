package com.misalia.inspector.gmsipandroid.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The branches of the form rules that no job test takes: dates outside a range, a read-only required field,
 * and the required checks of a specific type, a short availability and a certificate issuer.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidationUtilTest {

    @Test
    public void formRulesRefuseWhatTheJobsNeverEnter() {
        long day = 24 * 60 * 60 * 1000L;
        assertTrue(ValidationUtil.isDateRangeValid(150 * day, 100 * day, 200 * day));
        assertFalse(ValidationUtil.isDateRangeValid(50 * day, 100 * day, 200 * day));
        assertFalse(ValidationUtil.isDateRangeValid(250 * day, 100 * day, 200 * day));

        assertTrue(ValidationUtil.isRequiredFieldFilled("", true, true));
        // a specific type is a spinner position: 0 is a choice, null is none
        assertTrue(ValidationUtil.isRequiredFieldFilled(false, 0, true));
        assertFalse(ValidationUtil.isRequiredFieldFilled(false, (Integer) null, true));
        // short availability: "0" is no radio checked
        assertFalse(ValidationUtil.isRequiredAvailabilityShortFilled("0", false, true));
        assertFalse(ValidationUtil.isRequiredAvailabilityShortFilled(null, false, true));
        assertTrue(ValidationUtil.isRequiredAvailabilityShortFilled("2", false, true));
        // certificate issuer: the chosen organization's id
        assertFalse(ValidationUtil.isRequiredOrganizationFilled(false, "", true));
        assertTrue(ValidationUtil.isRequiredOrganizationFilled(false, "org-1", true));
    }
}
