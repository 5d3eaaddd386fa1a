/*
 * Checks typed text against a field's optional rules for minimum length, maximum length and
 * regular expression, and returns false if any rule fails.
 */
package com.misalia.inspector.gmsipandroid.app.utils;

import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.Validation;

public class EditTextUtil {

    /**
     * Null validation or null text counts as valid. A null or zero bound is skipped, so maxLength
     * 0 means no limit. The regex must match the whole text. For example, minLength 3 rejects
     * "ab".
     */
    public static boolean isInputTextValid(BaseFieldDBModel baseFieldDto, String text) {
        Validation validation = baseFieldDto.getValidation();
        boolean isValid = true;
        if (validation != null) {
            Integer minLength = validation.getMinLength();
            Integer maxLength = validation.getMaxLength();
            String regex = validation.getRegex();
            if (text != null) {
                int inputTextLength = text.length();
                if (minLength != null && minLength != 0 && inputTextLength < minLength) {
                    isValid = false;
                }
                if (maxLength != null && maxLength != 0 && inputTextLength > maxLength) {
                    isValid = false;
                }
                if (regex != null && !text.matches(regex)) {
                    isValid = false;
                }
            }
        }
        return isValid;
    }
}
