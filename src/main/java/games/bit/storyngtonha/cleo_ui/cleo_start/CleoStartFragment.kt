/*
 * Shows a start screen whose view binding is created in onCreateView and whose two buttons are
 * wired in onViewCreated, so the binding always exists before any listener is set. One button
 * navigates to the load screen; the other opens the game destination with a bundled local asset
 * page path.
 */
package games.bit.storyngtonha.cleo_ui.cleo_start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import games.bit.storyngtonha.R
import games.bit.storyngtonha.databinding.FragmentCleoStartBinding

class CleoStartFragment : Fragment() {
    /**
     * Lateinit: reading it before onCreateView has run throws.
     */
    private lateinit var binding: FragmentCleoStartBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCleoStartBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpButtons()
    }

    private fun setUpButtons() {
        binding.btPlayCleo.setOnClickListener {
            findNavController().navigate(R.id.action_cleoStartFragment_to_cleoLoadFragment)
        }

        binding.btPrivacyCleo.setOnClickListener {
            val bundle = Bundle()
            // The path travels in the navigation arguments under this exact key.
            bundle.putString("link215", "file:///android_asset/cleo_privacy.html")
            findNavController().navigate(R.id.action_cleoStartFragment_to_cleoGameFragment, bundle)
        }
    }
}
