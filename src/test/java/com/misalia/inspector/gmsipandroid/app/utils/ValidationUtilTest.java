package com.misalia.inspector.gmsipandroid.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules behind the extra expenses form (sums), the inspection view holders (date ranges, checked after
 * their own "required" check) and InspectionTemplateRepository.validateInspectionBlock (required fields).
 */
@RunWith(RobolectricTestRunner.class)
public class ValidationUtilTest {

    @Test
    public void formRulesAcceptAndRefuseAsTheirCallersExpect() {
        for (String sum : new String[]{"12", "0", "12.5", "12.50", "1500.99"}) assertTrue(sum, ValidationUtil.isSumValid(sum));
        for (String sum : new String[]{"12.345", "abc", "-5", "12a", "1 2", "."}) assertFalse(sum, ValidationUtil.isSumValid(sum));

        long day = 24 * 60 * 60 * 1000L;
        long min = 100 * day;
        long max = 200 * day;
        assertTrue(ValidationUtil.isDateRangeValid(150 * day, min, max));
        assertTrue(ValidationUtil.isDateRangeValid(min, min, max));
        assertTrue(ValidationUtil.isDateRangeValid(max, min, max));
        assertFalse(ValidationUtil.isDateRangeValid(min - 1, min, max));
        assertFalse(ValidationUtil.isDateRangeValid(max + 1, min, max));
        assertTrue(ValidationUtil.isDateRangeValid(0, min, max)); // no date: left to the required check
        assertTrue(ValidationUtil.isDateRangeValid(500 * day, min, 0)); // no upper bound
        assertFalse(ValidationUtil.isDateRangeValid(50 * day, min, 0));
        assertTrue(ValidationUtil.isDateRangeValid(50 * day, 0, max)); // no lower bound
        assertFalse(ValidationUtil.isDateRangeValid(500 * day, 0, max));
        // the repository's form: UTC strings, empty for none
        assertTrue(ValidationUtil.isDateRangeValid("2025-03-10T00:00:00", "2025-01-01T00:00:00", "2025-12-31T00:00:00"));
        assertFalse(ValidationUtil.isDateRangeValid("2026-01-10T00:00:00", "2025-01-01T00:00:00", "2025-12-31T00:00:00"));
        assertFalse(ValidationUtil.isDateRangeValid("2024-12-31T00:00:00", "2025-01-01T00:00:00", ""));
        assertTrue(ValidationUtil.isDateRangeValid("", "2025-01-01T00:00:00", "2025-12-31T00:00:00"));
        assertTrue(ValidationUtil.isDateRangeValid("2030-01-01T00:00:00", "", null));

        // required fields: refused only when required, editable and empty
        assertFalse(ValidationUtil.isRequiredFieldFilled("", false, true));
        assertFalse(ValidationUtil.isRequiredFieldFilled((String) null, false, true));
        assertTrue(ValidationUtil.isRequiredFieldFilled("5", false, true));
        assertTrue(ValidationUtil.isRequiredFieldFilled("", true, true));
        assertTrue(ValidationUtil.isRequiredFieldFilled("", false, false));
        assertTrue(ValidationUtil.isRequiredFieldFilled("", false, null));
        // a specific type is a spinner position: 0 is a choice, null is none
        assertTrue(ValidationUtil.isRequiredFieldFilled(false, 0, true));
        assertFalse(ValidationUtil.isRequiredFieldFilled(false, (Integer) null, true));
        assertTrue(ValidationUtil.isRequiredFieldFilled(true, (Integer) null, true));
        // short availability: "0" is no radio checked
        assertFalse(ValidationUtil.isRequiredAvailabilityShortFilled("0", false, true));
        assertFalse(ValidationUtil.isRequiredAvailabilityShortFilled(null, false, true));
        assertTrue(ValidationUtil.isRequiredAvailabilityShortFilled("2", false, true));
        assertTrue(ValidationUtil.isRequiredAvailabilityShortFilled("0", false, false));
        // certificate issuer: the chosen organization's id
        assertFalse(ValidationUtil.isRequiredOrganizationFilled(false, "", true));
        assertTrue(ValidationUtil.isRequiredOrganizationFilled(false, "org-1", true));
        assertTrue(ValidationUtil.isRequiredOrganizationFilled(true, null, true));
    }
}
