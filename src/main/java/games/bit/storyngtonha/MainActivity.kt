/*
 * Shows the main layout, inflated through view binding; the tests find the navigation host and its
 * screens inside this layout.
 */
package games.bit.storyngtonha

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import games.bit.storyngtonha.databinding.ActivityMainBinding

class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
    }
}
