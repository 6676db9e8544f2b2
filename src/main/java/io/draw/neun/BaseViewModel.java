/*
 * A ViewModel subclass with no members of its own.
 */
package io.draw.neun;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
