/*
 * The layout direction that draw cache params report, LTR or RTL.
 */
package io.draw.neun;

public enum LayoutDir {
    LTR,
    RTL
}
