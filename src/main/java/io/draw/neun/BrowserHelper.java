/*
 * An empty class whose instances carry no state or behaviour.
 */
package io.draw.neun;

public class BrowserHelper {
}
