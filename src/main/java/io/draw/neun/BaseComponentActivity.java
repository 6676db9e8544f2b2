/*
 * A ComponentActivity subclass with no members of its own.
 */
package io.draw.neun;

import androidx.activity.ComponentActivity;

public class BaseComponentActivity extends ComponentActivity {
}
