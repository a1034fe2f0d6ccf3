/*
 * Subclasses androidx FileProvider without changes, giving the app its own provider class.
 */
package com.sq580.doctor.util;

import androidx.core.content.FileProvider;

public class Sq580FileProvider extends FileProvider {
}
