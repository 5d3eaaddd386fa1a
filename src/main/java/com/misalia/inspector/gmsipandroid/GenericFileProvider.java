/*
 * Reuses FileProvider unchanged under this app-specific class name.
 */
package com.misalia.inspector.gmsipandroid;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
