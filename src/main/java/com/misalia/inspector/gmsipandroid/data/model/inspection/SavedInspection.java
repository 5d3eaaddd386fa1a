/*
 * Declares an empty class with no fields or methods.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection;

public class SavedInspection
{
}
