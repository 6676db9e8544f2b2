/*
 * Empty abstract base that makes its subclasses Serializable and adds no members.
 */
package io.draw.neun;

import java.io.Serializable;

public abstract class ValueBase implements Serializable {
}
