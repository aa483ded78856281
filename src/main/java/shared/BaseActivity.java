package shared;

import androidx.appcompat.app.AppCompatActivity;

/** The AppCompat activity every screen of the app is built on. */
public abstract class BaseActivity extends AppCompatActivity {
}
