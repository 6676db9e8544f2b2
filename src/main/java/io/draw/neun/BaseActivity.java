/*
 * An AppCompatActivity subclass that adds no behaviour of its own.
 */
package io.draw.neun;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
