/*
 * Declares an empty class with no fields or methods.
 */
package com.ixsalin.iptv.android.models.mode_code;

public class Show {
}
