package app.base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the plain screens that need no locale handling of their own. */
public abstract class BaseActivity extends AppCompatActivity {
}
