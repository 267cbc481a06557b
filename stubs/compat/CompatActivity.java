// Stand-in for androidx's AppCompatActivity: the base of every activity here.
package compat;

import androidx.fragment.app.FragmentActivity;

public class CompatActivity extends FragmentActivity {
}
